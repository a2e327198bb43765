/*
 * Holds the views of one album card together with the loaders, sizes and context it needs, and
 * releases the card's images when the card is recycled. The constructor derives a large-image size
 * from the screen width and the column span. bindImage either shows an image view and tags it with
 * an ImageInfo, or hides it. getImageInfo reads that tag back, and recycleImages uses it to hand
 * each visible image to its loader before clearing the tags. Each holder creates its own
 * AlbumClickListener, which takes the holder it acts on from the clicked view's tag.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;

public final class AlbumCardHolder {
    public View rootView;
    public View moreArea;
    public ViewGroup mediaContainer;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView thumbImges[];
    public ImageView playIcon;
    public NightModeAsyncImageView primaryImage;
    public NightModeAsyncImageView secondaryImage;
    public ImageView iconView;
    public TextView titleView;
    public DrawableButton diggButton;
    public DrawableButton shareButton;
    public NightModeAsyncImageView leftImage;
    public NightModeAsyncImageView centerImage;
    public NightModeAsyncImageView rightImage;

    /**
     * Article shown by this card; AlbumClickListener reads its ids, flags, schema and URLs when
     * the card is clicked.
     */
    public Article item;

    boolean isBound = false;

    boolean isRecycled = false;

    int columnSpan;
    int rowSpan;

    int aggrType;

    public Context context;

    NetworkMonitor callback;

    ArticleAppData appSession;

    private ImageViewLoader primaryLoader;
    private ImageViewLoader secondaryLoader;

    /**
     * One listener per holder, which keeps this holder as its owner and uses the owner's context,
     * resources, fromGroupId and aggrType on click.
     */
    final View.OnClickListener clickListener = new AlbumClickListener(this);

    public final Resources resources;

    public final int imageWidth;
    public final int imageHeight;
    /** The large image spans the row: the screen width less the padding on both sides. */
    final int largeImageWidth;
    /** Large images are cut to 16:9 of their width at most. */
    final int maxLargeImageHeight;

    /**
     * Group id of the page this card is shown from; when positive it is added as from_gid to the
     * click log extras and to the detail intent.
     */
    long fromGroupId;

    public AlbumCardHolder(Context context, NetworkMonitor monitor, ImageViewLoader primaryLoader,
            ImageViewLoader secondaryLoader, int imageWidth, int imageHeight, int columnSpan,
            int rowSpan) {
        this.context = context;

        this.callback = monitor;

        AccountSession.getInstance();

        this.appSession = ArticleAppData.obtainInstance();
        this.resources = context.getResources();

        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        // Worked example: a 1080 px wide screen with columnSpan 30 gives 1080 - 60 = 1020 px, and
        // the next line gives 1020 * 9 / 16 = 573 px after integer division.
        this.largeImageWidth = resources.getDisplayMetrics().widthPixels - 2 * columnSpan;
        this.maxLargeImageHeight = largeImageWidth * 9 / 16;

        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
    }

    /**
     * Returns the ImageInfo stored under tag_image_info only for a non-null, visible view; a null,
     * invisible or gone view, or a tag of another type, yields null.
     */
    private static ImageInfo getImageInfo(ImageView imageView) {
        ImageInfo imageInfo = null;

        if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
            Object tag = imageView.getTag(R.id.tag_image_info);
            if (tag instanceof ImageInfo) {
                imageInfo = (ImageInfo) tag;
            }
        }

        return imageInfo;
    }

    /**
     * Overwrites only the dimensions given as positive values, so 0 or a negative keeps the
     * current width or height; a view with no layout params is left unchanged.
     */
    static void setViewSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * When the info has a key, the view is shown, enabled and tagged so getImageInfo and
     * recycleImages can find the info, and its background level is reset to 0; otherwise the view
     * becomes INVISIBLE and keeps its space.
     */
    static void bindImage(NightModeAsyncImageView imageView, ImageInfo imageInfo) {
        android.arch.a.a.c.a(imageView, imageInfo, null);

        if (imageInfo != null && imageInfo.mKey != null) {
            UIUtils.setViewVisibility(imageView, View.VISIBLE);
            imageView.setEnabled(true);
            imageView.setTag(R.id.tag_image_info, imageInfo);
            Drawable drawable = imageView.getBackground();
            if (drawable != null) {
                drawable.setLevel(0);
            }
        } else {
            // Clears the plain view tag, not the tag_image_info slot; getImageInfo still returns
            // nothing for this view because it is now invisible.
            imageView.setTag(null);
            UIUtils.setViewVisibility(imageView, View.INVISIBLE);
        }
    }

    /**
     * Hands each visible, tagged image back to a loader: primaryImage goes to secondaryLoader,
     * while the three thumbnails (only while moreArea is visible) and secondaryImage go to
     * primaryLoader.
     */
    final void recycleImages() {
        ImageInfo imageInfo = getImageInfo(primaryImage);
        if (imageInfo != null && secondaryLoader != null) {
            secondaryLoader.recycleImage(primaryImage, imageInfo, false);
        }

        if (primaryLoader != null && moreArea.getVisibility() == View.VISIBLE
                && thumbImges != null) {
            // Assumes thumbImges holds at least three entries.
            for (int i = 0; i < 3; i++) {
                imageInfo = getImageInfo(thumbImges[i]);
                if (imageInfo != null) {
                    primaryLoader.recycleImage(thumbImges[i], imageInfo, false);
                }
            }
        }

        if (primaryLoader != null) {
            imageInfo = getImageInfo(secondaryImage);
            if (imageInfo != null) {
                primaryLoader.recycleImage(secondaryImage, imageInfo, false);
            }
        }

        // After this, getImageInfo returns null for these five views until bindImage tags them
        // again, while the thumbnails keep their tags; all five views must be non-null here.
        leftImage.setTag(R.id.tag_image_info, null);
        centerImage.setTag(R.id.tag_image_info, null);
        rightImage.setTag(R.id.tag_image_info, null);
        secondaryImage.setTag(R.id.tag_image_info, null);
        primaryImage.setTag(R.id.tag_image_info, null);
    }

    /** Title text sizes in sp by font size preference. */
    static int[] textSizes = {17, 16, 18, 19};
}
