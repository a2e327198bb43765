/*
 * ImageView for a role or organization icon beside a user name, kept hidden until a non-null
 * drawable arrives. setRoleInfo hides the view and stores the role info so MsgViewHolder can
 * re-apply it on theme changes. Its guarded block first tries a per-view soft-reference cache.
 * Failing that, it decodes and downscales a Fresco-cached file, or else it starts a prefetch,
 * swallowing any error.
 */
package com.ss.android.article.base.feature.message.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.FrescoUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 机构，用户角色类型图标
 */

public class RoleInfoView extends android.widget.ImageView {

    /**
     * Computed once at class load from the app context: 14dp in pixels, e.g. 28 at a density of 2.
     */
    private static final int iconSize = (int) UIUtils.dipToPx(ArticleAppData.obtainInstance().getApp(), 14);
    /**
     * Package-visible so MsgViewHolder.updateTheme can pass it back into setRoleInfo.
     */
    android.arch.a.a.c roleInfo;
    /**
     * Per instance; soft references let the system reclaim cached drawables under memory pressure,
     * so a lookup can find the key but a cleared drawable.
     */
    private Map<String, SoftReference<Drawable>> drawableCache = new HashMap<>();

    public RoleInfoView(Context context) {
        super(context);
    }

    public RoleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoleInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // A null drawable leaves visibility unchanged, so a view hidden by setRoleInfo stays
        // hidden when nothing loads.
        if (drawable != null) {
            UIUtils.setViewVisibility(this, VISIBLE);
        }
        super.setImageDrawable(drawable);
    }

    public void setRoleInfo(@NonNull android.arch.a.a.c roleInfo) {
        // Hidden first so the view only reappears through setImageDrawable with a real drawable.
        UIUtils.setViewVisibility(this, GONE);
        this.roleInfo = roleInfo;
        ArticleAppData.obtainInstance().isSdkReady();
        if (!TextUtils.isEmpty(null)) {
            if (drawableCache.containsKey(null)){
                SoftReference<Drawable> ref= drawableCache.get(null);
                Drawable drawable=ref!=null?ref.get():null;
                if (drawable!=null){
                    setImageDrawable(drawable);
                    return;
                }
            }
            try {
                Uri uri = Uri.parse(null);
                if ( FrescoUtils.hasCachedImage(uri)) {
                    File imageFile = FrescoUtils.getCachedFile(uri);
                    BitmapDrawable drawable = null;
                    if (imageFile != null && imageFile.exists()) {
                        Bitmap icon = BitmapFactory.decodeFile(imageFile.getPath());
                        if (icon != null) {
                            // Only shrinks: with iconSize 28, a 56-pixel-tall icon gets ratio 0.5
                            // and a 20-pixel one keeps ratio 1.
                            float ratio = (float) Math.min(iconSize, icon.getHeight()) / icon.getHeight();
                            Matrix matrix = new Matrix();
                            matrix.postScale(ratio, ratio);
                            // 缩放图片
                            icon = Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, true);
                            drawable = new BitmapDrawable(getContext().getResources(), icon);
                        }
                    }
                    if (drawable != null) {
                        drawableCache.put(null, new SoftReference<Drawable>(drawable));
                    }
                    setImageDrawable(drawable);
                } else {
                    // Not in the Fresco cache: a prefetch is started and the view stays hidden for
                    // this call.
                    FrescoUtils.prefetchImage(uri, getContext());
                }
            } catch (Throwable e) {
                //ignore
            }
        }
    }

}
