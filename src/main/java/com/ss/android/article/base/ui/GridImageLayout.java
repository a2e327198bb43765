/*
 * Lays out up to three image views plus an image-count label, all inflated from one layout
 * resource. An empty imageInfos list switches the view off: onMeasure reports 0 × 0, and onLayout,
 * onDraw and dispatchDraw return early. Otherwise onMeasure sizes the children from layoutType and
 * layoutMode, and onLayout places them and records two gap rectangles. onDraw fills those gaps
 * with the divider paint. The public fields are read on every pass, so changes to them show after
 * the next measure and layout.
 */
package com.ss.android.article.base.ui;

import android.annotation.TargetApi;
import android.arch.util.AppUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;

/**
 * Lays out one large image, or one large image beside two stacked small ones.
 */
public class GridImageLayout extends ViewGroup {

    public NightModeAsyncImageView firstImage;
    public NightModeAsyncImageView secondImage;
    public NightModeAsyncImageView thirdImage;
    public TextView imageCountText;

    /**
     * Default view height as a fraction of width (0.5625, which is 9:16); secondaryAspectRatio
     * multiplies a small cell's height to get its width in layoutMode 0.
     */
    private static float defaultAspectRatio = 0.5625f;
    private static float secondaryAspectRatio = 1.528089887640449f;

    private float heightRatio = defaultAspectRatio;
    private float cellRatio = secondaryAspectRatio;

    /**
     * Set in initViews to 3 dp and 4 dp: the divider thickness between cells, and the label's
     * inset from the bottom-right corner.
     */
    private int gapWidth;
    private int countMargin;
    private Paint dividerPaint;
    private int dividerColor;
    public String imageCountFormat;
    private boolean nightMode;

    /**
     * Divider rectangles between the cells, filled in by onLayout and drawn by onDraw; in the
     * single-image layout both are emptied.
     */
    private Rect horizontalGap = new Rect();
    private Rect verticalGap = new Rect();

    /**
     * When false, onDraw skips its own drawing and the dividers, while dispatchDraw still draws
     * the children.
     */
    public boolean drawEnabled = true;

    // 1: single image, 2: large image on the left, 3: large image on the right
    public int layoutType = 1;

    public ArrayList<ImageInfo> imageInfos = new ArrayList<ImageInfo>();

    // 0: cell sizes derived from the width, 1: cell sizes taken from fixedWidth / fixedHeight
    public int layoutMode;

    /**
     * Small-cell width and height, used only when layoutMode is 1.
     */
    public int fixedWidth;
    public int fixedHeight;

    public boolean hideGroupIcon = false;

    /**
     * Keeps initViews from inflating the children a second time.
     */
    private boolean initialized;

    public GridImageLayout(Context context) {
        super(context);
        initViews();
    }

    public GridImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GridImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(21)
    public GridImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Unbinds the ImageInfo that ArticleUtils finds on the view by passing null to
     * AppUtils.setImageInfo, and clears the tag that holds it; a view with no ImageInfo is left as
     * is.
     */
    public static void clearImageView(NightModeAsyncImageView imageView) {
        ImageInfo imageInfo = ArticleUtils.getImageInfo(imageView);
        if (imageInfo != null) {
            AppUtils.setImageInfo(imageView, imageInfo, null);
            imageView.setTag(R.id.tag_image_info, null);
        }
    }

    public final void recycleImages() {
        ArticleUtils.clearImage(firstImage);
        ArticleUtils.clearImage(secondImage);
        ArticleUtils.clearImage(thirdImage);
    }

    /**
     * The divider paint and the children must exist before updateNightMode, which restyles them.
     */
    private void initViews() {
        if (!initialized) {
            initialized = true;
            setWillNotDraw(false);
            ArticleAppData.obtainInstance();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.grid_image_layout, this, true);
            firstImage = (NightModeAsyncImageView) findViewById(R.id.item_image_0);
            secondImage = (NightModeAsyncImageView) findViewById(R.id.item_image_1);
            thirdImage = (NightModeAsyncImageView) findViewById(R.id.item_image_2);
            imageCountText = (TextView) findViewById(R.id.image_count);
            dividerPaint = new Paint();
            dividerPaint.setStyle(Paint.Style.FILL);
            dividerColor = R.color.ssxinmian4;
            dividerPaint.setColor(ContextCompat.getColor(getContext(), dividerColor));
            updateNightMode();
            imageCountFormat = getResources().getString(R.string.image_count);
            gapWidth = (int) UIUtils.dipToPx(getContext(), 3);
            countMargin = (int) UIUtils.dipToPx(getContext(), 4);
        }
    }

    /**
     * Restyles only when the value from ArticleAppData.isSdkReady() differs from the stored flag,
     * which starts false, so a first call that returns false changes nothing. hideGroupIcon is
     * read only here, so a change to it shows after the next flip.
     */
    public final void updateNightMode() {
        boolean nightMode = ArticleAppData.isSdkReady();
        if (nightMode != this.nightMode) {
            this.nightMode = nightMode;
            dividerPaint.setColor(ContextCompat.getColor(getContext(), dividerColor));
            imageCountText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.ssxinzi12));
            imageCountText.setBackgroundResource(R.drawable.video_time_length_bg);
            int drawableId = hideGroupIcon? 0 : R.drawable.picture_group_icon;
            imageCountText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            firstImage.onNightModeChanged(this.nightMode);
            secondImage.onNightModeChanged(this.nightMode);
            thirdImage.onNightModeChanged(this.nightMode);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (0 == imageInfos.size()) {
            return;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (0 == imageInfos.size()) {
            return;
        }
        if (drawEnabled) {
            super.onDraw(canvas);
            // Only the three-cell layouts 2 and 3 have dividers.
            switch (layoutType) {
                case 2:
                case 3:
                    canvas.drawRect(horizontalGap, dividerPaint);
                    canvas.drawRect(verticalGap, dividerPaint);
                    break;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (0 == imageInfos.size()) {
            return;
        }
        final int width = r - l;
        final int height = b - t;
        switch (layoutType) {
            case 1:
                firstImage.layout(0, 0, firstImage.getMeasuredWidth(), firstImage.getMeasuredHeight());
                horizontalGap.set(0, 0, 0, 0);
                verticalGap.set(0, 0, 0, 0);
                break;
            // The big image sits at the left edge, and the two small ones are stacked in a column
            // one gap to its right. The horizontal divider runs from that column to the right
            // edge, between the small images. The vertical divider runs full height between the
            // big image and the column.
            case 2:
                firstImage.layout(0, 0, firstImage.getMeasuredWidth(), firstImage.getMeasuredHeight());
                int secondLeft = firstImage.getMeasuredWidth() + gapWidth;
                secondImage.layout(secondLeft, 0, secondLeft + secondImage.getMeasuredWidth(), secondImage.getMeasuredHeight());
                int thirdTop = secondImage.getMeasuredHeight() + gapWidth;
                thirdImage.layout(secondLeft, thirdTop, secondLeft + thirdImage.getMeasuredWidth(), thirdTop + thirdImage.getMeasuredHeight());
                horizontalGap.set(secondLeft, secondImage.getMeasuredHeight(), width, thirdTop);
                verticalGap.set(firstImage.getMeasuredWidth(), 0, secondLeft, height);
                break;
            // Mirror of case 2: the small column sits at the left and the big image follows it.
            case 3:
                secondImage.layout(0, 0, secondImage.getMeasuredWidth(), secondImage.getMeasuredHeight());
                int thirdTop1 = secondImage.getMeasuredHeight() + gapWidth;
                thirdImage.layout(0, thirdTop1, thirdImage.getMeasuredWidth(), thirdTop1 + thirdImage.getMeasuredHeight());
                int secondLeft1 = secondImage.getMeasuredWidth() + gapWidth;
                firstImage.layout(secondLeft1, 0, secondLeft1 + firstImage.getMeasuredWidth(), firstImage.getMeasuredHeight());
                horizontalGap.set(0, secondImage.getMeasuredHeight(), secondImage.getMeasuredWidth(), thirdTop1);
                verticalGap.set(secondImage.getMeasuredWidth(), 0, secondLeft1, height);
                break;
        }
        // Pins the label to the bottom-right corner, inset by countMargin. A 690 × 388 view with a
        // 60 × 24 label gives bounds 626, 360, 686, 384.
        int right = width - countMargin;
        int bottom = height - countMargin;
        int left = right - imageCountText.getMeasuredWidth();
        int top = bottom - imageCountText.getMeasuredHeight();
        imageCountText.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (0 == imageInfos.size()) {
            setMeasuredDimension(0, 0);
            return;
        }
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height starts at width × heightRatio, so a width of 690 px gives 388 (388.125
        // truncated).
        int measuredHeight = (int) (measuredWidth * heightRatio);
        switch (layoutType) {
            case 1:
                firstImage.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
                // The label is measured AT_MOST so it wraps its content within the view.
                imageCountText.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST));
                break;
            case 2:
            case 3:
                // lu and ru are used as widths, rd and ld as heights.
                int lu = 0, ld = 0, ru = 0, rd = 0;
                if (layoutMode == 0) {
                    // Mode 0 example with 690 × 388 and a 3 px gap: rd = (388 - 3) / 2 = 192, ru =
                    // (int) (192 × secondaryAspectRatio) = 293 and lu = 690 - 3 - 293 = 394. The
                    // big image is 394 × 388 and each small one 293 × 192, stacked as 192 + 3 +
                    // 192 = 387.
                    rd = (measuredHeight - gapWidth) / 2;
                    ru = (int) (rd * cellRatio);
                    ld = rd;
                    lu = measuredWidth - gapWidth - ru;
                } else if (layoutMode == 1){
                    ru = fixedWidth;
                    rd = fixedHeight;
                    ld = fixedHeight;
                    lu = measuredWidth - gapWidth - ru;
                    measuredHeight = rd * 2 + gapWidth;
                }
                firstImage.measure(MeasureSpec.makeMeasureSpec(lu, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
                secondImage.measure(MeasureSpec.makeMeasureSpec(ru, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rd, MeasureSpec.EXACTLY));
                thirdImage.measure(MeasureSpec.makeMeasureSpec(ru, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ld, MeasureSpec.EXACTLY));
                imageCountText.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST));
                break;
        }
        // resolveSize lets an EXACTLY or AT_MOST spec override the computed size, and the
        // suggested minimum may then enlarge it.
        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(Math.max(measuredWidth, getSuggestedMinimumWidth()), Math.max(measuredHeight, getSuggestedMinimumHeight()));
    }

}
