/*
 * A Fresco drawee view that gives its hierarchy a 200 ms fade when one exists, and loads images
 * through a controller builder that it prepares on each request. Each load path gets the builder
 * from the overridden getControllerBuilder, which resets an ImageRequestBuilder and attaches the
 * current controller as the old one so Fresco can reuse it. The path then fills in the requests
 * built by FrescoUtils from an Image, builds a new controller and sets it on the view. Most paths
 * finish by setting the visibility to its current value.
 */
package com.ss.android.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.image.fresco.drawee.ImageRequestBuilder;

public class AsyncImageView extends SimpleDraweeView {

    public AsyncImageView(Context context) {
        super(context);
        init();
    }

    public AsyncImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AsyncImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AsyncImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    /**
     * Every constructor calls this after super, so the fade applies however the view is created; a
     * null hierarchy is skipped rather than dereferenced.
     */
    private void init() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            hierarchy.setFadeDuration(200);
        }
    }

    @Override
    public AbstractDraweeControllerBuilder getControllerBuilder() {
        final AbstractDraweeControllerBuilder controllerBuilder = super.getControllerBuilder();
        if (controllerBuilder instanceof ImageRequestBuilder) {
            final ImageRequestBuilder imageBuilder = (ImageRequestBuilder) controllerBuilder;
            imageBuilder.reset();
        }

        controllerBuilder.setOldController(getController());
        return controllerBuilder;
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        getHierarchy().setActualImageScaleType(scaleType);
    }

    public void setImage(Image img) {
        setImage(img, null);
    }

    /**
     * The listener may be null, as passed by setImage(Image). Only an ImageRequestBuilder receives
     * the requests; any other builder is built from its current state.
     */
    public void setImage(Image img, ControllerListener listener) {
        SimpleDraweeControllerBuilder builder = getControllerBuilder();
        if (builder instanceof ImageRequestBuilder) {
            ((ImageRequestBuilder) builder)
                    .setOldController(getController()).setControllerListener(listener).setAutoPlayAnimations(true)
                    .setFirstAvailableImageRequests(FrescoUtils.buildRequests(img));
        }
        setController(builder.build());
        setVisibility(getVisibility());
    }

    public void setImageForLocal(Image imageInfo, int width, int height) {
        // Returns without changing the view when imageInfo is null, has an empty local_uri, or
        // either size is zero or negative; for example 0 by 100 does nothing.
        if (imageInfo == null || !imageInfo.isLocal() || height <= 0 || width <= 0) {
            return;
        }

        SimpleDraweeControllerBuilder builder = getControllerBuilder();
        if (builder instanceof ImageRequestBuilder) {
            ((ImageRequestBuilder) builder).setOldController(getController())
                    .setAutoPlayAnimations(true).setFirstAvailableImageRequests(FrescoUtils.buildResizedRequests(imageInfo, width, height));
        }
        setController(builder.build());
        setVisibility(getVisibility());
    }

    @Override
    public void setImageURI(Uri uri , @Nullable Object callerContext) {
        setController(getControllerBuilder().setCallerContext(callerContext).setUri(uri).build());
    }

    /**
     * Same as setImageForLocal, except the image need not be local; only null and non-positive
     * sizes are rejected.
     */
    public void setImageWithRange(Image img, int width, int height) {
        if (img == null || height <= 0 || width <= 0) {
            return;
        }
        SimpleDraweeControllerBuilder builder = getControllerBuilder();
        if (builder instanceof ImageRequestBuilder) {
            ((ImageRequestBuilder) builder).setOldController(getController())
                    .setAutoPlayAnimations(true).setFirstAvailableImageRequests(FrescoUtils.buildResizedRequests(img, width, height));
        }
        setController(builder.build());
        setVisibility(getVisibility());
    }

    public void setPlaceHolderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
    }

    public void setPlaceHolderImage(Drawable drawable) {
        getHierarchy().setPlaceholderImage(drawable);
    }

    public void setUrl(String url) {
        // A null url clears the image with a null Uri instead of parsing, and the single-argument
        // setImageURI reaches the override above.
        setImageURI(url == null ? null : Uri.parse(url));
        setVisibility(getVisibility());
    }
}
