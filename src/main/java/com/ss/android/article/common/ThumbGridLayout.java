/*
 * Arranges thumbnail children in a grid whose cell width comes from the measured width, the
 * spacing and the column count. A lone child can instead take a size computed by ImageMeasure. All
 * positioning happens in onMeasure, which writes each child's left and top into its
 * GridLayoutParams. onLayout then places each child at those stored offsets with its measured
 * size. The setters only change fields read by the next measure pass; styled attributes supply the
 * spacing and the default column count.
 */
package com.ss.android.article.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.R;
import com.ss.android.article.common.utils.ImageMeasure;
import com.ss.android.article.common.utils.ImageMeasure.ImageSize;

public class ThumbGridLayout extends ViewGroup {

    public static final int DEFAULT_COLUMN = 3;
    public static final int SINGLE_IMAGE_UI_TYPE_NEW = 0;
    public static final int SINGLE_IMAGE_UI_TYPE_OLD = 1;
    public static final int SINGLE_IMAGE_UI_TYPE_WENDA = 2;

    private int vSpacing = 0;
    private int hSpacing = 0;
    private int column = 0;
    private int singleWidth = 0;
    private int singleHeight = 0;
    private boolean needShowBig;
    private int singleUiType = SINGLE_IMAGE_UI_TYPE_OLD;
    private int itemWidth = 0;
    private int itemHeight = -1;
    
    public ThumbGridLayout(Context context) {
        this(context, null);
    }

    public ThumbGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Negative spacing is clamped to 0, and a negative column count falls back to 3.
     */
    public ThumbGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray =  context.obtainStyledAttributes(attrs, R.styleable.ThumbGridLayout, defStyle, 0);
        vSpacing = typedArray.getDimensionPixelOffset(R.styleable.ThumbGridLayout_thumbVSpacing, 0);
        hSpacing = typedArray.getDimensionPixelOffset(R.styleable.ThumbGridLayout_thumbHSpacing, 0);
        column = typedArray.getInt(R.styleable.ThumbGridLayout_thumbColumn, 3);
        typedArray.recycle();
        
        if (vSpacing < 0) {
            vSpacing = 0;
        }
        
        if (hSpacing < 0) {
            hSpacing = 0;
        }
        
        if (column < 0) {
            column = 3;
        }
    }
    
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof GridLayoutParams;
    }

    @Override
    protected GridLayoutParams generateDefaultLayoutParams() {
        return new GridLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public GridLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected GridLayoutParams generateLayoutParams(LayoutParams p) {
        return new GridLayoutParams(p.width, p.height);
    }

    public int getChildWidth() {
        // This is the column width if the grid spans the whole screen. For example, a 1080 px
        // screen with 3 columns and 10 px spacing gives (1080 - 20) / 3 = 353.
        Context context = this.getContext().getApplicationContext();
        return (UIUtils.getScreenWidth(context) - (column - 1) * hSpacing) / column;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        GridLayoutParams gridLayoutParams;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            gridLayoutParams = (GridLayoutParams) child.getLayoutParams();
            child.layout(gridLayoutParams.leftPosition, gridLayoutParams.topPosition, gridLayoutParams.leftPosition + child.getMeasuredWidth(), gridLayoutParams.topPosition + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        //理论上传入的宽度模式都是EXACTLY。
        //多计算的纯粹是为了保险。
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            throw new IllegalArgumentException("Not support UNSPECIFIED mode in width!");
        }

        int totalHeight;
        
        int count = getChildCount();
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);

        //单图的逻辑与样式
        if (count == 1 && singleWidth > 0 && singleHeight > 0) {
            ImageSize imageSize = new ImageSize(singleWidth, singleHeight);

            // The WENDA and NEW types pass screen width minus this view's width to ImageMeasure;
            // the OLD type and any other value pass only the image size.
            if (singleUiType == SINGLE_IMAGE_UI_TYPE_WENDA) {
                ImageMeasure.updateSingleImageSpecForWD(imageSize, UIUtils.getScreenWidth(this.getContext()) - totalWidth);
            } else if (singleUiType == SINGLE_IMAGE_UI_TYPE_NEW) {
                ImageMeasure.updateSingleImageSpecToScreenWidth(imageSize, UIUtils.getScreenWidth(this.getContext()) - totalWidth);
            } else {
                ImageMeasure.updateSingleImageSpec(imageSize);
            }

            // The child is measured exactly to the computed size and placed at the top-left
            // padding corner.
            totalHeight = paddingTop + imageSize.height + this.getPaddingBottom();

            View child = getChildAt(0);
            child.measure(MeasureSpec.makeMeasureSpec(imageSize.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(imageSize.height, MeasureSpec.EXACTLY));

            GridLayoutParams gridLayoutParams = (GridLayoutParams) child.getLayoutParams();
            gridLayoutParams.leftPosition = paddingLeft;
            gridLayoutParams.topPosition = paddingTop;
        } else {
            int numColumn = column;
            // Four children form a 2x2 grid, but unless needShowBig is set the cell width still
            // divides by column. For example, a width of 1000 with spacing 10 and 3 columns gives
            // cells of 326.
            if (count == 4) {
                numColumn = 2;
            }

            //加大图片时按2列计算列宽
            int columnWidth;
            // Big mode always uses 2 columns; for example, (1000 - 10) / 2 = 495.
            if (needShowBig) {
                numColumn = 2;
                columnWidth = (totalWidth - (1 * hSpacing)) / numColumn;
            } else {
                columnWidth = (totalWidth - (column - 1) * hSpacing) / column;
            }

            // A non-zero value from setChildWidth overrides the computed width.
            if (itemWidth != 0) {
                columnWidth = itemWidth;
            }

            int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            int childHeightSpec ;

            // Cells are square unless setItemHeight supplied a positive height.
            if (itemHeight > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            }
            int childItemHeight = MeasureSpec.getSize(childHeightSpec);

            View child;
            GridLayoutParams gridLayoutParams;

            int left;
            int top = paddingTop;

            for (int index = 0; index < count; index++) {
                // Cells are filled row by row. For example, with 3 columns, index 4 sits in column
                // 1 of row 1.
                left = (index % numColumn) * (columnWidth + hSpacing) + paddingLeft;
                top = paddingTop + (index / numColumn) * (childItemHeight + vSpacing);

                child = getChildAt(index);
                child.measure(childWidthSpec, childHeightSpec);

                //设置好组件位置
                gridLayoutParams = (GridLayoutParams) child.getLayoutParams();
                // The last child in each row is pinned to the right edge, so it absorbs the
                // rounding remainder. This is not done in plain 2-column mode or when itemWidth is
                // set. With a width of 1000 and 326 px cells, the third child moves from 672 to
                // 674.
                if ((numColumn != 2
                        || needShowBig) && (index + 1) % numColumn == 0 && itemWidth == 0) {
                    gridLayoutParams.leftPosition = totalWidth - child.getMeasuredWidth();
                } else {
                    gridLayoutParams.leftPosition = left;
                }

                gridLayoutParams.topPosition = top;
            }

            // top still holds the last row's offset, so one cell height plus bottom padding
            // completes the height. With no children the height is top padding plus one cell plus
            // bottom padding.
            totalHeight = top + childItemHeight + this.getPaddingBottom();
        }
        setMeasuredDimension(totalWidth, totalHeight);
    }

    public void setChildWidth(int width) {
        // Passing 0 restores the computed cell width.
        itemWidth = width;
    }

    public void setItemHeight(int i) {
        // Zero or negative values make cells square.
        itemHeight = i;
    }

    public void setNeedShowBig(boolean needShowBig) {
        this.needShowBig = needShowBig;
    }

    public void setSingleImageUiType(int uiType) {
        this.singleUiType = uiType;
    }

    public void setSingleSize(int width, int height) {
        // Both values must be positive for the single-image path to apply.
        this.singleWidth = width;
        this.singleHeight = height;
    }

    /**
     * Holds offsets that onMeasure writes and onLayout reads. They are relative to this view and
     * already include padding.
     */
    public static final class GridLayoutParams extends ViewGroup.LayoutParams {
        public int leftPosition;
        public int topPosition;

        public GridLayoutParams(int width, int height) {
            super(width, height);
        }

        public GridLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
