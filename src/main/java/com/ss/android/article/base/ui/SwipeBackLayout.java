/*
 * Hosts a single child that can be dragged away from an edge to close the Activity it belongs to.
 * onInterceptTouchEvent picks the drag edge from the first move beyond the touch slop and passes
 * events to a ViewDragHelper. The helper's callback lets the child move only along that axis, and
 * only while the inner scrolling view cannot scroll further that way. On release the child settles
 * either at the full drag range or back at 0; coming to rest at the full range ends the Activity
 * or calls the finish listener. A delegate can veto interception and, with transparency enabled,
 * takes over vertical drags.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.ss.android.newmedia.activity.SSActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SwipeBackLayout extends ViewGroup
{
  /**
   * Edge codes held in mDragEdge; the edge is where the drag starts, so LEFT moves the child right
   * and TOP moves it down.
   */
  public static final int BOTTOM = 3;
  /**
   * Fling speed in pixels per second, compared with the release velocities ViewDragHelper reports.
   */
  private static final double AUTO_FINISHED_SPEED_LIMIT = 4000.0D;
  /**
   * Share of the drag range past which a slow release still finishes; height 2000 gives a vertical
   * anchor of 500.
   */
  private static final float BACK_FACTOR = 0.25F;
  public static final int LEFT = 0;
  public static final int RIGHT = 1;
  public static final int TOP = 2;

  View target;
  int verticalDragRange;
  int horizontalDragRange;
  /**
   * Absolute distance the child has moved from rest along the active axis, updated on every
   * position change.
   */
  int draggingOffset;
  /**
   * Last ViewDragHelper state seen, used to detect the step to idle after a drag or settle.
   */
  int draggingState;
  OnFinishListener mOnFinishListener;
  boolean mDrawShadow = true;

  /**
   * Stays TOP until a gesture picks another edge.
   */
  int mDragEdge = TOP;
  private boolean mIsDragingVertically;
  /**
   * Set on ACTION_DOWN and cleared by the first move that leaves the touch slop, so the edge is
   * chosen once per gesture.
   */
  private boolean mJustReceivedDown;
  private float mInitialX;
  private float mInitialY;
  /**
   * Set by a second pointer; blocks interception until dispatchTouchEvent sees the gesture end.
   */
  private boolean mIsMultiTouched;

  /* 透明度渐变参数 */
  private boolean mTransparencyEnabled;

  private final ViewDragHelper viewDragHelper;
  private float verticalFinishAnchor = 0f;//竖直方向释放后会finish页面的位置，作为offset和range的比较
  private float horizontalFinishAnchor = 0f;//水平方向释放后会finish页面的位置，作为offset和range的比较
  /**
   * View whose scroll state decides whether the child may be dragged; chosen once by ensureTarget.
   */
  private View scrollChild;
  private int mTouchSlop;

  @Retention(RetentionPolicy.SOURCE)
  public @interface DragEdge {}

  final class DragHelperCallback extends ViewDragHelper.Callback
  {

      private SwipeBackLayout owner = SwipeBackLayout.this;
      @Override
      public final int clampViewPositionHorizontal(View view, int left, int dx) {
          // LEFT only lets the child move right, clamped between the left padding and the full
          // width; e.g. width 1080 and a requested left of 1200 give 1080. Every other case
          // returns 0, pinning the child horizontally.
          if (owner.mDragEdge == LEFT && !owner.canChildScrollRight() && left > 0)
          {
              final int leftBound = owner.getPaddingLeft();
              final int rightBound = owner.horizontalDragRange;;
              final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
              return newLeft;
          } else if(owner.mDragEdge == RIGHT && !owner.canChildScrollLeft() && left < 0){
              final int leftBound = -owner.horizontalDragRange;
              final int rightBound = owner.getPaddingLeft();
              final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
              return newLeft;
          }

          return 0;
      }

      @Override
      public final int clampViewPositionVertical(View view, int top, int dy) {
          // Same rule vertically: TOP allows a downward move from the top padding up to the
          // height, BOTTOM an upward one down to minus the height, and otherwise the child stays
          // at 0.
          if(owner.mDragEdge == TOP && !owner.canChildScrollUp() && top > 0){
              final int topBound = owner.getPaddingTop();
              final int bottomBound = owner.verticalDragRange;
              final int newTop = Math.min(Math.max(top, topBound), bottomBound);
              return newTop;
          } else if(owner.mDragEdge == BOTTOM && !owner.canChildScrollDown() && top < 0){
              final int topBound = -owner.verticalDragRange;
              final int bottomBound = owner.getPaddingTop();
              final int newTop = Math.min(Math.max(top, topBound), bottomBound);
              return newTop;
          }
          return 0;
      }

      @Override
      public final int getViewHorizontalDragRange(View child) {
          return owner.horizontalDragRange;
      }

      @Override
      public final int getViewVerticalDragRange(View child) {
          return owner.verticalDragRange;
      }

      @Override
      public final void onViewDragStateChanged(int state) {
          if(state != owner.draggingState){
              // Finishing happens only when a drag or settle comes to rest exactly at the full
              // range, which onViewReleased produces by settling there.
              if((owner.draggingState == ViewDragHelper.STATE_DRAGGING || owner.draggingState == ViewDragHelper.STATE_SETTLING) &&
                      state == ViewDragHelper.STATE_IDLE &&
                      owner.draggingOffset == owner.getDragRange())
              {
                  if (owner.mOnFinishListener == null) {
                      owner.finish();
                  } else {
                      owner.mOnFinishListener.onFinish();
                  }
              }
          }
          owner.draggingState = state;
      }
      @Override
      public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
          switch (owner.mDragEdge){
              case LEFT:
              case RIGHT:
                  // Horizontal drags clear the background; vertical ones dim it with distance,
                  // e.g. offset 500 of range 2000 gives fraction 0.75 and alpha 191.
                  owner.draggingOffset = Math.abs(left);
                  owner.setBackgroundColor(Color.TRANSPARENT);
                  break;
              case TOP:
              case BOTTOM:
                  owner.draggingOffset = Math.abs(top);
                  if(owner.mDrawShadow){
                      owner.setBackgroundColor(owner.getAlphaBlack(1 - (float) owner.draggingOffset / owner.verticalDragRange));
                  }
                  break;
          }

      }

      @Override
      public final void onViewReleased(View releasedChild, float liftedXVel,
                                       float liftedYVel) {
          boolean isOpen = false;
          // A child at rest or already at the full range needs no settling.
          if (owner.draggingOffset != 0 && owner.draggingOffset != owner.getDragRange())
          {
              // A fast enough fling or passing the anchor sends the child all the way; e.g. range
              // 2000 and anchor 500: a slow release at 600 settles to 2000 and then finishes, one
              // at 400 returns to 0.
              if (owner.backBySpeed(liftedXVel, liftedYVel) || owner.draggingOffset >= owner.getFinishAnchor()) {
                  isOpen = true;
              }

              switch (owner.mDragEdge){
                  case LEFT:
                      owner.smoothScrollToX(isOpen?owner.horizontalDragRange: 0);
                      break;
                  case RIGHT:
                      owner.smoothScrollToX(isOpen?-owner.horizontalDragRange: 0);
                      break;
                  case TOP:
                      owner.smoothScrollToY(isOpen?owner.verticalDragRange : 0);
                      break;
                  case BOTTOM:
                      owner.smoothScrollToY(isOpen?-owner.verticalDragRange : 0);
                      break;
              }
          }
      }

      @Override
      public final boolean tryCaptureView(final View child, final int pointerId) {
          // Only the hosted child can be captured, so ensureTarget must have set it before a drag
          // starts.
          return child == owner.target;
      }

  }

  public void setDrawShadow(boolean drawShadow){
      this.mDrawShadow = drawShadow;
  }

  void finish() {
    // Requires this layout's Context to be an Activity; the content view is hidden before
    // finishing and a fade-out exit transition is applied.
    Activity activity = (Activity)getContext();
    activity.findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
    activity.finish();
    if(activity instanceof SSActivity){
      ((SSActivity)activity).superOverridePendingTransition(0, android.R.anim.fade_out);
    }else{
      activity.overridePendingTransition(0, android.R.anim.fade_out);
    }
  }

  int getAlphaBlack(float fraction){
    // Maps a fraction from 0 to 1 onto an alpha from 0 to 255 over black; the cast truncates, so
    // 0.75 gives 191.
    return Color.argb((int)(fraction * 255), 0, 0, 0);
  }

  /**
   * Both this and getFinishAnchor fall back to the vertical value for an edge code outside the
   * four constants.
   */
  int getDragRange(){
    switch (this.mDragEdge){
      case LEFT:
      case RIGHT:
        return this.horizontalDragRange;
      case TOP:
      case BOTTOM:
        return this.verticalDragRange;
    }
    return this.verticalDragRange;
  }

  float getFinishAnchor() {
    switch (this.mDragEdge){
      case LEFT:
      case RIGHT:
        return this.horizontalFinishAnchor;
      case TOP:
      case BOTTOM:
        return this.verticalFinishAnchor;
    }
    return this.verticalFinishAnchor;
  }

  public SwipeBackLayout(Context context)
  {
    this(context, null);
  }

  public SwipeBackLayout(Context context, AttributeSet attr)
  {
    super(context, attr);
    ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
    mTouchSlop = viewConfiguration.getScaledTouchSlop();
    // Sensitivity 1.0 keeps ViewDragHelper's default touch slop for capturing the child.
    viewDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
  }

  void smoothScrollToX(final int x){
      // ViewDragHelper accepts settleCapturedViewAt only while it is handling a release, which is
      // where onViewReleased calls these; a true result means motion continues and computeScroll
      // keeps stepping it.
      if (viewDragHelper.settleCapturedViewAt(x, 0)){
        ViewCompat.postInvalidateOnAnimation(this);
      }
  }

  void smoothScrollToY(final int y){
      if (viewDragHelper.settleCapturedViewAt(0, y)){
        ViewCompat.postInvalidateOnAnimation(this);
      }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();

      // The flag is cleared here because onInterceptTouchEvent returns early while it is set and
      // may not see the end of the gesture.
      if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
        mIsMultiTouched = false;
      }
      return super.dispatchTouchEvent(event);
  }

  /**
   * A fling counts only when its velocity is mainly along the drag axis and above 4000 toward the
   * drag direction: positive x for LEFT, negative x for RIGHT, positive y for TOP, negative y for
   * BOTTOM. The answer is then whether the scroll child cannot scroll in the direction the branch
   * checks; e.g. TOP with yvel 5000 and xvel 300 returns !canChildScrollUp().
   */
  boolean backBySpeed(final float xvel, final float yvel) {
      switch (mDragEdge){
          case RIGHT:
              if (Math.abs(xvel) > Math.abs(yvel) && -xvel > AUTO_FINISHED_SPEED_LIMIT){
                  if (mDragEdge == LEFT){
                    return !canChildScrollLeft();
                  } else {
                    return !canChildScrollRight();
                  }
              }
              break;
          case LEFT:
              if (Math.abs(xvel) > Math.abs(yvel) && xvel > AUTO_FINISHED_SPEED_LIMIT){
                  if (mDragEdge == LEFT){
                    return !canChildScrollRight();
                  } else {
                    return !canChildScrollLeft();
                  }
              }
              break;
          case BOTTOM:
              if (Math.abs(yvel) > Math.abs(xvel) && -yvel > AUTO_FINISHED_SPEED_LIMIT) {
                  if (mDragEdge == TOP){
                    return !canChildScrollUp();
                  } else {
                    return !canChildScrollDown();
                  }
              }
              break;
          case TOP:
              if (Math.abs(yvel) > Math.abs(xvel) && yvel > AUTO_FINISHED_SPEED_LIMIT) {
                  if (mDragEdge == TOP){
                    return !canChildScrollUp();
                  } else {
                    return !canChildScrollDown();
                  }
              }
              break;
      }
      return false;
  }

  /**
   * Each scroll check passes +1 to ask about the end of the content (right or bottom) and -1 about
   * the start; scrollChild must already be set by ensureTarget.
   */
  public boolean canChildScrollDown(){
    return ViewCompat.canScrollVertically(scrollChild, 1);
  }

  boolean canChildScrollLeft(){
    return ViewCompat.canScrollHorizontally(scrollChild, 1);
  }

  boolean canChildScrollRight(){
    return ViewCompat.canScrollHorizontally(scrollChild, -1);
  }

  public boolean canChildScrollUp(){
      return ViewCompat.canScrollVertically(scrollChild, -1);
  }

  @Override
  public void computeScroll(){
    // Advances a settle started by smoothScrollToX or smoothScrollToY by one step per frame until
    // it reports done.
    if (viewDragHelper.continueSettling(true)){
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  /**
   * Works only while target is null: it throws for more than one child, takes the first child and
   * picks scrollChild once; with no child yet it tries again on the next event.
   */
  private void ensureTarget(){
      if (this.target == null){
          if (getChildCount() > 1){
              throw new IllegalStateException("SwipeBackLayout must contains only one direct child");
          }
          this.target = getChildAt(0);

          if(this.scrollChild == null && this.target != null) {
                if(this.target instanceof ViewGroup){
                    findScrollView( (ViewGroup)this.target);
                }else{
                    this.scrollChild = this.target;
                }
            }
      }
  }
  /**
   * Only direct children of the target are checked; the first list, scroll view, ViewPager or
   * WebView wins, otherwise the target itself is used.
   */
  private void findScrollView(ViewGroup viewGroup)
  {
    this.scrollChild = viewGroup;
    if (viewGroup.getChildCount() > 0)
    {
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        View child = viewGroup.getChildAt(i);
        if (child instanceof AbsListView || child instanceof ScrollView || child instanceof ViewPager
                || child instanceof WebView)
        {
          this.scrollChild = child;
          return;
        }
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
      if (getChildCount() != 0)
      {
          View child = getChildAt(0);
          // The single child fills the area inside the padding.
          int childWidth = width - getPaddingLeft() - getPaddingRight();
          int childHeight = height - getPaddingTop() - getPaddingBottom();
          int childLeft = getPaddingLeft();
          int childTop = getPaddingTop();
          child.layout(childLeft, childTop, childLeft + childWidth, childHeight + childTop);
      }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getChildCount() > 1)
    {
      throw new IllegalStateException("SwipeBackLayout must contains only one direct child.");
    }
    else
    {
      if (getChildCount() > 0)
      {
        // The child gets exact specs for the padded size whatever its own layout parameters ask
        // for.
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),  MeasureSpec.EXACTLY);
        getChildAt(0).measure(childWidthSpec, childHeightSpec);
      }

    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    // Drag ranges equal the full view size, so a completed drag shifts the child by its whole
    // width or height.
    this.verticalDragRange = h;
    this.horizontalDragRange = w;
    // An anchor once positive is kept; e.g. width 1080 on the first call gives 270, and a later
    // resize leaves 270.
    this.verticalFinishAnchor = (this.verticalFinishAnchor > 0.0F ? this.verticalFinishAnchor : verticalDragRange * BACK_FACTOR);
    this.horizontalFinishAnchor = (this.horizontalFinishAnchor > 0.0F ? this.horizontalFinishAnchor : horizontalDragRange * BACK_FACTOR);
  }

  public void setOnFinishListener(final OnFinishListener onFinishListener){
    this.mOnFinishListener = onFinishListener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Nothing is intercepted while disabled or during a multi-touch gesture.
    if(!isEnabled() || mIsMultiTouched){
      return false;
    }

    boolean isDragging = false;
    int action = ev.getActionMasked();

    if(action == MotionEvent.ACTION_POINTER_DOWN){
      mIsMultiTouched = true;
      return false;
    }

    try
    {
      // ensureTarget throws for more than one child; the catch below turns that, like any other
      // failure, into no interception.
      this.ensureTarget();

      switch (action) {
        case MotionEvent.ACTION_DOWN:
          mInitialX = ev.getRawX();
          mInitialY = ev.getRawY();
          mJustReceivedDown = true;
          break;

        case MotionEvent.ACTION_MOVE:
          if(!mJustReceivedDown){
              break;
          }

          //防止误滑动
          mJustReceivedDown = false;
          float adx = Math.abs(ev.getRawX() - mInitialX);
          float ady = Math.abs(ev.getRawY() - mInitialY);

          // Still within the slop: keep waiting for a further move and let ViewDragHelper inspect
          // this event.
          if(Math.hypot(adx, ady) < mTouchSlop){
            mJustReceivedDown = true;
            isDragging = true;
            break;
          }

          // Vertical dominance picks TOP for a downward move and BOTTOM for an upward one; any
          // horizontal move picks LEFT, so RIGHT is never chosen here. E.g. down at (100,100),
          // move to (104,130) past the slop: ady 30 > adx 4 and y grew, so TOP.
          if(ady > adx){
            mDragEdge = ev.getRawY() > mInitialY ? TOP : BOTTOM ;
          }else{
            mDragEdge = LEFT;
          }
          break;

        default:
          break;
      }

      if (isDragging) {
          return viewDragHelper.shouldInterceptTouchEvent(ev);
      } else if (shouldIntercept(ev, mDragEdge)) {
        // With transparency enabled, vertical moves are handled by the delegate instead of the drag helper
        if(mTransparencyEnabled && action == MotionEvent.ACTION_MOVE && (mDragEdge == TOP || mDragEdge == BOTTOM) ){
            mIsDragingVertically = true;
            setBackgroundColor(Color.TRANSPARENT);
            viewDragHelper.cancel();
            return true;
        }else{
            return viewDragHelper.shouldInterceptTouchEvent(ev);
        }
      } else {
        viewDragHelper.cancel();
        return false;
      }
    } catch (Exception e) {
      //ignored
    }
    return false;
  }

  private boolean shouldIntercept(MotionEvent event, int dragEdge){
      // Without a delegate every gesture may be intercepted.
      return swipeBackDelegate == null ? true : swipeBackDelegate.shouldInterceptSwipe(event, dragEdge);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Here the drag helper is bypassed; alpha falls linearly and reaches 0 at two thirds of the
    // height, e.g. height 2000 and deltaY 400 give 255 * 0.7 = 178.
    if(mTransparencyEnabled && mIsDragingVertically){
        int deltaY = (int)(event.getRawY() - mInitialY);
        int alpha = (int) (255 * Math.max(1f - Math.abs(deltaY) * 1.5f / getHeight(), 0f));

        switch (event.getActionMasked()){
            case MotionEvent.ACTION_MOVE:
                if(swipeBackDelegate != null){
                    swipeBackDelegate.onSwipeMove(deltaY, alpha);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragingVertically = false;
                if(swipeBackDelegate != null){
                    swipeBackDelegate.onSwipeReleased(deltaY, alpha);
                }
                break;
        }
    }else{
        try{
            viewDragHelper.processTouchEvent(event);
        }catch (Exception e){
            //ignore
        }
    }
    // Returning true keeps the rest of the gesture coming to this view.
    return true;
  }

  public void setSwipeBackDelegate(SwipeBackDelegate delegate){
      this.swipeBackDelegate = delegate;
  }

  private SwipeBackDelegate swipeBackDelegate;

  public void setTransparencyEnabled(boolean enabled){
    this.mTransparencyEnabled = enabled;
  }

  public interface SwipeBackDelegate{
      /**
       * Receives each intercept candidate with the current edge code; false makes the layout
       * cancel the drag helper and leave the event to its children.
       */
      boolean shouldInterceptSwipe(MotionEvent event, int dragEdge);

      //竖直方向的透明度渐变变化
      void onSwipeMove(int deltaY, int alpha);

      //竖直方向的透明度渐变结束
      void onSwipeReleased(int deltaY, int alpha);
  }

  /**
   * When set, onFinish runs instead of finish() once a drag comes to rest at the full range.
   */
  public  interface OnFinishListener{
    void onFinish();
  }
}
