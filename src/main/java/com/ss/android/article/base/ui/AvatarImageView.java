/*
 * Avatar view built on AsyncImageView's drawee hierarchy. It turns off fade-in, center-crops, and
 * applies circle or rounded clipping with an optional border taken from a StrokeStyle, plus an
 * optional night color filter. All instances share one ImageCacheManager through a static weak
 * reference, while each instance holds it strongly in avatarLoader. The shared loader therefore
 * lives as long as any avatar view does and is rebuilt once all have been collected.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.AsyncImageView;

import java.lang.ref.WeakReference;

public class AvatarImageView extends AsyncImageView implements LeakCanaryCallback {

    private StrokeStyle strokeStyle = new StrokeStyle();

    private ImageCacheManager avatarLoader;

    public AvatarImageView(Context context) {
        this(context, null, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Reuses the shared loader while it is still alive; otherwise builds one on the
        // application context and publishes it.
        if (sharedLoader != null && sharedLoader.get() != null) {
            avatarLoader = sharedLoader.get();
        } else {
            avatarLoader = new ImageCacheManager(getContext().getApplicationContext());
            sharedLoader = new WeakReference<ImageCacheManager>(avatarLoader);
        }

        getHierarchy().setFadeDuration(0);

        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        ArticleAppData.obtainInstance();
        // The SDK-ready flag is passed as the night-mode argument.
        applyCircleStyle(ArticleAppData.isSdkReady());
    }

    /**
     * strokeColor holds a color resource id, resolved with getColor in setAvatarInfo; a width of 0
     * means no border.
     */
    public static final class StrokeStyle {
        //描边宽度
        public int strokeWidth = 0;
        //描边色
        @ColorRes
        public int strokeColor = 0;

        public boolean isCircle = true;

        private StrokeStyle() {
        }
    }

    /**
     * Turns the night filter on or off. When a border is configured, it reapplies the current
     * rounding params, or default ones if none are set, and redraws.
     */
    public final void applyCircleStyle(boolean isNightMode) {

        if (isNightMode) {
            getHierarchy().setActualImageColorFilter(NightModeColorFilter.getColorFilter());
        } else {
            getHierarchy().setActualImageColorFilter((ColorFilter) null);
        }

        if (strokeStyle != null && strokeStyle.strokeWidth > 0) {
            RoundingParams roundingParams = getHierarchy().getRoundingParams();
            if (roundingParams == null) {
                roundingParams = new RoundingParams();
            }
            getHierarchy().setRoundingParams(roundingParams);

            invalidate();
        }

    }

    @ColorRes
    public int getStrokeColor() {
        return strokeStyle != null ? strokeStyle.strokeColor : 0;
    }

    public int getStrokeWidth() {
        return strokeStyle != null ? strokeStyle.strokeWidth : 0;
    }

    public void setAvatarInfo(final StrokeStyle strokeStyle) {
        // Keeps the passed object itself, so later setStrokeColor and setStrokeWidth calls change
        // the caller's instance. Null leaves the current rounding unchanged, and the getters then
        // return 0.
        this.strokeStyle = strokeStyle;
        if (this.strokeStyle != null) {
            RoundingParams roundingParams = null;
            //根据圆形或圆角图片配置裁切参数
            if (this.strokeStyle.isCircle) {
                roundingParams = RoundingParams.asCircle();
            } else{
                roundingParams = new RoundingParams();
            }

            //描边
            if (this.strokeStyle.strokeWidth > 0) {
                // Requires strokeColor to be a valid color resource id whenever the width is
                // positive.
                roundingParams.setBorder(getContext().getResources().getColor(this.strokeStyle.strokeColor),
                        this.strokeStyle.strokeWidth);
            }
            getHierarchy().setRoundingParams(roundingParams);

            invalidate();
        }
    }

    public void setStrokeColor(@ColorRes int color) {
        // Only updates the style object; the hierarchy changes on the next setAvatarInfo call.
        if (strokeStyle != null) {
            strokeStyle.strokeColor = color;
        }
    }

    public void setStrokeWidth(int width) {
        if (strokeStyle != null) {
            strokeStyle.strokeWidth = width;
        }
    }

    private static WeakReference<ImageCacheManager> sharedLoader;
}
