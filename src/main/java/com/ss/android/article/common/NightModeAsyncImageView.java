/*
 * Image view that records the URIs of its current image so it can tell whether any of them is
 * cached. setController uses that check, together with network and preference settings, to decide
 * whether to swap in an empty request. The view also tints the image with a night-mode colour
 * filter. Unless the image is rounded as a circle, it draws a rectangular stroke border whose
 * width is also used as the view's padding. Construction reads the style attributes and then
 * applies the current night mode once.
 */
package com.ss.android.article.common;

import android.arch.util.c;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.ss.android.common.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.Image;

import java.util.ArrayList;

public class NightModeAsyncImageView extends AsyncImageView implements LeakCanaryCallback {
    /**
     * setImage and setImageURI refill this list before the parent starts loading, so isCached and
     * setController see the new image's URIs.
     */
    private ArrayList<Uri> mImageUris = new ArrayList();
    /**
     * Fixed at construction; when it is true, setController never swaps out the request.
     */
    private boolean mLoadImage4G;
    private Paint mPaint;
    private int mBorderColor = 0;
    /**
     * Controls the swap in setController, and defaults to true both when attrs are absent and when
     * the attribute is unset.
     */
    private boolean mUseImagePolicy;

    public NightModeAsyncImageView(Context context) {
        super(context);
        init(context, null);
    }

    public NightModeAsyncImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context, null);
    }

    public NightModeAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NightModeAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // uiMode & 48 masks the night bits of the configuration (UI_MODE_NIGHT_MASK) and 32 is
        // UI_MODE_NIGHT_YES; the layout editor's edit mode always counts as day.
        boolean isNightMode = !this.isInEditMode() && (this.getResources().getConfiguration().uiMode & 48) == 32;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NightModeAsyncImageView);

            try {
                this.mBorderColor = a.getColor(R.styleable.NightModeAsyncImageView_border_color, this.getResources().getColor(R.color.transparent));
                int borderPadding = a.getDimensionPixelSize(R.styleable.NightModeAsyncImageView_border_padding, 0);
                this.mUseImagePolicy = a.getBoolean(R.styleable.AsyncImageView_useImagePolicy, true);

                boolean asCircle = a.getBoolean(R.styleable.GenericDraweeView_roundAsCircle, false);
                // A zero colour from this view's own attribute falls back to the rounding border
                // colour, and the padding below falls back the same way.
                if (this.mBorderColor == 0) {
                    this.mBorderColor = a.getColor(R.styleable.GenericDraweeView_roundingBorderColor, this.getResources().getColor(R.color.transparent));
                }

                if (borderPadding == 0) {
                    borderPadding = a.getDimensionPixelSize(R.styleable.GenericDraweeView_roundingBorderPadding, 0);
                }

                // No border is set up for circular images; without mPaint, both onDraw and
                // onNightModeChanged leave the border alone.
                if (!asCircle) {
                    this.mPaint = new Paint();
                    this.mPaint.setColor(this.mBorderColor);
                    this.mPaint.setStrokeWidth((float) borderPadding);
                    // Padding equal to the stroke width insets the image by the border width.
                    this.setPadding(borderPadding, borderPadding, borderPadding, borderPadding);
                    this.mPaint.setStyle(Paint.Style.STROKE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            a.recycle();
        } else {
            this.mUseImagePolicy = true;
        }

        // Edit mode counts as allowed; otherwise both the AB setting and a 4G network at
        // construction time are required, and this is checked only here.
        this.mLoadImage4G = this.isInEditMode() || ArticleAppData.obtainInstance().getAbSettings().isLoadImage4G() && ArticleAppData.obtainInstance().networkReceiverHelper.networkType == NetworkUtils.NetworkType.MOBILE_4G;
        this.onNightModeChanged(isNightMode);
    }

    public void disableDrawingBorder() {
        this.mBorderColor = 0;
        this.mPaint = null;
    }

    /**
     * Returns true at the first URI for which FrescoUtils.submitImageRequest returns true; an
     * empty list returns false.
     */
    public boolean isCached() {
        for (Uri uri : this.mImageUris) {
            if (FrescoUtils.submitImageRequest(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mBorderColor != 0 && this.mPaint != null) {
            canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), this.mPaint);
        }

    }

    /**
     * Night mode applies the shared night colour filter to the actual image, and day mode removes
     * it. In either mode, a border that is drawn is recoloured to ssxinxian1, replacing the
     * attribute colour, and the view is redrawn.
     */
    public void onNightModeChanged(boolean isNightMode) {
        if (isNightMode) {
            this.getHierarchy().setActualImageColorFilter(NightModeColorFilter.getColorFilter());
        } else {
            this.getHierarchy().setActualImageColorFilter((ColorFilter) null);
        }

        if (this.mBorderColor != 0 && this.mPaint != null) {
            this.mPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ssxinxian1));
            this.invalidate();
        }

    }

    @Override
    public void setController(DraweeController controller) {
        // Off Wi-Fi in the restricted flow mode, uncached images are replaced by an empty request
        boolean needShowText = this.mUseImagePolicy && ArticleAppData.obtainInstance().networkReceiverHelper.networkType != NetworkUtils.NetworkType.WIFI && ArticleAppData.obtainInstance().loadImagePref == 2 && !this.isCached() && !this.mLoadImage4G;

        super.setController(needShowText ? this.getControllerBuilder().setOldController(this.getController()).setUri("").build() : controller);
    }

    @Override
    public void setImage(Image image, ControllerListener controllerListener) {
        // Clearing first means an image without usable URLs leaves the list empty, so isCached
        // returns false for it.
        this.mImageUris.clear();
        if (!c.a(image.url_list)) {
            for (Image.UrlItem item : image.url_list) {
                // Null items and empty URLs are skipped.
                if (item != null && !StringUtils.isEmpty(item.url)) {
                    this.mImageUris.add(Uri.parse(item.url));
                }
            }
        }

        super.setImage(image, controllerListener);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        this.mImageUris.clear();
        // A null URI, which the String overload passes for a null string, is also stored in the
        // list.
        this.mImageUris.add(uri);
        super.setImageURI(uri, callerContext);
    }

    public void setImageURI(@Nullable String uriString, @Nullable Object callerContext) {
        this.setImageURI(uriString != null ? Uri.parse(uriString) : null, callerContext);
    }
}
