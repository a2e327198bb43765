/*
 * A sticky-header grid whose items in the first section can be long-pressed and dragged to a new
 * place. dispatchTouchEvent records the pressed cell and posts longPressRunnable after the
 * long-press delay. It cancels that runnable when the finger moves vertically past the touch slop.
 * Once dragStarted is set, onTouchEvent moves a floating TextView in the WindowManager with the
 * finger. Whenever the finger enters another draggable cell, it asks the DragSortListener adapter
 * to move the item. On release it restores the cell, removes the float and tells the DragListener.
 * toItemIndex turns grid positions, which include header rows, into item indexes using the column
 * count that onMeasure works out.
 */
package com.ss.android.article.base.feature.category.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.DragSortGridView.DragSortAnimator;
import com.ss.android.DragSortGridView.DragSortListener;
import com.ss.android.DragSortGridView.StickyGridHeadersGridView;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.adapter.CategoryGridAdapter;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.feed.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 实现拖动排序和item消失的效果
 */
public class DragGridView extends StickyGridHeadersGridView {

    /**
     * Becomes true once setNumColumns is called. While it is false, onMeasure works out the count
     * on every measure.
     */
    private boolean columnsFixed;
    /**
     * Used by toItemIndex and animateReorder for row math; AUTO_FIT until onMeasure or
     * setNumColumns sets a real count.
     */
    public int numColumns;
    /**
     * Copies of the values given to the superclass; onMeasure needs them to work out the column
     * count.
     */
    private int columnWidth;
    private int horizontalSpacing;

    /** 当前手指按下是所在item的index */
    int touchPosition;
    /** 被拖动的item的index */
    int dragFromPosition;
    /** 拖动时，当前经过的position */
    int dragToPosition;

    /** 手指按下的X坐标 */
    int downX;
    /** 手指按下的Y坐标 */
    int downY;
    /** 手指移动的X坐标 */
    private int moveX;
    /** 手指移动的Y坐标 */
    int moveY;

    /** 按下的item view */
    View touchedChild = null;
    /**
     * Size of the float view, computed from the first pressed cell that has a size and reused
     * afterward.
     */
    int dragViewWidth;
    int dragViewHeight;
    /**
     * Subtracted from the float view's window y along with the raw screen offset.
     */
    int statusBarHeight;

    /**
     * Shift that centres the enlarged float view over the cell; createDragView computes it.
     */
    int dragViewOffsetX;
    int dragViewOffsetY;
    /** 用于拖动效果显示的view */
    TextView dragFloatView;
    WindowManager.LayoutParams dragLayoutParams;
    WindowManager windowManager;

    /**
     * Passes the drag state to the activity and has the activity update its drawer slide handling.
     */
    public static final class DragListener {
        private CategoryExpandActivity activity;

        DragListener(CategoryExpandActivity activity) {
            this.activity = activity;
        }

        public final void setWasDragged(boolean dragged) {
            activity.wasDragged = dragged;
            CategoryExpandActivity.updateDrawerSlide(activity);
        }
    }

    DragListener dragListener;

    /** Cleared by AnimatingFlagListener while an animation runs. */
    boolean isAnimationEnd = true;
    /** Queues the cell animations of a reorder; set through setChildAnimationController. */
    public DragSortAnimator reorderAnimator;
    /**
     * Copied from the animator in setChildAnimationController.
     */
    public int animationType = 1;
    private boolean animationEnabled;
    /** True when the last move added a channel, false when it removed one. */
    boolean orderDesc;

    /** AdapterView用于更新界面 */
    DragSortListener adapter;
    private int touchSlop;
    private boolean longPressCancelled;

    /**
     * Top fifth and bottom fifth of the grid height, recomputed on each press of a draggable item.
     */
    int autoScrollUpBound;
    int autoScrollDownBound;

    /** 手指相对于被按下item的坐标 */
    int touchOffsetY;
    int touchOffsetX;
    /** 点击的item相对于屏幕的坐标增量 */
    int rawOffsetY;
    int rawOffsetX;

    /**
     * Delay before a press turns into a drag; setDragResponseMS can change it.
     */
    private long dragResponseMs = ViewConfiguration.getLongPressTimeout();

    /**
     * Set through markDragStarted; while true, onTouchEvent handles moves itself.
     */
    boolean dragStarted = false;
    /**
     * When false, onTouchEvent still moves the float view but never reorders items.
     */
    boolean reorderEnabled = true;
    Handler handler = new Handler();

    /**
     * Posted on press after dragResponseMs; removed on release, on vertical movement past the
     * slop, and on detach.
     */
    private Runnable longPressRunnable = new DragEndRunnable(this);
    /**
     * Posted on each drag move; removed when the gesture ends and on detach.
     */
    Runnable autoScrollRunnable = new AutoScrollRunnable(this);

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The window manager hosts the floating drag view above the grid.
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = UIUtils.getStatusBarHeight(context);

        // ListView/GridView的列数
        if (!columnsFixed) {
            // Stays AUTO_FIT until onMeasure works out a real count.
            numColumns = AUTO_FIT;
        }

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int)ev.getX();
                downY = (int)ev.getY();
                longPressCancelled = false;
                // touchPosition is a raw grid position that counts header cells; dragFromPosition
                // is the item index toItemIndex derives from it.
                touchPosition = pointToPosition(downX, downY);
                dragFromPosition = toItemIndex(touchPosition);
                // The long-press timer starts only for a draggable item of the first section,
                // since only indexes below getCountForHeader(0) pass the check.
                boolean b = adapter.canDrag(dragFromPosition);
                // 表明有item被点击了
                if (dragFromPosition != AdapterView.INVALID_POSITION && dragFromPosition < getCountForHeader(0) && b) {
                    /* 计算初始位置 */
                    // 计时器
                    handler.postDelayed(longPressRunnable, dragResponseMs);
                    // 保存当前点击的item
                    touchedChild = getChildAt(touchPosition - getFirstVisiblePosition());
                    // Without a child view there are no offsets to record, so the event goes
                    // straight to the superclass.
                    if (touchedChild == null) {
                        return super.dispatchTouchEvent(ev);
                    }
                    // 当前被点击的viiew在移动中的位移
                    touchOffsetY = downY - touchedChild.getTop();
                    // Finger offset inside the cell, so the float view keeps the same point of the
                    // item under the finger.
                    touchOffsetX = downX - touchedChild.getLeft();
                    // 当前位移增量
                    rawOffsetY = (int)(ev.getRawY() - downY);
                    // Raw minus local coordinates give the grid's screen offset, which turns later
                    // local positions into screen positions.
                    rawOffsetX = (int)(ev.getRawX() - downX);

                    // 开启自滚动的上边界
                    autoScrollUpBound = getHeight() / 5;
                    // 开启自滚动的下边界
                    autoScrollDownBound = getHeight() * 4 / 5;
                } else {
                    // 表明当前没有item被点击
                    touchedChild = null;
                    return super.dispatchTouchEvent(ev);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int moveX = (int)ev.getX();
                int moveY = (int)ev.getY();
                if (touchedChild != null) {
                    // 当前移动的距离大于touchSlop即为拖动
                    if (Math.abs(moveY - downY) > touchSlop) {
                        // Vertical movement past the slop counts as a scroll, so the pending drag
                        // is cancelled for the rest of the gesture.
                        longPressCancelled = true;
                        handler.removeCallbacks(longPressRunnable);
                    } else if (!longPressCancelled && !dragStarted && ((CategoryGridAdapter)adapter).editMode &&
                               Math.abs(moveX - downX) > touchSlop && Math.abs(moveY - downY) < touchSlop) {
                        // In edit mode, a horizontal move past the slop with little vertical
                        // movement starts the drag at once instead of waiting for the long press.
                        handler.removeCallbacks(longPressRunnable);
                        handler.post(longPressRunnable);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Every gesture end cancels both pending runnables, whether or not a drag started.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(autoScrollRunnable);
                touchedChild = null;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending callback and removes the float view, so nothing stays in the window
        // after detach.
        handler.removeCallbacksAndMessages(null);
        if (dragFloatView != null && dragFloatView.getParent() != null) {
            windowManager.removeView(dragFloatView);
            dragFloatView = null;
        }
        touchedChild = null;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 需要考虑争对列宽度自适应的情况
        if (!columnsFixed) {
            // With no column width known, the grid falls back to two columns.
            if (columnWidth > 0) {
                int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

                parentWidth -= (getPaddingLeft() + getPaddingRight());
                parentWidth = Math.max(parentWidth, 0);

                // 计算列数，并设置
                int numColumns = parentWidth / columnWidth;
                if (numColumns > 0) {
                    while (numColumns != 1 && columnWidth * numColumns + horizontalSpacing * (numColumns - 1) >
                           parentWidth)
                        numColumns--;
                } else {
                    // A width narrower than one column still gets one column.
                    numColumns = 1;
                }
                this.numColumns = numColumns;
            } else {
                this.numColumns = 2;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 拖动过程中让悬浮view跟随手指，并处理item的交换
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a started drag with a float view is handled here; otherwise normal grid touch
        // handling runs.
        if (dragStarted && dragFloatView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    moveX = (int)ev.getX();
                    moveY = (int)ev.getY();
                    // 拖动item
                    int x = moveX;
                    int y = moveY;
                    if (dragFloatView != null && dragFloatView.getParent() != null) {
                        // Same formula as in createDragView, so the float view keeps its offset
                        // from the finger.
                        dragLayoutParams.x = x - touchOffsetX + rawOffsetX + dragViewOffsetX;
                        dragLayoutParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight + dragViewOffsetY;
                        windowManager.updateViewLayout(dragFloatView, dragLayoutParams);
                    }

                    // 开始处理更新的逻辑
                    int tempPosition = pointToPosition(x, y);
                    // Like the press, the target is turned from a raw grid position into an item
                    // index.
                    dragToPosition = toItemIndex(tempPosition);
                    boolean b = adapter.canDrag(dragToPosition);
                    if (tempPosition != touchPosition && adapter != null && reorderEnabled &&
                        dragToPosition != AdapterView.INVALID_POSITION && dragToPosition < getCountForHeader(0) &&
                        b) {
                        // Entering another draggable first-section cell moves the item in the
                        // adapter and marks the target as the drag position.
                        adapter.moveItem(dragFromPosition, dragToPosition);
                        adapter.setDragPosition(dragToPosition);
                        final ViewTreeObserver observer = getViewTreeObserver();
                        // Gets the new grid position and runs on the next pre-draw, after the
                        // adapter change has been laid out.
                        observer.addOnPreDrawListener(new PositionUpdateListener(this, observer, tempPosition));
                    }

                    // Posted on every move; dispatchTouchEvent removes it again when the gesture
                    // ends.
                    handler.post(autoScrollRunnable);
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // 手指移开了
                    View itemView = getChildAt(touchPosition - getFirstVisiblePosition());
                    if (itemView != null) {
                        // Shows the cell at the original press position again.
                        itemView.setVisibility(VISIBLE);
                    }

                    // -1 clears the adapter's drag marker.
                    adapter.setDragPosition(-1);
                    // The view is attached only for ConcernCategory entries, so it is removed only if
                    // it has a parent.
                    if (dragFloatView != null && dragFloatView.getParent() != null) {
                        windowManager.removeView(dragFloatView);
                        // Cleared so the next drag builds a new float view.
                        dragFloatView = null;
                    }

                    android.arch.a.a.c.c(getContext(), "channel_manage", "subscribe_drag");

                    // 恢复初始状态
                    dragStarted = false;
                    if (dragListener != null) {
                        // Tells the activity the drag has ended.
                        dragListener.setWasDragged(false);
                    }
                    break;
                }
            }

            // Consumed, so the grid itself does not scroll or click during a drag.
            return true;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Static accessor that lets helper classes in this package reach toItemIndex.
     */
    static int getItemIndex(DragGridView view, int position) {
        return view.toItemIndex(position);
    }

    /**
     * 获取真实的Item数
     *
     * @param position 点击的Position
     * @return 真是的item在所有的item中的位置
     */
    private int toItemIndex(int position) {
        int itemIndex = 0;
        // Grid positions count each header as a row of numColumns cells and pad a section's last
        // row to a full row. With 4 columns and a first section of 6 items: positions 0-3 are the
        // header (invalid), 4-9 are items 0-5, 10-11 are padding (invalid), 12-15 are the next
        // header (invalid), and 16 is item 6.
        int headerCount = getHeaderCounts();
        // 没有header
        if (headerCount == 0) {
            // Without sections, no position maps to an item.
            itemIndex = AdapterView.INVALID_POSITION;
        } else {
            for (int i = 0; i < headerCount; i++) {
                int rowItemCount = getCountForHeader(i);
                if (position < numColumns) {
                    itemIndex = AdapterView.INVALID_POSITION;
                    break;
                }
                // 在当前的section
                int outDis = position - numColumns;
                if (outDis < rowItemCount) {
                    itemIndex += outDis;
                    break;
                } else {
                    // 判断是否在下一个section的header或者item上
                    int secDis = outDis - rowItemCount;
                    int curSectionlastRowOffset = numColumns - rowItemCount % numColumns;
                    if (secDis < curSectionlastRowOffset) {
                        itemIndex = AdapterView.INVALID_POSITION;
                        break;
                    }
                    // 减去上个section的header，rowItemCount剩余的位置，和下个section的header
                    position = secDis - curSectionlastRowOffset;
                    itemIndex += rowItemCount;
                }
            }
        }

        return itemIndex;
    }

    /**
     * An adapter that is not a DragSortListener is rejected after the superclass has already been
     * given it.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DragSortListener) {
            this.adapter = (DragSortListener)adapter;
        } else {
            throw new IllegalStateException("the adapter must be implements DragGridAdapter");
        }
    }

    /**
     * A null animator turns animation off and keeps the previous animationType.
     */
    public void setChildAnimationController(DragSortAnimator animator) {
        reorderAnimator = animator;
        animationEnabled = animator != null;
        if (animator != null) {
            animationType = animator.animationType;
        }
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public void setOrderDesc(boolean orderDesc) {
        this.orderDesc = orderDesc;
    }

    @Override
    protected void layoutChildren() {
        // Pending reorder animations start right after the children are laid out in their new
        // places.
        super.layoutChildren();
        if (reorderAnimator != null) {
            reorderAnimator.startPending();
        }
    }

    public void setOnDragingListener(DragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        super.setColumnWidth(columnWidth);
        this.columnWidth = columnWidth;
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // A fixed count stops onMeasure from recomputing it.
        this.columnsFixed = true;
        this.numColumns = numColumns;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        super.setHorizontalSpacing(horizontalSpacing);
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * 设置响应拖拽的毫秒数，默认是{@link ViewConfiguration#getLongPressTimeout()}
     * @param responseMS 响应拖拽的毫秒数
     */
    public void setDragResponseMS(long responseMS) {
        this.dragResponseMs = responseMS;
    }

    /** 从给定的偏移量平移回原位的动画 */
    static AnimatorSet createSlideAnimator(View view, float fromX,
                                           float fromY) {
        ObjectAnimator slideX = ObjectAnimator.ofFloat(view,
                "translationX",
                new float[] {
                        fromX, 0.0F });
        ObjectAnimator slideY = ObjectAnimator.ofFloat(view,
                "translationY",
                new float[] {
                        fromY, 0.0F });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideX, slideY);
        return animatorSet;
    }

    /** 创建跟随手指移动的拖动view */
    static void createDragView(DragGridView view, int x, int y) {
        TextView itemText;
        float textSize;
        // Label text size of the pressed cell, or 0 when it has no label; 0 later selects the 15.4
        // sp default.
        if (view.touchedChild != null && (itemText = (TextView)view.touchedChild.findViewById(R.id.text_item)) != null) {
            textSize = itemText.getTextSize();
        } else {
            textSize = 0.0F;
        }
        // 拖动view比原item放大1.1倍
        if ((view.dragViewWidth == 0 || view.dragViewHeight == 0) && view.touchedChild != null
                && view.touchedChild.getWidth() != 0 && view.touchedChild.getHeight() != 0) {
            // Computed once as the cell size minus 6 dp, times 1.1; e.g. a 200x80 px cell with 6
            // dp = 12 px gives 206x74 after truncation.
            view.dragViewWidth = (int)((view.touchedChild.getWidth() - UIUtils.dip2Px(view.getContext(), 6.0F)) * 1.1F);
            view.dragViewHeight = (int)((view.touchedChild.getHeight() - UIUtils.dip2Px(view.getContext(), 6.0F)) * 1.1F);
            // 5 dp minus half the growth centres the larger view: with the numbers above and 5 dp
            // = 10 px, 10 - (206-188)/2 = 1.
            view.dragViewOffsetX = (int)UIUtils.dip2Px(view.getContext(), 5.0F) - (view.dragViewWidth
                    - (view.touchedChild.getWidth() - (int)UIUtils.dip2Px(view.getContext(), 6.0F))) / 2;
            view.dragViewOffsetY = (int)UIUtils.dip2Px(view.getContext(), 1.0F) - (view.dragViewHeight
                    - (view.touchedChild.getHeight() - (int)UIUtils.dip2Px(view.getContext(), 6.0F))) / 2;
        }
        view.dragLayoutParams = new WindowManager.LayoutParams();
        view.dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        view.dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        view.dragLayoutParams.x = x - view.touchOffsetX + view.rawOffsetX + view.dragViewOffsetX;
        view.dragLayoutParams.y = y - view.touchOffsetY + view.rawOffsetY - view.statusBarHeight + view.dragViewOffsetY;
        view.dragLayoutParams.alpha = 1.0F;
        view.dragLayoutParams.width = view.dragViewWidth;
        view.dragLayoutParams.height = view.dragViewHeight;
        // Not focusable and not touchable, so touches still reach the grid below.
        view.dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        view.dragFloatView = new TextView(view.getContext());
        // Only ConcernCategory entries get the float view added to the window.
        if (view.headerAdapter.getItem(view.touchPosition) instanceof ConcernCategory) {
            ArticleAppData.getInstance();
            ArticleAppData.isNightMode();
            ConcernCategory item = (ConcernCategory)view.headerAdapter.getItem(view.touchPosition);
            String name = item != null ? item.getCategoryName() : "";
            view.dragFloatView.setText(name);
            view.dragFloatView.setTextColor(view.getContext().getResources().getColor(R.color.ssxinzi3));
            if (textSize <= 0.0F) {
                view.dragFloatView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.400001F);
            } else {
                // The label grows by the same 1.1 factor as the view.
                view.dragFloatView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.1F);
            }
            view.dragFloatView.setBackgroundDrawable(view.getContext().getResources().getDrawable(R.drawable.dragicon_channel));
            view.dragFloatView.setGravity(Gravity.CENTER);
            view.dragFloatView.setIncludeFontPadding(false);
            view.dragFloatView.setMaxLines(1);
            view.dragFloatView.setEllipsize(TextUtils.TruncateAt.END);
            view.windowManager.addView(view.dragFloatView, view.dragLayoutParams);
        }
    }

    /**
     * Always returns true.
     */
    static boolean markDragStarted(DragGridView view) {
        view.dragStarted = true;
        return true;
    }

    /** item交换位置后，让经过的item滑动到新位置 */
    static void animateReorder(DragGridView view, int fromPosition, int toPosition) {
        // Each cell passed over is animated from the slot it came from to its new slot.
        boolean forward = toPosition > fromPosition;
        List<Animator> animators = new LinkedList<>();
        if (forward) {
            for (int position = fromPosition; position < toPosition; position++) {
                View child = view.getChildAt(position - view.getFirstVisiblePosition());
                if (child != null) {
                    // 行末的item移到下一行行首
                    if ((position + 1) % view.numColumns == 0) {
                        // With 4 columns, position 3 starts 3 widths left and one row down, at
                        // position 4's place, and slides into position 3.
                        animators.add(createSlideAnimator(child, -child.getWidth() * (view.numColumns - 1), child.getHeight()));
                    } else {
                        animators.add(createSlideAnimator(child, child.getWidth(), 0.0F));
                    }
                }
            }
        } else {
            for (int position = fromPosition; position > toPosition; position--) {
                View child = view.getChildAt(position - view.getFirstVisiblePosition());
                if (child != null) {
                    // 行首的item移到上一行行末
                    if ((view.numColumns + position) % view.numColumns == 0) {
                        // With 4 columns, position 4 starts 3 widths right and one row up, at
                        // position 3's place.
                        animators.add(createSlideAnimator(child, child.getWidth() * (view.numColumns - 1), -child.getHeight()));
                    } else {
                        animators.add(createSlideAnimator(child, -child.getWidth(), 0.0F));
                    }
                }
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // All passed cells slide together for 200 ms, and SwapAnimatorListener gets the events of
        // the whole set.
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new SwapAnimatorListener(view));
        animatorSet.start();
    }
}
