/*
 * Interface for image work on image views: it sets borders and placeholders on an AsyncImageView,
 * binds a drawable hierarchy, loads URLs into plain or async views, and builds drawables from
 * resources.
 */
package com.ss.android.article.platform.lib.service.inter.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ss.android.image.AsyncImageView;

/**
 * 用于提供图片加载相关功能的接口
 *
 */
public interface IImageService {

    public void setImageBorder(@NonNull AsyncImageView imageView, int color, float width);

    public void setImagePlaceHolder(@NonNull AsyncImageView imageView, @DrawableRes int placeHolder);

    /**
     * Takes resource ids for the placeholder and the failure image; displayCircle asks for a round
     * image.
     */
    public void bindHierarchy(@NonNull AsyncImageView imageView, @NonNull Resources unifiedContext, @DrawableRes int placeHolderId, @DrawableRes int failId, boolean displayCircle);

    public void bindUrl(ImageView imageView, String url);

    public void bindUrlByFresco(AsyncImageView imageView, String absoluteUrl, int id, boolean isNightMode);

    /**
     * theme may be null; the drawable is built from the given Resources.
     */
    public Drawable creatDrawable(@NonNull Resources resources, @DrawableRes int drawable, @Nullable Resources.Theme theme);
}
