/*
 * Hosts a content view that can be dismissed in two ways. A rightward swipe scrolls the content
 * container off to the right. A downward drag shrinks and moves the content, and a far enough
 * release finishes with a shrink-and-fade into the target rectangle desImageInfo.
 * onInterceptTouchEvent decides from slop, direction and velocity which gesture takes over.
 * onTouchEvent then applies the drag and, on release, springs back or starts a close animation.
 * dispatchDraw paints a dimming background behind the shrinking content and an edge shadow during
 * horizontal swipes. setContentView must be called before touches arrive, and setImageInfo
 * supplies the target rectangle and the image that animateDismiss shows in the anim_view overlay.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.ImageRect;

import java.util.LinkedList;
import java.util.List;

public class SwipeFlingScaleLayout extends FrameLayout {
    private static final String TAG = SwipeFlingScaleLayout.class.getSimpleName();
    /**
     * Milliseconds for the scale, dismiss and full-width edge-close animations; animateCloseEdge
     * shortens it in proportion to the distance left.
     */
    private static final int DURATION = 230;
    /**
     * Filled in onLayout. A horizontal swipe only starts over one of these pagers while it shows
     * page 0.
     */
    private List<ViewPager> viewPagers = new LinkedList<ViewPager>();
    /**
     * 是否可以上下滑动
     */
    public boolean verticalSwipeEnabled = true;
    /**
     * 是否可以右滑Finish
     */
    public boolean horizontalSwipeEnabled = true;

    View contentView;
    private View contentContainer;
    private SimpleDraweeView animImageView;
    public ImageRect desImageInfo;

    /**
     * -1 means not yet computed. computeScaleRatios sets each one once as target size over content
     * size, e.g. 300 / 1080 ≈ 0.28.
     */
    private float minScaleX = -1;
    private float minScaleY = -1;
    private int edgeWidth = 100;
    private int backColor = -1;
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent. A non-zero
     * downX also gates the background drawing.
     */
    private int downY;
    private int downX;
    private Paint backPaint;
    private Paint rectPaint;
    /**
     * Layout width from onLayout, used as the divisor for the close duration and the background
     * alpha, so it must be set by a layout before a horizontal swipe.
     */
    private int contentWidth;
    private int touchSlop;
    private Scroller scroller;
    /**
     * Recomputed on each intercepted move, and read on release to choose between edge close and
     * scale handling.
     */
    private boolean horizontalSwipe;
    /**
     * While true, the background dimming and the edge shadow are not drawn.
     */
    boolean animating;
    private int lastX;
    private boolean verticalFling;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    public Activity activity;
    ScaleListener scaleListener;
    /**
     * Set when a gesture is intercepted; the first scaling move then sends onScaleStart once and
     * clears it.
     */
    private boolean dismissPending;
    public SwipeFlingScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFlingScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Swipe);
        // Attributes from the Swipe styleable override the field defaults; edgeWidth falls back to
        // 8 dp.
        edgeWidth = a.getDimensionPixelSize(R.styleable.Swipe_edgeWidth, (int) UIUtils.dpToPx(context, 8));
        edgeStartColor = a.getColor(R.styleable.Swipe_edgeStartColor, context.getResources().getColor(R.color.shadow_start_color));
        edgeEndColor = a.getColor(R.styleable.Swipe_edgeEndColor, context.getResources().getColor(R.color.shadow_end_color));
        rectColor = a.getColor(R.styleable.Swipe_rectColor, -1);
        backColor = a.getColor(R.styleable.Swipe_backColor, context.getResources().getColor(R.color.scale_back_color));
        // The TypedArray is returned to the pool once all values are read.
        a.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
        backPaint = new Paint();
        backPaint.setColor(backColor);
        backPaint.setAntiAlias(true);
        edgePaint = new Paint();
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(rectColor);
        ViewConfiguration config = ViewConfiguration.get(context);
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }


    /**
     * Linear shrink of 1 minus drag distance over content height, e.g. height 2000 and drag 400
     * give 0.8; a drag equal to the height gives 0.
     */
    private float scaleForOffset(float offset) {
        float h = contentView.getHeight();
        float adOffset = Math.abs(offset);
        return 1 - adOffset / h;
    }
    /**
     * Each ratio is filled only while still -1, so later changes to desImageInfo or the content
     * size do not update it. Without desImageInfo both stay -1.
     */
    private synchronized void computeScaleRatios(){
        if(desImageInfo != null){
            if(minScaleX == -1){
                float miniWidth = desImageInfo.width;
                float currentWidth = contentView.getWidth();
                minScaleX = miniWidth / currentWidth;
            }
            if(minScaleY == -1){
                float miniHeight = desImageInfo.height;
                float currentHeight = contentView.getHeight();
                minScaleY = miniHeight / currentHeight;
            }
        }
    }
    /**
     * Depth first. It does not descend into a ViewPager, so pagers nested inside one are not
     * collected.
     */
    private void findViewPagers(List<ViewPager> list , ViewGroup root){
        int count = root.getChildCount();
        for(int i = 0 ; i < count ; i++){
            View child = root.getChildAt(i);
            if(child instanceof ViewPager){
                list.add((ViewPager)child);
            }else if(child instanceof ViewGroup){
                findViewPagers(list,(ViewGroup)child);
            }
        }
    }
    /**
     * scrollX is negative while the content is swiped right, and the scroll always ends at
     * -contentWidth + 1. Example: width 1000 and scrollX -400 give actualWidth 600, a duration of
     * 230 × 600 / 1000 = 138 ms and a delta of -599. postInvalidate makes computeScroll drive the
     * Scroller.
     */
    private void animateCloseEdge() {
        animating = true;
        int startX = contentContainer.getScrollX();
        int actualWidth = contentWidth+startX;
        int duration = DURATION * actualWidth / contentWidth;
        scroller.startScroll(contentContainer.getScrollX(), 0, -actualWidth + 1, 0, duration);
        postInvalidate();
    }

    public interface ScaleListener{
        public void onFinish(boolean animate);
        public void onScaleStart();
        public void onScaleCancel();
        public void onScaleReset();
        public void onScaleEnd();
    }
    public final synchronized void setImageInfo(ImageRect info,String imageUrl){
        // A null rect becomes a 1×1 target at screen centre, so a dismiss still shrinks toward the
        // middle of the screen.
        if(info == null){
            info = new ImageRect();
            info.height = 1;
            info.width = 1;
            info.locationX = UIUtils.getScreenWidth(getContext())/2;
            info.locationY = UIUtils.getScreenHeight(getContext())/2;
        }
        this.desImageInfo = info;
        if(animImageView == null){
            animImageView = (SimpleDraweeView) findViewById(R.id.anim_view);
        }
        if(animImageView != null){
            // Off the main thread the view work is posted via SetImageTask, which passes the
            // desImageInfo already stored above back into this method.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                animImageView.post(new SetImageTask(this, imageUrl));
            } else {
                // The overlay stays invisible until animateDismiss shows it.
                animImageView.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = animImageView.getLayoutParams();
                if(TextUtils.isEmpty(imageUrl)){
                    animImageView.setImageDrawable(null);
                }else{
                    Uri uri = null;
                    // If parsing throws, uri stays null and the overlay image is cleared below.
                    try{
                        uri = Uri.parse(imageUrl);
                    }catch (Throwable throwable){
                        throwable.printStackTrace();
                    }
                    if(uri != null){
                        animImageView.setImageURI(uri);
                    }else{
                        animImageView.setImageDrawable(null);
                    }
                }
                if (desImageInfo != null) {
                    // Sizes the overlay to the target rect, so scale 1 in animateDismiss means
                    // exactly the rect size.
                    layoutParams.width = desImageInfo.width;
                    layoutParams.height = desImageInfo.height;
                }
            }
        }
    }
    public final void animateDismiss(final boolean animate){
        // Without a preceding drag no onScaleStart was sent, so it is sent here; the flag also
        // goes to FlingAnimListener.
        if(!animate){
            if(scaleListener != null){
                scaleListener.onScaleStart();
            }
        }
        animImageView.setVisibility(View.VISIBLE);
        // Scales the overlay to cover the content's current scaled size, e.g. content 1080 wide at
        // scale 0.8 over a 270-wide overlay gives 3.2.
        float imageScaleXDiff = contentView.getWidth()*contentView.getScaleX()/animImageView.getWidth();
        float imageScaleYDiff = contentView.getHeight()*contentView.getScaleY()/animImageView.getHeight();
        animImageView.setScaleX(imageScaleXDiff);
        animImageView.setScaleY(imageScaleYDiff);
        View targetView = contentView;
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        // Adds the growth from scaling about the overlay's centre, (scale - 1) × size / 2, to the
        // content's window position, so the scaled overlay's edges start at the content's
        // on-screen position.
        int initStartX = (int) (location[0] + (animImageView.getScaleX() - 1) * animImageView.getWidth() / 2);
        int initStartY = (int) (location[1] + (animImageView.getScaleY() - 1) * animImageView.getHeight() / 2);
        animImageView.setTranslationX(initStartX);
        animImageView.setTranslationY(initStartY);
        float startTranslateX = contentView.getTranslationX();
        float startTranslateY = contentView.getTranslationY();
        float startScaleX = contentView.getScaleX();
        float startScaleY = contentView.getScaleY();
        // Needed before minScaleX and minScaleY are read below; the else branch covers the case
        // where they stay -1.
        computeScaleRatios();
        float startScaledOffsetX = ((startScaleX - minScaleX) * targetView.getWidth() / 2);
        float startScaledOffsetY = ((startScaleY - minScaleY) * targetView.getHeight() / 2);
        float pivotX = (startScaleX - 1) * targetView.getWidth() / 2;
        float pivotY = (startScaleY - 1) * targetView.getHeight() / 2;
        // This simplifies to (minScale - 1) × size / 2 whatever the start scale. Example: width
        // 1000 and minScaleX 0.3 give -350, so translating to locationX - 350 puts the left edge
        // of the 300-wide scaled content locationX past its laid-out left.
        float startWithScalePivotX = pivotX - startScaledOffsetX;
        float startWithScalePivotY = pivotY - startScaledOffsetY;
        if(desImageInfo != null) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", startScaleX, minScaleX);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", startScaleY, minScaleY);
            ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, "translationX", startTranslateX, desImageInfo.locationX+startWithScalePivotX);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, "translationY", startTranslateY, desImageInfo.locationY+startWithScalePivotY);
            // Content fades out while the overlay, run with the same duration and interpolator
            // below, takes its place.
            ObjectAnimator fade = ObjectAnimator.ofFloat(contentView, "alpha",1,0);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(scaleX, scaleY, translateX, translateY,fade);
            set.setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f));
            set.setDuration(DURATION);
            set.addListener(new FlingAnimListener(this, animate));
            // Suppresses the background and edge drawing for the rest of the animation.
            animating = true;
            set.start();

            // The overlay shrinks to scale 1, the rect size, and moves to the rect's location, in
            // step with the content.
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(animImageView, "scaleX", animImageView.getScaleX(), 1);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(animImageView, "scaleY", animImageView.getScaleY(), 1);
            ObjectAnimator animTranslateX = ObjectAnimator.ofFloat(animImageView, "translationX", animImageView.getTranslationX(), desImageInfo.locationX);
            ObjectAnimator animTranslateY = ObjectAnimator.ofFloat(animImageView, "translationY", animImageView.getTranslationY(), desImageInfo.locationY);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(animTranslateX, animTranslateY, animScaleX, animScaleY);
            animatorSet2.setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f));
            animatorSet2.setDuration(DURATION);
            animatorSet2.start();
        }else{
            // Without a target rect the activity finishes at once, without animation.
            if(activity != null) {
                activity.finish();
            }else{
                android.arch.a.a.c.a("mDesImgeInfo == null && mActivity == null");
            }
        }
    }
    @Override
    public void computeScroll() {
        // Advances Scroller animations from animateCloseEdge and from the spring-back. The
        // spring-back clears animating, so only a scroll finishing with animating set reports
        // onScaleEnd.
        if (scroller.computeScrollOffset()) {
            contentContainer.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if(scroller.isFinished()){
                if(animating){
                    if(scaleListener != null)
                        scaleListener.onScaleEnd();
                }
            }
        }
    }

    boolean flinged;
    @Override
    protected synchronized void dispatchDraw(Canvas canvas) {
        backPaint.setAlpha(255);
        int backAlpha = 255;
        // When flinged is set, the dimming background is skipped.
        if(!flinged && contentContainer != null){
            if(!horizontalSwipe){
                if(desImageInfo != null){
                    // downX stays 0 until an ACTION_DOWN is seen, so nothing is painted before the
                    // first touch.
                    if(downX != 0){
                        ArticleAppData.obtainInstance();
                        if (ArticleAppData.isSdkReady()) {
                            rectPaint.setColor(Color.parseColor("#252525"));
                        } else {
                            rectPaint.setColor(Color.WHITE);
                        }
                        // Fills the target rectangle behind the children, marking where the
                        // content will land.
                        canvas.drawRect(desImageInfo.locationX, desImageInfo.locationY, desImageInfo.locationX + desImageInfo.width, desImageInfo.locationY + desImageInfo.height, rectPaint);
                        float miniHeight = desImageInfo.height;
                        float currentHeight = contentView.getHeight();
                        float mCurrentScaleY = contentView.getScaleY();
                        float minScale = miniHeight / currentHeight;
                        float scaleRatio = mCurrentScaleY - minScale;
                        // background fades in proportion to how far the content is scaled from its target size
                        backAlpha = (int) (255 * Math.abs(scaleRatio));
                        if(animating){
                            backAlpha = 0;
                        }
                        backPaint.setAlpha(backAlpha);
                        canvas.drawRect(0, 0, contentContainer.getWidth(), contentContainer.getHeight(), backPaint);
                    }
                }
            }
        }
        try{
            // Children draw over the background; an exception thrown while drawing them is printed
            // and the frame continues.
            super.dispatchDraw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }
        boolean hasContainer = !animating && contentContainer != null;
        if (hasContainer && horizontalSwipe) {
            int left = contentContainer.getScrollX();
            // Example: width 1000 and scrollX -400 give 255 - 102 = 153, so the backdrop lightens
            // as the content moves right.
            backAlpha = 255 - Math.abs(255 * contentContainer.getScrollX() / contentWidth);
            backPaint.setAlpha(backAlpha);
            canvas.drawRect(left, contentContainer.getScrollY(), contentContainer.getTop(), contentContainer.getBottom(), backPaint);
            // A new shader is built each frame, running from edgeStartColor to edgeEndColor across
            // edgeWidth pixels left of x = 0.
            LinearGradient shader = new LinearGradient(-edgeWidth, 0, 0, 0, new int[]{edgeStartColor, edgeEndColor}, null, Shader.TileMode.CLAMP);
            edgePaint.setShader(shader);
            canvas.drawRect(-edgeWidth, 0, 0, contentContainer.getHeight(), edgePaint);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With both swipes disabled, touches pass straight to the children.
        if (!verticalSwipeEnabled && !horizontalSwipeEnabled) {
            return false;
        }
        ViewPager hitPager = null;
        List<ViewPager> viewPagers = this.viewPagers;
        // Takes the first pager whose hit rect contains the event point.
        if(viewPagers != null && viewPagers.size() != 0){
            Rect rect = new Rect();
            for(ViewPager viewPager : viewPagers){
                viewPager.getHitRect(rect);
                if(rect.contains((int) ev.getX(), (int) ev.getY())){
                    hitPager = viewPager;
                    break;
                }
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Intercept-phase events feed the tracker here; once intercepted, onTouchEvent adds moves
        // itself.
        velocityTracker.addMovement(ev);
        verticalFling = false;
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                downX = lastX;
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int eventX = (int) ev.getRawX();
                int eventY = (int) ev.getRawY();
                // Needs rightward travel beyond touch slop and more than twice the vertical
                // travel, e.g. slop 16, dx 40 and dy 15 qualify because 40 > 30.
                boolean shouldSwipeHorizontal = eventX - downX > touchSlop && Math.abs(eventX - downX) > Math.abs(eventY - downY) * 2;
                // A horizontal swipe is only taken over a pager showing its first page.
                boolean hitFirstPage = hitPager != null && hitPager.getCurrentItem() == 0;
                horizontalSwipe = shouldSwipeHorizontal && hitFirstPage && horizontalSwipeEnabled;
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                boolean isVFing = false;
                if (!verticalFling) {
                    float vX = velocityTracker.getXVelocity();
                    float vY = velocityTracker.getYVelocity();
                    // Only a downward velocity above the fling minimum that exceeds the horizontal
                    // velocity counts.
                    if (Math.abs(vY) > Math.abs(vX) && vY > minFlingVelocity) {
                        verticalFling = true;
                        isVFing = true;
                    }
                }
                boolean swipeVertical = eventY - downY > touchSlop && !horizontalSwipe && verticalSwipeEnabled && isVFing;
                // a vertical swipe that starts inside the status bar is not taken over
                if (horizontalSwipe || (swipeVertical && downY >= UIUtils.getStatusBarHeight(getContext()))) {
                    intercept = true;
                    dismissPending = true;
                }
                break;
            default:
                break;
        }
        return intercept;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // contentWidth and the pager list are refreshed only when the layout bounds change; pagers
        // found are appended to the list.
        if (changed) {
            contentWidth = getWidth();
            findViewPagers(viewPagers, this);
            new StringBuilder("ViewPager size = ").append(viewPagers.size());
        }
    }

    private int edgeStartColor = Color.GRAY;
    private int edgeEndColor = Color.BLACK;
    private int rectColor = Color.WHITE;
    private Paint edgePaint;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            // The tracker is recycled on each ACTION_UP, so the next gesture may start without
            // one.
            velocityTracker = VelocityTracker.obtain();
        }
        boolean swipableTrack = false;
        // Every event is consumed while either swipe is enabled.
        if (verticalSwipeEnabled || horizontalSwipeEnabled) {
            swipableTrack = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_CANCEL:
                    verticalFling = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (horizontalSwipe) {
                        // Velocity is capped at the platform maximum.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        int velocityX = (int) velocityTracker.getXVelocity();
                        int velocityY = (int) velocityTracker.getYVelocity();
                        // A rightward fling faster than the vertical speed and the minimum closes;
                        // so does a release past half the width. Anything else springs back.
                        if (velocityX > Math.abs(velocityY) && velocityX > minFlingVelocity) {
                            animateCloseEdge();
                        } else if (contentContainer.getScrollX() <= -contentWidth / 2) {
                            animateCloseEdge();
                        } else {
                            int startX = contentContainer.getScrollX();
                            // The duration in ms equals the distance in px, e.g. 300 px takes 300
                            // ms.
                            scroller.startScroll(contentContainer.getScrollX(), 0, -startX, 0, Math.abs(startX));
                            postInvalidate();
                            animating = false;
                        }
                    } else if (desImageInfo != null) {
                        // Springs back when the release scale is at least 0.9, i.e. the drag was
                        // under a tenth of the content height (under 200 px at 2000). A smaller
                        // scale dismisses.
                        if(contentView.getScaleY() >= 0.9f || desImageInfo == null){
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX",contentView.getScaleX(), 1);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY",contentView.getScaleY(), 1);
                            ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, "translationX",contentView.getTranslationX(), 0);
                            ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, "translationY",contentView.getTranslationY(), 0);
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(scaleX, scaleY, translateX, translateY);
                            set.setDuration(DURATION);
                            set.addListener(new FlingEndListener(this));
                            animating = false;
                            set.start();
                        }else {
                            animateDismiss(true);
                        }
                    }
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    verticalFling = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int eventX = (int) event.getRawX();
                    int eventY = (int) event.getRawY();
                    // dx is negative when the finger moves right, and scrollBy with a negative x
                    // moves the content right.
                    int dx = lastX - eventX;
                    lastX = eventX;
                    velocityTracker.addMovement(event);
                    // Only rightward or downward travel beyond slop counts; left or up travel
                    // alone is ignored.
                    boolean hasFullyMoved = eventX - downX > touchSlop || eventY - downY > touchSlop;
                    if(hasFullyMoved){
                        if (horizontalSwipe && horizontalSwipeEnabled) {
                            // The container follows the finger only while it stays right of the
                            // down point.
                            if(eventX - downX >= 0){
                                contentContainer.scrollBy(dx, 0);
                            }
                        } else if (desImageInfo != null) {
                            if(eventY - downY >= 0) {
                                computeScaleRatios();
                                // The content follows the finger at 1/1.2 speed, e.g. a 120 px
                                // drag moves it 100 px.
                                contentView.setTranslationX((int) ((eventX - downX) / 1.2f));
                                contentView.setTranslationY((int) ((eventY - downY) / 1.2f));
                                // Both axes use the vertical distance, so the content keeps its
                                // aspect ratio while shrinking.
                                contentView.setScaleX(scaleForOffset(eventY - downY));
                                contentView.setScaleY(scaleForOffset(eventY - downY));
                                postInvalidate();
                                if(scaleListener != null){
                                    if(dismissPending){
                                        scaleListener.onScaleStart();
                                        dismissPending = false;
                                    }
                                }
                            }

                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return swipableTrack;
    }

    public void setContentView(View view) {
        this.contentView = view;
        // The parent is what horizontal swipes scroll and what the background is sized to, so the
        // content view must already have a parent.
        contentContainer = (View) view.getParent();
    }


    public void setScaleListener(ScaleListener mScaleListener) {
        this.scaleListener = mScaleListener;
    }
}
