/*
 * Binds images in two ways. AsyncImageView is set up through Fresco hierarchies, rounding params
 * and drawee controllers, while a plain ImageView is loaded through Picasso.get. setImageBorder
 * edits rounding params that must already be in the view's hierarchy, and bindHierarchy installs
 * them, so bindHierarchy runs first.
 */
package com.ss.android.article.platform.lib.service.impl.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.LoadRequestBuilder;
import com.squareup.picasso.BuiltRequest;
import com.ss.android.article.platform.lib.service.inter.image.IImageService;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.fresco.drawee.ImageRequestBuilder;

/**
 * 图片相关接口实现
 *
 */
public final class ImageServiceImpl implements IImageService {

    @Override
    public final void bindHierarchy(@NonNull AsyncImageView imageView, @NonNull Resources res,
                                     int placeholderId, int failureId, boolean isRound) {
      GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(res);
      // A resource id of 0 means no placeholder. Only non-zero ids are resolved, because 0 is
      // never a valid Android resource id.
      if (placeholderId != 0) {
        Drawable placeHolderDraw = res.getDrawable(placeholderId);
        builder.setPlaceholderImage(placeHolderDraw, ScalingUtils.ScaleType.FIT_XY);
      }
      if (failureId != 0) {
        Drawable failureDraw = res.getDrawable(failureId);
        builder.setFailureImage(failureDraw, ScalingUtils.ScaleType.FIT_XY);
      }
      // Rounding params are installed even when isRound is false. This keeps a RoundingParams
      // object in the hierarchy for setImageBorder to edit later.
      RoundingParams roundingParams = new RoundingParams();
      roundingParams.setRoundAsCircle(isRound);
      builder.setRoundingParams(roundingParams);
      // Setting a new hierarchy drops any placeholder, failure image or border that was set on the
      // view's previous hierarchy.
      imageView.setHierarchy(builder.build());
    }

    @Override
    public final void bindUrl(ImageView imageView, String url) {
      // If the view or the URL is null, the method returns without loading anything and without
      // raising an error.
      if (imageView == null || url == null)
        return;
      Picasso picasso = Picasso.get(AbsApplication.getAppContext());
      LoadRequestBuilder creator;
      if (url == null) {
        creator = new LoadRequestBuilder(picasso, (Uri) null);
      } else {
        // A blank URL such as "  " throws IllegalArgumentException instead of being requested.
        if (url.trim().length() == 0) {
          throw new IllegalArgumentException("Path must not be empty.");
        } else {
          creator = picasso.newRequest(Uri.parse(url));
        }
      }
      creator.loadInto(imageView, null);
    }

    @Override
    public final void bindUrlByFresco(AsyncImageView asyncImageView, String url, int defaultResId,
                                   boolean isAutoPlay) {
      DraweeController draweeController;
      ImageRequestBuilder imageRequestBuilder = null;
      // Both branches get a builder from b.e_3.get(), hand it the view's current controller, and
      // apply isAutoPlay and the parsed URL. A non-zero defaultResId additionally sets an image
      // request built from that id before the URI is set.
      if (defaultResId == 0) {
        imageRequestBuilder = android.arch.lifecycle.b.e_3.get();
        imageRequestBuilder =
            imageRequestBuilder.setOldController(asyncImageView.getController());
        imageRequestBuilder =
            imageRequestBuilder.setAutoPlayAnimations(isAutoPlay);
        draweeController = imageRequestBuilder.setUri(Uri.parse(url)).build();
      } else {
        imageRequestBuilder = android.arch.lifecycle.b.e_3.get();
        imageRequestBuilder =
            imageRequestBuilder.setImageRequest(new BuiltRequest.Builder(defaultResId).build());
        imageRequestBuilder = imageRequestBuilder
            .setOldController(asyncImageView.getController());
        imageRequestBuilder =
            imageRequestBuilder.setAutoPlayAnimations(isAutoPlay);
        draweeController = imageRequestBuilder.setUri(Uri.parse(url)).build();
      }
      asyncImageView.setController(draweeController);
    }

    @Override
    public final Drawable creatDrawable(@NonNull Resources result, int vectorId,@Nullable Resources.Theme theme) {
      // VectorDrawableCompat.create returns null when the vector resource cannot be inflated, so
      // callers must check the result. The theme may be null.
      return VectorDrawableCompat.create(result, vectorId, theme);
    }

    @Override
    public final void setImageBorder(@NonNull AsyncImageView asyncImageView,int borderColor,
                                       float borderWidth) {
      // Changes the params already in the hierarchy, so existing rounding is kept: a circle set by
      // bindHierarchy stays a circle and gains the border. Setting the params back is what applies
      // the change.
      RoundingParams params = asyncImageView.getHierarchy().getRoundingParams();
      params.setBorder(borderColor, borderWidth);
      asyncImageView.getHierarchy().setRoundingParams(params);
    }

    @Override
    public final void setImagePlaceHolder(@NonNull AsyncImageView asyncImageView,int resId){
      // Only the placeholder is replaced by the resource with this id; the failure image and
      // rounding stay as they were.
      asyncImageView.getHierarchy().setPlaceholderImage(resId);
    }
}
