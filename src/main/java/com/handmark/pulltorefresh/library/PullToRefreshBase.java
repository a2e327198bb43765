/*
 * A LinearLayout holds, along one axis, an optional header loading layout, the refreshable view
 * wrapped in a FrameLayout, and an optional footer. Negative padding keeps the layouts outside the
 * visible area. When the subclass reports that its view sits at an edge, touch moves are
 * intercepted, and the finger travel divided by FRICTION scrolls the container itself, which
 * uncovers a layout. pullEvent switches between PULL_TO_REFRESH and RELEASE_TO_REFRESH by
 * comparing the pull with the layout's content size. Releasing in RELEASE_TO_REFRESH with a
 * listener set enters REFRESHING, which holds the layout open and calls the listener, and d() or
 * onRefreshComplete returns everything to RESET. Subclasses supply the view, the two edge checks
 * and the scroll axis.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.a.BaseLoadingLayout;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;
import com.ss.android.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A container that lets its scrollable child be pulled past its start (or end) to show a loading
 * layout and, once released far enough, to refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Finger travel is divided by this, so a 300 px drag scrolls 150 px. The view's size along the
     * axis is also divided by it to give the furthest allowed pull.
     */
    static final float FRICTION = 2.0f;
    /**
     * Every animated scroll in this class uses this duration, both through a(int) and for the
     * hold-open scroll when a refresh starts.
     */
    static final int SMOOTH_SCROLL_DURATION_MS = 200;
    /**
     * Bundle keys that onSaveInstanceState writes and onRestoreInstanceState reads back.
     */
    static final String STATE_STATE = "ptr_state";
    static final String STATE_MODE = "ptr_mode";
    static final String STATE_CURRENT_MODE = "ptr_current_mode";
    static final String STATE_SCROLLING_REFRESHING_ENABLED = "ptr_disable_scrolling";
    static final String STATE_SHOW_REFRESHING_VIEW = "ptr_show_refreshing_view";
    static final String STATE_SUPER = "ptr_super";

    /**
     * Each mode carries a fixed int. That int, not the ordinal, is what gets saved and what the
     * ptrMode attribute is matched against.
     */
    public enum Mode {
        DISABLED(0), PULL_FROM_START(1), PULL_FROM_END(2), BOTH(3), MANUAL_REFRESH_ONLY(4);

        private final int intValue;

        Mode(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Unknown values fall back to PULL_FROM_START; for example, 7 gives PULL_FROM_START while
         * 0 gives DISABLED.
         */
        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.intValue == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }

        int getIntValue() {
            return intValue;
        }

        /**
         * Both touch handlers return false at once for the two modes this rejects, so those modes
         * never start a pull by touch.
         */
        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        /**
         * MANUAL_REFRESH_ONLY is included, so that mode still gets a footer attached and prepared
         * when a refresh is started in code.
         */
        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING;

        /**
         * Reads back a saved ordinal, and anything outside the enum's range becomes RESET; for
         * example, 6 gives RESET.
         */
        static State mapIntToValue(int value) {
            State[] values = values();
            return value >= 0 && value < values.length ? values[value] : RESET;
        }
    }

    public enum AnimationStyle {
        ROTATE, FLIP;

        /**
         * Only 1 selects FLIP, and 0 or any other value gives ROTATE.
         */
        static AnimationStyle mapIntToValue(int value) {
            return value == 1 ? FLIP : ROTATE;
        }

        /**
         * The layout-creating method of PullToRefreshBase falls back to this only when neither an
         * instance factory nor the global factory is set.
         */
        public LoadingLayout createLoadingLayout(Context context, Mode mode, Orientation scrollDirection,
                                                 TypedArray attrs) {
            if (this == FLIP) {
                return new FlipLoadingLayout(context, mode, scrollDirection, attrs);
            }
            return new RotateLoadingLayout(context, mode, scrollDirection, attrs);
        }
    }

    /** Creates the loading layouts of every pull-to-refresh view, when one is set. */
    public interface LoadingLayoutFactory {
        LoadingLayout createLoadingLayout(Context context, Mode mode, Orientation scrollDirection,
                                          TypedArray attrs);
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** A refresh listener, called when a pull is released past the refresh point. */
    public interface c<V extends View> {
        void a(PullToRefreshBase<V> refreshView);
    }

    /** Told when a pull starts (a()), when it is let go short of refreshing (a(distance)), and when it ends (b()). */
    public interface g {
        void a();

        void a(float distance);

        void b();
    }

    /** Told of the header offset while the view is pulled. */
    public interface OverScrollListener {
        void a(int offset);
    }

    /** Sees each release of a pull first; true takes it, so the pull does not refresh. */
    public interface e {
        boolean a(MotionEvent event);
    }

    /**
     * Shared by all instances and read when loading layouts are built during construction, so it
     * affects only views constructed after it is set.
     */
    private static LoadingLayoutFactory sLoadingLayoutFactory;

    /**
     * Minimum travel in pixels, taken from the platform's ViewConfiguration, before a move may
     * count as a pull.
     */
    private int touchSlop;
    /**
     * The pull distance is the initial position minus the last one along the scroll axis. Initial
     * positions stay at the down point for the whole gesture.
     */
    private float lastMotionX;
    private float lastMotionY;
    private float initialMotionX;
    private float initialMotionY;
    /**
     * Set once a move passes the slop toward an allowed edge. From then on, onInterceptTouchEvent
     * takes the events and onTouchEvent turns moves into scrolling.
     */
    private boolean isBeingDragged;
    /**
     * Makes the statistics listener's start and end calls happen once per gesture rather than once
     * per move.
     */
    private boolean pullStarted;
    private State state = State.RESET;
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * The edge the present or last pull comes from. BOTH is narrowed to one direction in
     * updateUIForMode and when a drag starts.
     */
    private Mode currentMode;
    public T a_4;
    private FrameLayout refreshableViewWrapper;
    /**
     * When false, starting a refresh with a scroll goes back to 0 instead of holding the loading
     * layout open.
     */
    private boolean showViewWhileRefreshing = true;
    /**
     * When false, touches are swallowed while refreshing, so the child can neither scroll nor be
     * pulled again.
     */
    private boolean scrollingWhileRefreshingEnabled;
    /**
     * Requires travel along the pull axis to exceed travel across it before a drag starts, so
     * mostly sideways swipes on a vertical view are not taken as pulls.
     */
    private boolean filterTouchEvents = true;
    /**
     * While true, setHeaderScroll shows or hides the header and footer to match the sign of the
     * scroll; f() sets it back to true.
     */
    protected boolean c_3 = true;
    private boolean extraEnabled;
    private AnimationStyle loadingAnimationStyle = AnimationStyle.ROTATE;
    private LoadingLayoutFactory layoutFactory;
    /**
     * Both layouts are created in init whatever the mode is, and updateUIForMode decides which
     * ones are attached.
     */
    private BaseLoadingLayout headerLayout;
    private BaseLoadingLayout footerLayout;
    /**
     * The layouts that setExtraEnabled reaches; init puts the header into it.
     */
    protected final List<BaseLoadingLayout> d = new ArrayList<>();
    /**
     * At most one of the two refresh listeners is held, because each setter clears the other.
     */
    private OnRefreshListener<T> onRefreshListener;
    private c<T> refreshListener;
    private g statisticsListener;
    private OverScrollListener overScrollListener;
    private e touchHook;
    /**
     * The animation in flight, kept so that a new smooth scroll can stop it before starting its
     * own.
     */
    private SmoothScrollRunnable currentSmoothScrollRunnable;
    /**
     * Created on the first smooth scroll and reused after that.
     */
    private Interpolator scrollAnimationInterpolator;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Mode, and in the next two constructors the style or factory, are assigned before init runs,
     * so init builds and attaches matching layouts.
     */
    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        super(context);
        this.mode = mode;
        this.loadingAnimationStyle = animStyle;
        init(context, null);
    }

    /**
     * A factory given here takes precedence over the global one.
     */
    public PullToRefreshBase(Context context, Mode mode, LoadingLayoutFactory layoutFactory) {
        super(context);
        this.mode = mode;
        this.layoutFactory = layoutFactory;
        init(context, null);
    }

    /** Sets the factory every pull-to-refresh view made later asks for its loading layouts. */
    public static void setLoadingLayoutFactory(LoadingLayoutFactory factory) {
        sLoadingLayoutFactory = factory;
    }

    /**
     * The steps run in order. Attributes are read first, so mode and style are settled before the
     * layouts are built. The wrapped view is added before the layouts, so updateUIForMode can put
     * the header at index 0 in front of it and the footer after it.
     */
    private void init(Context context, AttributeSet attrs) {
        // The orientation follows the scroll axis so that header, content and footer line up along
        // it. This is called from the constructor, before any subclass field initializers have
        // run.
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With no attrs nothing is obtained, and the null array is passed to layout creation and
        // skipped everywhere else.
        TypedArray a = attrs != null ? context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh) : null;
        if (a != null) {
            if (a.hasValue(R.styleable.PullToRefresh_ptrMode)) {
                mode = Mode.mapIntToValue(a.getInteger(R.styleable.PullToRefresh_ptrMode, 0));
            }
            if (a.hasValue(R.styleable.PullToRefresh_ptrAnimationStyle)) {
                loadingAnimationStyle = AnimationStyle.mapIntToValue(
                        a.getInteger(R.styleable.PullToRefresh_ptrAnimationStyle, 0));
            }
        }
        // The subclass builds the pulled view here, while the superclass constructor is still
        // running.
        a_4 = (T) a(context, attrs);
        addRefreshableView(context, a_4);
        headerLayout = a(context, Mode.PULL_FROM_START, a);
        footerLayout = a(context, Mode.PULL_FROM_END, a);
        // Only the header goes into d, so setExtraEnabled reaches the header alone.
        d.add(headerLayout);
        if (a != null) {
            if (a.hasValue(R.styleable.PullToRefresh_ptrRefreshableViewBackground)) {
                android.graphics.drawable.Drawable background =
                        a.getDrawable(R.styleable.PullToRefresh_ptrRefreshableViewBackground);
                if (background != null) {
                    a_4.setBackgroundDrawable(background);
                }
            }
            // Without the attribute, scrolling while refreshing stays off.
            scrollingWhileRefreshingEnabled = a.getBoolean(
                    R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled, false);
            // The subclass reads its own attributes here, before recycle; after recycle the array
            // must not be touched.
            a(a);
            a.recycle();
        }
        // Attaches the layouts the mode needs, sets the hiding padding, and picks the starting
        // currentMode.
        updateUIForMode();
    }

    /** Makes the view that is pulled. */
    protected abstract View a(Context context, AttributeSet attrs);

    /** True when the view is scrolled to its start, so a pull from the start may begin. */
    protected abstract boolean a();

    /** True when the view is scrolled to its end, so a pull from the end may begin. */
    protected abstract boolean b();

    public abstract Orientation getPullToRefreshScrollDirection();

    /** Reads the subclass's own attributes. */
    protected void a(TypedArray attrs) {
    }

    /** Restores the subclass's state. */
    protected void a(Bundle savedState) {
    }

    /** Saves the subclass's state. */
    protected void b(Bundle saveState) {
    }

    /** Makes a loading layout, from the factory when one is set. */
    protected BaseLoadingLayout a(Context context, Mode mode, TypedArray attrs) {
        // The instance factory wins over the global one, and the global factory wins over the
        // animation style.
        LoadingLayoutFactory factory = layoutFactory != null ? layoutFactory : sLoadingLayoutFactory;
        LoadingLayout layout = factory != null
                ? factory.createLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs)
                : loadingAnimationStyle.createLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
        // Whatever is returned is cast to BaseLoadingLayout, so a factory that returns another
        // LoadingLayout type makes this throw ClassCastException.
        BaseLoadingLayout result = (BaseLoadingLayout) layout;
        // The layout starts invisible, and setHeaderScroll makes it visible while the scroll
        // reaches into it.
        result.setVisibility(View.INVISIBLE);
        return result;
    }

    /** A proxy over the header and/or footer layouts. */
    protected LoadingLayoutProxy a(boolean includeStart, boolean includeEnd) {
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart && mode.showHeaderLoadingLayout()) {
            proxy.addLayout(headerLayout);
        }
        if (includeEnd && mode.showFooterLoadingLayout()) {
            proxy.addLayout(footerLayout);
        }
        return proxy;
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return a(true, true);
    }

    public final T getRefreshableView() {
        return a_4;
    }

    public final State getState() {
        return state;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            updateUIForMode();
        }
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final BaseLoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    public final BaseLoadingLayout getFooterLayout() {
        return footerLayout;
    }

    public final List<BaseLoadingLayout> getHeaderLayoutList() {
        return d;
    }

    /**
     * The header's content size is the distance a start pull must pass to reach
     * RELEASE_TO_REFRESH, and the offset the refreshing header is held at.
     */
    public final int getHeaderSize() {
        return headerLayout.getContentSize();
    }

    public final int getFooterSize() {
        return footerLayout.getContentSize();
    }

    public final boolean getShowViewWhileRefreshing() {
        return showViewWhileRefreshing;
    }

    public final void setShowViewWhileRefreshing(boolean show) {
        showViewWhileRefreshing = show;
    }

    public final boolean isScrollingWhileRefreshingEnabled() {
        return scrollingWhileRefreshingEnabled;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshingEnabled = enabled;
    }

    /**
     * Stores the flag and passes it to every layout in d.
     */
    public void setExtraEnabled(boolean enabled) {
        extraEnabled = enabled;
        for (BaseLoadingLayout layout : d) {
            layout.setExtraEnabled(enabled);
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        refreshListener = null;
    }

    public final void setOnRefreshListener(c<T> listener) {
        refreshListener = listener;
        onRefreshListener = null;
    }

    public final void setStatisticsListener(g listener) {
        statisticsListener = listener;
    }

    public final void setOverScrollListener(OverScrollListener listener) {
        overScrollListener = listener;
    }

    public final void setOnTouchHook(e hook) {
        touchHook = hook;
    }

    /** True while refreshing, manually or by a pull. */
    public final boolean c() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final boolean isRefreshing() {
        return c();
    }

    /** Ends a refresh and scrolls the loading layout away. */
    public void d() {
        // Does nothing unless refreshing. Otherwise RESET runs f(), which scrolls back to 0.
        if (c()) {
            setState(State.RESET, false);
        }
    }

    public final void onRefreshComplete() {
        d();
    }

    /** Shows the refreshing header without asking the listener for a refresh. */
    public final void e() {
        // The state is assigned directly instead of through setState, so no refresh listener is
        // called. Nothing happens when a refresh is already running or no header is attached.
        if (!c() && mode.showHeaderLoadingLayout()) {
            currentMode = Mode.PULL_FROM_START;
            state = State.MANUAL_REFRESHING;
            headerLayout.g();
            // Negative offsets uncover the header, so with a 120 px header this scrolls smoothly
            // to -120.
            a(-getHeaderSize());
        }
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Ignored while already refreshing. Otherwise the refresh listener is called through b(): at
     * once when doScroll is false, or as b() decides when it is true.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!c()) {
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    /** Scrolls the header smoothly to the given offset. */
    public final void a(int scrollValue) {
        smoothScrollTo(scrollValue, SMOOTH_SCROLL_DURATION_MS);
    }

    /** Moves the header to the given offset at once. */
    public final void b(int scrollValue) {
        setHeaderScroll(scrollValue);
    }

    /**
     * The value is clamped to plus or minus the maximum pull; with a height of 800 it stays within
     * -400..400. Negative values uncover the header at the top or left, and positive values
     * uncover the footer.
     */
    protected final void setHeaderScroll(int value) {
        int maximum = getMaximumPullScroll();
        value = Math.min(maximum, Math.max(-maximum, value));
        // When c_3 is false, the layouts' visibility is left as it is.
        if (c_3) {
            if (value < 0) {
                headerLayout.setVisibility(View.VISIBLE);
            } else if (value > 0) {
                footerLayout.setVisibility(View.VISIBLE);
            } else {
                // At offset 0 both layouts are hidden so neither shows at the edges.
                headerLayout.setVisibility(View.INVISIBLE);
                footerLayout.setVisibility(View.INVISIBLE);
            }
        }
        // The container scrolls itself, which moves the header, the content and the footer
        // together.
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            scrollTo(value, 0);
        } else {
            scrollTo(0, value);
        }
    }

    /**
     * Lets subclasses add children to the container itself, because the public addView is
     * redirected.
     */
    protected final void a(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        T refreshableView = getRefreshableView();
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    /**
     * The varargs flag is read only for the two refreshing states, where it is doScroll, and it is
     * false when absent. Both refreshing states call b with callListener true. OVERSCROLLING only
     * sets the field.
     */
    final void setState(State state, boolean... params) {
        this.state = state;
        switch (state) {
            case RESET:
                f();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                b(true, params.length > 0 && params[0]);
                break;
            default:
                break;
        }
    }

    /**
     * A currentMode that is neither start nor end, such as MANUAL_REFRESH_ONLY, tells no layout.
     */
    private void onPullToRefresh() {
        if (currentMode == Mode.PULL_FROM_END) {
            footerLayout.pullToRefresh();
        } else if (currentMode == Mode.PULL_FROM_START) {
            headerLayout.pullToRefresh();
        }
    }

    private void onReleaseToRefresh() {
        if (currentMode == Mode.PULL_FROM_END) {
            footerLayout.releaseToRefresh();
        } else if (currentMode == Mode.PULL_FROM_START) {
            headerLayout.releaseToRefresh();
        }
    }

    /** Shows the refreshing layout and, once it is in place, asks the listener for a refresh. */
    protected void b(boolean callListener, boolean doScroll) {
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.g();
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.g();
        }
        if (doScroll) {
            if (showViewWhileRefreshing) {
                // Holds the pulled layout in view: the footer size for an end pull, or minus the
                // header size otherwise. With a 120 px header this animates to -120, and the
                // listener is called when the animation arrives.
                int target = currentMode.showFooterLoadingLayout() ? getFooterSize() : -getHeaderSize();
                smoothScrollTo(target, SMOOTH_SCROLL_DURATION_MS, callListener);
            } else {
                // Scrolls back to 0, and this branch calls no listener.
                a(0);
            }
        } else if (callListener) {
            callRefreshListener();
        }
    }

    /** Puts everything back to rest. */
    public void f() {
        isBeingDragged = false;
        // Restores c_3 so that setHeaderScroll toggles the layouts' visibility again.
        c_3 = true;
        headerLayout.i();
        footerLayout.i();
        // The scroll back is animated, so the layout slides away.
        a(0);
    }

    /**
     * The OnRefreshListener form is checked first; the setters leave at most one of the two set.
     */
    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (refreshListener != null) {
            refreshListener.a(this);
        }
    }

    /**
     * Each layout is removed before it may be re-added, so repeated calls after a mode change
     * attach it at most once: the header at index 0 and the footer at the end.
     */
    private void updateUIForMode() {
        LinearLayout.LayoutParams lp = getLoadingLayoutLayoutParams();
        if (this == headerLayout.getParent()) {
            removeView(headerLayout);
        }
        if (mode.showHeaderLoadingLayout()) {
            super.addView(headerLayout, 0, lp);
        }
        if (this == footerLayout.getParent()) {
            removeView(footerLayout);
        }
        if (mode.showFooterLoadingLayout()) {
            super.addView(footerLayout, -1, lp);
        }
        // Padding is redone to match the layouts that are now attached.
        refreshLoadingViewsSize();
        // BOTH starts as a start pull, and onInterceptTouchEvent picks the real direction when a
        // drag begins.
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    private LinearLayout.LayoutParams getLoadingLayoutLayoutParams() {
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void addRefreshableView(Context context, T refreshableView) {
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        super.addView(refreshableViewWrapper, -1,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Half the view's size along the scroll axis, rounded. This is 0 while the size is still 0,
     * before the first layout.
     */
    private int getMaximumPullScroll() {
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            return Math.round(getWidth() / FRICTION);
        }
        return Math.round(getHeight() / FRICTION);
    }

    /** Hides the loading layouts behind negative padding, so only a pull shows them. */
    protected final void refreshLoadingViewsSize() {
        // Each attached layout is sized at 1.2 times the pull limit and pushed outside the view by
        // the same amount of negative padding. With a height of 1000 the limit is 500 and both
        // become 600, so a full pull uncovers 500 of the 600 px.
        int maximumPullScroll = (int) (getMaximumPullScroll() * 1.2f);
        int pLeft = getPaddingLeft();
        int pTop = getPaddingTop();
        int pRight = getPaddingRight();
        int pBottom = getPaddingBottom();
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            if (mode.showHeaderLoadingLayout()) {
                headerLayout.setWidth(maximumPullScroll);
                pLeft = -maximumPullScroll;
            } else {
                // A side without a layout gets padding 0, replacing whatever padding it had.
                pLeft = 0;
            }
            if (mode.showFooterLoadingLayout()) {
                footerLayout.setWidth(maximumPullScroll);
                pRight = -maximumPullScroll;
            } else {
                pRight = 0;
            }
        } else {
            if (mode.showHeaderLoadingLayout()) {
                headerLayout.setHeight(maximumPullScroll);
                pTop = -maximumPullScroll;
            } else {
                pTop = 0;
            }
            if (mode.showFooterLoadingLayout()) {
                footerLayout.setHeight(maximumPullScroll);
                pBottom = -maximumPullScroll;
            } else {
                pBottom = 0;
            }
        }
        setPadding(pLeft, pTop, pRight, pBottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshLoadingViewsSize();
        ViewGroup.LayoutParams lp = refreshableViewWrapper.getLayoutParams();
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            if (lp.width != w) {
                lp.width = w;
                refreshableViewWrapper.requestLayout();
            }
        } else if (lp.height != h) {
            lp.height = h;
            refreshableViewWrapper.requestLayout();
        }
        // A further layout pass is posted to run after this one, rather than being requested while
        // the size change is in progress.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * For BOTH either edge will do. Any other mode, such as MANUAL_REFRESH_ONLY or DISABLED, gives
     * false, so no pull starts.
     */
    private boolean isReadyForPull() {
        switch (mode) {
            case PULL_FROM_START:
                return a();
            case PULL_FROM_END:
                return b();
            case BOTH:
                return b() || a();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false hands every event to the child.
        if (!mode.permitsPullToRefresh()) {
            return false;
        }
        int action = event.getAction();
        // The gesture is over, so dragging stops and the event goes on to the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once a drag has begun, every later event of the gesture is taken without further checks.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // While refreshing with scrolling disabled, moves are taken so the child cannot
                // scroll.
                if (!scrollingWhileRefreshingEnabled && c()) {
                    return true;
                }
                if (isReadyForPull()) {
                    float y = event.getY();
                    float x = event.getX();
                    float diff;
                    float oppositeDiff;
                    if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
                        diff = x - lastMotionX;
                        oppositeDiff = y - lastMotionY;
                    } else {
                        diff = y - lastMotionY;
                        oppositeDiff = x - lastMotionX;
                    }
                    float absDiff = Math.abs(diff);
                    // A drag needs travel along the axis beyond the slop and, with filtering on,
                    // beyond the travel across it. Example: with a slop of 8, moving 20 px down
                    // and 5 px across passes, while 20 down and 30 across does not.
                    if (absDiff > touchSlop && (!filterTouchEvents || absDiff > Math.abs(oppositeDiff))) {
                        // Moving down or right by at least 1 px at the start edge begins a header
                        // pull, and moving up or left at the end edge begins a footer pull. Only
                        // the last positions move here, so the slop travel counts toward the pull.
                        if (mode.showHeaderLoadingLayout() && diff >= 1f && a()) {
                            lastMotionY = y;
                            lastMotionX = x;
                            isBeingDragged = true;
                            if (mode == Mode.BOTH) {
                                currentMode = Mode.PULL_FROM_START;
                            }
                        } else if (mode.showFooterLoadingLayout() && diff <= -1f && b()) {
                            lastMotionY = y;
                            lastMotionX = x;
                            isBeingDragged = true;
                            if (mode == Mode.BOTH) {
                                currentMode = Mode.PULL_FROM_END;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    // Both the initial and the last positions are set to the down point, and only
                    // when the view sits at an allowed edge.
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = initialMotionX = event.getX();
                    isBeingDragged = false;
                }
                break;
            }
            default:
                break;
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh()) {
            return false;
        }
        if (!scrollingWhileRefreshingEnabled && c()) {
            return true;
        }
        // A down that touches a screen edge, as reported by MotionEvent's edge flags, is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    lastMotionX = event.getX();
                    // Only the latest position is stored, because pullEvent measures from the
                    // initial down point.
                    pullEvent();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = initialMotionX = event.getX();
                    // Claiming the down keeps the later events of this gesture coming to this
                    // view.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // Tells the statistics listener that the pull has ended, once per gesture that
                    // actually moved the view.
                    if (pullStarted) {
                        pullStarted = false;
                        if (statisticsListener != null) {
                            statisticsListener.b();
                        }
                    }
                    // The hook sees the release first. If it takes the release, the pull drops to
                    // RESET without refreshing.
                    if (touchHook != null && touchHook.a(event)) {
                        setState(State.RESET);
                        return true;
                    }
                    // A refresh needs both the release state and a listener; past the point with
                    // no listener, the code falls through to a reset.
                    if (state == State.RELEASE_TO_REFRESH
                            && (onRefreshListener != null || refreshListener != null)) {
                        setState(State.REFRESHING, true);
                        return true;
                    }
                    // This release comes during a refresh, which can only happen with scrolling
                    // while refreshing enabled. The view scrolls back to 0 but stays refreshing.
                    if (c()) {
                        a(0);
                        return true;
                    }
                    // Reports how far the pull reached when it is let go without refreshing.
                    if (statisticsListener != null) {
                        statisticsListener.a(Math.abs(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL
                                ? getScrollX() : getScrollY()));
                    }
                    setState(State.RESET);
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * The pull is the initial coordinate minus the latest, kept on the current direction's side of
     * 0 and divided by FRICTION. Example: a start pull from y=100 to y=400 gives min(-300, 0) / 2
     * = -150, and moving back above 100 gives 0.
     */
    private void pullEvent() {
        float initialMotionValue;
        float lastMotionValue;
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            initialMotionValue = initialMotionX;
            lastMotionValue = lastMotionX;
        } else {
            initialMotionValue = initialMotionY;
            lastMotionValue = lastMotionY;
        }
        int newScrollValue;
        int itemDimension;
        if (currentMode == Mode.PULL_FROM_END) {
            newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionValue, 0) / FRICTION);
            itemDimension = getFooterSize();
        } else {
            newScrollValue = Math.round(Math.min(initialMotionValue - lastMotionValue, 0) / FRICTION);
            itemDimension = getHeaderSize();
        }
        setHeaderScroll(newScrollValue);
        if (overScrollListener != null) {
            overScrollListener.a(newScrollValue);
        }
        // States change only when the pull is nonzero and no refresh is running, so a pull during
        // a refresh just moves the view.
        if (newScrollValue != 0 && !c()) {
            if (!pullStarted) {
                pullStarted = true;
                if (statisticsListener != null) {
                    statisticsListener.a();
                }
            }
            // The scale is the pull over the layout size: -150 with a 120 px header gives 1.25. A
            // size of 0 gives 0 instead of a division by zero.
            float scale = itemDimension > 0 ? Math.abs(newScrollValue) / (float) itemDimension : 0f;
            if (currentMode == Mode.PULL_FROM_END) {
                footerLayout.onPull(scale);
            } else {
                headerLayout.onPull(scale);
            }
            // Within the layout's size the state is PULL_TO_REFRESH, and beyond it, coming from
            // PULL_TO_REFRESH, it is RELEASE_TO_REFRESH. With a 120 px header, 100 gives pull, 150
            // gives release, and back to 100 gives pull again, each crossing setting the state
            // once.
            if (state != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH);
            } else if (state == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        b(bundle);
        bundle.putInt(STATE_STATE, state.ordinal());
        bundle.putInt(STATE_MODE, mode.getIntValue());
        bundle.putInt(STATE_CURRENT_MODE, currentMode.getIntValue());
        bundle.putBoolean(STATE_SCROLLING_REFRESHING_ENABLED, scrollingWhileRefreshingEnabled);
        bundle.putBoolean(STATE_SHOW_REFRESHING_VIEW, showViewWhileRefreshing);
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // setMode re-attaches layouts and resets currentMode, so the saved direction is
            // applied after it.
            setMode(Mode.mapIntToValue(bundle.getInt(STATE_MODE, 0)));
            currentMode = Mode.mapIntToValue(bundle.getInt(STATE_CURRENT_MODE, 0));
            scrollingWhileRefreshingEnabled = bundle.getBoolean(STATE_SCROLLING_REFRESHING_ENABLED, false);
            showViewWhileRefreshing = bundle.getBoolean(STATE_SHOW_REFRESHING_VIEW, true);
            super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
            State viewState = State.mapIntToValue(bundle.getInt(STATE_STATE, 0));
            // Only the two refreshing states are restored. They are re-entered with a scroll, so
            // b() runs again with callListener true.
            if (viewState == State.REFRESHING || viewState == State.MANUAL_REFRESHING) {
                setState(viewState, true);
            }
            // Subclass state is restored last.
            a(bundle);
            return;
        }
        // A state that is not a Bundle did not come from this class and goes to the superclass
        // unchanged.
        super.onRestoreInstanceState(state);
    }

    private void smoothScrollTo(int scrollValue, long duration) {
        smoothScrollTo(scrollValue, duration, false);
    }

    /**
     * Any running animation is stopped first, so two animations never share the scroll. When the
     * view is already at the target nothing animates, but a requested listener call is still made
     * at once.
     */
    private void smoothScrollTo(int newScrollValue, long duration, boolean callListenerWhenDone) {
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
        }
        int oldScrollValue = getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? getScrollX() : getScrollY();
        if (oldScrollValue != newScrollValue) {
            if (scrollAnimationInterpolator == null) {
                scrollAnimationInterpolator = new DecelerateInterpolator();
            }
            currentSmoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, newScrollValue, duration,
                    callListenerWhenDone);
            post(currentSmoothScrollRunnable);
        } else if (callListenerWhenDone) {
            callRefreshListener();
        }
    }

    /**
     * Animates from one offset to another over the given duration, one step per animation frame,
     * and applies each step through setHeaderScroll. The names say Y, but the values run along
     * whichever axis the view scrolls.
     */
    final class SmoothScrollRunnable implements Runnable {
        private final int scrollToY;
        private final int scrollFromY;
        private final long duration;
        private final boolean callListenerWhenDone;
        private boolean continueRunning = true;
        private long startTime = -1;
        private int currentY = -1;

        SmoothScrollRunnable(int fromY, int toY, long duration, boolean callListenerWhenDone) {
            this.scrollFromY = fromY;
            this.scrollToY = toY;
            this.duration = duration;
            this.callListenerWhenDone = callListenerWhenDone;
        }

        @Override
        public void run() {
            // The first run only records the start time, and movement begins on the next frame.
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                // Elapsed time is scaled to 0..1000. Halfway through 200 ms gives 500, which
                // DecelerateInterpolator maps to 0.75. From -120 to 0 that gives deltaY =
                // round(-120 × 0.75) = -90 and currentY = -30.
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                int deltaY = Math.round((scrollFromY - scrollToY)
                        * scrollAnimationInterpolator.getInterpolation(normalizedTime / 1000f));
                currentY = scrollFromY - deltaY;
                setHeaderScroll(currentY);
                if (overScrollListener != null) {
                    overScrollListener.a(currentY);
                }
            }
            // Reposts itself each frame until currentY reaches the target or stop() clears
            // continueRunning. Then, if asked, it calls the refresh listener.
            if (continueRunning && scrollToY != currentY) {
                postOnAnimation(this);
            } else if (callListenerWhenDone) {
                callRefreshListener();
            }
        }

        /**
         * Halts the animation where it is and removes its pending post.
         */
        void stop() {
            continueRunning = false;
            removeCallbacks(this);
        }
    }
}
