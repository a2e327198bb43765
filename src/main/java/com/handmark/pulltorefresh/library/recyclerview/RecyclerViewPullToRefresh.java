/*
 * Pull-to-refresh container around an OverScrollRecyclerView. a(Context, AttributeSet) builds the
 * list through createRecyclerView and attaches the scroll forwarder and the edge overscroll
 * handler. a() and b() report whether the list sits at its start or its end. When extras are
 * enabled, a(TypedArray) adds an in-list header loading layout. b(boolean, boolean) shows that
 * layout in place of the header layout during a refresh, and f() hides it again. d() defers the
 * base d() through a posted runnable.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.common.R;

public abstract class RecyclerViewPullToRefresh<T  extends OverScrollRecyclerView> extends
		PullToRefreshBase<T> {
	/**
	 * Receives every onScrollChanged of this container, after the empty view has been
	 * repositioned.
	 */
	private com.handmark.pulltorefresh.library.e.OnViewScrollListener viewScrollListener;

	/**
	 * Listener that receives the scroll events of the inner RecyclerView.
	 */
	RecyclerView.OnScrollListener onScrollListener;

	/**
	 * When false, onScrollChanged scrolls the empty view to the negated offset of this container.
	 */
	private boolean scrollEmptyView = true;
	private View emptyView;
	/**
	 * When set, a() decides the start position from this view's translationY instead of from the
	 * first child's top.
	 */
	private View associatedScrollView;

	/**
	 * Created only in a(TypedArray) when extras are enabled; otherwise it stays null.
	 */
	private com.handmark.pulltorefresh.library.a.BaseLoadingLayout headerLoadingView;

	/**
	 * Whether the list shows its own header loading layout while refreshing.
	 */
	private boolean extraEnabled;

	/**
	 * A single reused instance lets d() remove an earlier posting before posting again, so at most
	 * one is queued from there.
	 */
	private Runnable mRefreshRunnable = new DeferredRefreshRunnable(this);

	public RecyclerViewPullToRefresh(Context context, Mode mode) {
		super(context, mode);
		extraEnabled = false;
	}

	public RecyclerViewPullToRefresh(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
		extraEnabled = false;
	}

	public RecyclerViewPullToRefresh(Context context) {
		super(context);
		extraEnabled = false;
	}

	public RecyclerViewPullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		extraEnabled = false;
	}

	@Override
	protected final View a(Context context, AttributeSet attrs) {
		// Subclasses choose the concrete list in createRecyclerView; both listeners are attached
		// here, so every list gets them.
		T recyclerView = createRecyclerView(context, attrs);
		recyclerView.addOnScrollListener(new ScrollListenerForwarder(this));
		recyclerView.addOverScrollListener(new EdgeScrollHandler(this));
		return recyclerView;
	}

	@Override
	protected final com.handmark.pulltorefresh.library.LoadingLayoutProxy a(boolean header, boolean manualRefreshing) {
		// The in-list header joins the returned proxy only for the header side, with extras on and
		// a mode that shows the header layout.
		com.handmark.pulltorefresh.library.LoadingLayoutProxy layout = super.a(header, manualRefreshing);

		if (extraEnabled) {
			final Mode mode = getMode();

			if (header) {
				if (mode.showHeaderLoadingLayout()) {
					layout.addLayout(headerLoadingView);
				}
			}
		}

		return layout;
	}

	@Override
	protected final void a(TypedArray attrs) {
		super.a(attrs);
		// Defaults to false when the attribute is absent.
		extraEnabled = attrs.getBoolean(R.styleable.PullToRefresh_ptrListViewExtrasEnabled, false);

		if (extraEnabled) {
			final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.CENTER_HORIZONTAL
			);

			FrameLayout frame = new FrameLayout(getContext());

			// Built for PULL_FROM_START and hidden until b(boolean, boolean) shows it during a
			// refresh.
			headerLoadingView = a(getContext(), Mode.PULL_FROM_START, attrs);
			headerLoadingView.setVisibility(View.GONE);
			headerLoadingView.a(1);
			frame.addView(headerLoadingView, lp);
			d.add(headerLoadingView);

			((OverScrollRecyclerView) a_4).addHeaderView(frame);

			if (!attrs.hasValue(R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled)) {
				// Only set it to true if attr wasn't set
				setScrollingWhileRefreshingEnabled(true);
			}
		}
	}

	/**
	 * Returns true for a null or empty adapter. Otherwise the first visible position must be 0.
	 * Then either the associated view must have zero translationY, or the first child's top must
	 * be at or below the list's top. If no child is found, the result is false. Example: child top
	 * 0 with list top 0 gives true.
	 */
	@Override
	protected final boolean a() {
		final RecyclerView.Adapter adapter = ((OverScrollRecyclerView) a_4).getAdapter();
		boolean result;

		if (adapter == null || adapter.getItemCount() <= 0) {
			result = true;
		} else {
			final int firstPosition = getFirstVisiblePosition();

			if (firstPosition != 0) {
				result = false;
			} else {
				final View firstVisibleChild = ((OverScrollRecyclerView) a_4)
						.getLayoutManager().getChildAt(firstPosition);

				if (associatedScrollView != null) {
					result = associatedScrollView.getTranslationY() == 0;
				} else if (firstVisibleChild != null) {
					result = firstVisibleChild.getTop() >= ((OverScrollRecyclerView) a_4).getTop();
				} else {
					result = false;
				}
			}
		}

		return result;
	}

	/**
	 * Template method to create view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 *
	 * @return the instance of T
	 */
	@NonNull
	protected T createRecyclerView(Context context, AttributeSet attrs) {
		// The default builds a RefreshableRecyclerView with fixed size enabled.
		final OverScrollRecyclerView recyclerView = new RefreshableRecyclerView(context);
		recyclerView.setHasFixedSize(true);

		//noinspection unchecked
		return (T) recyclerView;
	}

	/**
	 * Uses only the base behaviour unless extras are on, the view is shown while refreshing, and
	 * an adapter is set. Otherwise the base runs without scrolling. In start mode, the in-list
	 * header is then made visible in place of the header layout. End and manual-only modes stop
	 * after the base call.
	 */
	@Override
	protected final void b(boolean refreshFlag, boolean doScroll) {
		final RecyclerView.Adapter adapter = ((OverScrollRecyclerView) a_4).getAdapter();

		if (!extraEnabled || !getShowViewWhileRefreshing() || adapter == null) {
			super.b(refreshFlag, doScroll);
			return;
		}

		super.b(refreshFlag, false);

		int newScrollValue;
		int selection;

		com.handmark.pulltorefresh.library.a.BaseLoadingLayout origLoadingView;
		com.handmark.pulltorefresh.library.a.BaseLoadingLayout listViewLoadingView;

		switch (getCurrentMode()) {
			case MANUAL_REFRESH_ONLY:
			case PULL_FROM_END:
				listViewLoadingView = null;
				origLoadingView = null;
				newScrollValue = 0;
				selection = 0;
				break;

			case PULL_FROM_START:
			default:
				listViewLoadingView = headerLoadingView;
				origLoadingView = getHeaderLayout();
				selection = 0;
				// Example: scrollY 0 and header size 120 give 120, passed to setHeaderScroll when
				// doScroll is true.
				newScrollValue = getScrollY() + getHeaderSize();
				break;
		}

		if (origLoadingView == null || listViewLoadingView == null) {
			return;
		}

		origLoadingView.i();
		origLoadingView.e();
		listViewLoadingView.setVisibility(View.VISIBLE);
		listViewLoadingView.g();

		// Only when doScroll is set does the header scroll change and the list jump to its first
		// item.
		if (doScroll) {
			c_3 = false;
			setHeaderScroll(newScrollValue);
			((OverScrollRecyclerView) a_4).scrollToPosition(selection);
			a(0);
		}
	}

	/**
	 * Returns true for a null or empty adapter. Otherwise the last visible position must be at
	 * least itemCount - 2, and the child at that offset from the first visible one must end at or
	 * above the list's bottom. Example: 10 items need a last position of 8 or more; last 8 with
	 * first 3 checks child 5.
	 */
	@Override
	protected final boolean b() {
		final RecyclerView.Adapter adapter = ((OverScrollRecyclerView) a_4).getAdapter();

		if (adapter == null || adapter.getItemCount() <= 0) {
			return true;
		}

		final int count = adapter.getItemCount() - 1;
		final int lastPosition = getLastVisiblePosition();

		if (lastPosition < count - 1) {
			return false;
		}

		final int childIndex = lastPosition - getFirstVisiblePosition();
		final View lastVisibleChild = ((OverScrollRecyclerView) a_4).getChildAt(childIndex);

		return lastVisibleChild != null && lastVisibleChild.getBottom() <= ((OverScrollRecyclerView) a_4).getBottom();
	}

	/**
	 * Only when c() is true, posts one deferred call to the base d(), dropping any posting from
	 * here that has not yet run.
	 */
	@Override
	public final void d() {
		if (c()) {
			removeCallbacks(mRefreshRunnable);
			post(mRefreshRunnable);
		}
	}

	/**
	 * Without extras, only the base runs. In start mode, a visible in-list header is hidden and
	 * the header layout restored. If the first visible position is within one of 0 and the state
	 * is not manual refreshing, the list also jumps to its top and the header scroll is set to
	 * minus the header size.
	 */
	@Override
	public final void f() {
		if (!extraEnabled) {
			super.f();
			return;
		}

		com.handmark.pulltorefresh.library.a.BaseLoadingLayout origLoadingView;
		com.handmark.pulltorefresh.library.a.BaseLoadingLayout listViewLoadingView;
		int newScrollValue;
		boolean nearTop;

		switch (getCurrentMode()) {
			case MANUAL_REFRESH_ONLY:
			case PULL_FROM_END:
				origLoadingView = null;
				listViewLoadingView = null;
				newScrollValue = 0;
				nearTop = false;
				break;

			case PULL_FROM_START:
			default:
				listViewLoadingView = headerLoadingView;
				origLoadingView = getHeaderLayout();
				// Example: a header size of 120 gives -120.
				newScrollValue = -getHeaderSize();
				final int position = ((OverScrollRecyclerView) a_4).getFirstVisiblePosition();
				// Math.abs also counts a position of -1 as near the top.
				nearTop = Math.abs(position) <= 1;
				break;
		}

		// Only the start branch has an in-list header to undo; every mode then runs super.f().
		if (origLoadingView != null && listViewLoadingView != null) {
			if (listViewLoadingView.getVisibility() == View.VISIBLE) {
				origLoadingView.j();
				listViewLoadingView.setVisibility(View.GONE);

				// When the list is at or near its first item and not manually
				// refreshing, scroll it back to the top
				if (nearTop && getState() != State.MANUAL_REFRESHING) {
					((OverScrollRecyclerView) a_4).scrollToPosition(0);
					setHeaderScroll(newScrollValue);
				}
			}
		}

		super.f();
	}

	public final void setScrollEmptyView(boolean doScroll) {
		this.scrollEmptyView = doScroll;
	}

	/**
	 * Returns ListView.INVALID_POSITION, which is -1, when a_4 is null.
	 */
	protected int getFirstVisiblePosition() {
		return a_4 != null ? ((OverScrollRecyclerView) a_4).getFirstVisiblePosition() : ListView.INVALID_POSITION;
	}

	public com.handmark.pulltorefresh.library.a.BaseLoadingLayout getHeaderLoadingView() {
		return headerLoadingView;
	}

	protected int getLastVisiblePosition() {
		return a_4 != null ? ((OverScrollRecyclerView) a_4).getLastVisiblePosition() : ListView.INVALID_POSITION;
	}

	@Override
	public Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	/**
	 * Lets DeferredRefreshRunnable reach the base d(), because this class overrides d() to defer
	 * the call.
	 */
	final void triggerRefresh() {
		super.d();
	}

	/**
	 * @see android.view.View#onScrollChanged(int, int, int, int)
	 * @param l Current horizontal scroll origin.
	 * @param t Current vertical scroll origin.
	 * @param oldl Previous horizontal scroll origin.
	 * @param oldt Previous vertical scroll origin.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// The empty view moves only when one is set and scrollEmptyView has been turned off.
		if (emptyView != null && !scrollEmptyView) {
			emptyView.scrollTo(-l, -t);
		}

		if (viewScrollListener != null) {
			viewScrollListener.a(l, t, oldl, oldt);
		}
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		((OverScrollRecyclerView) a_4).setAdapter(adapter);
	}

	public void setAssociatedScrollView(View scrollView) {
		associatedScrollView = scrollView;
	}

	/**
	 * A non-null view is taken from its old parent and inserted at a_4's index within its own
	 * parent. It uses the converted layout params, or match-parent ones when the conversion yields
	 * null. If a_4 has no index, the view is not inserted. A null view is still passed to the
	 * accessor and stored.
	 */
	public final void setEmptyView(View newEmptyView) {
		if (newEmptyView != null) {
			newEmptyView.setClickable(true);

			int index = UIUtils.getIndexInParent(a_4);
			if (index >= 0) {
				// Remove the empty view from any previous parents
				final ViewParent newEmptyViewParent = newEmptyView.getParent();
				if (newEmptyViewParent != null && newEmptyViewParent instanceof ViewGroup) {
					((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
				}

				// Add the empty view at that index
				LinearLayout.LayoutParams lp = com.handmark.pulltorefresh.library.e.a(newEmptyView.getLayoutParams());

				if (lp != null) {
					a(newEmptyView, index, lp);
				} else {
					a(newEmptyView, index, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
			}
		}

		if (a_4 instanceof com.handmark.pulltorefresh.library.a.EmptyViewMethodAccessor) {
			((com.handmark.pulltorefresh.library.a.EmptyViewMethodAccessor) a_4).setEmptyViewInternal(newEmptyView);
		}
		emptyView = newEmptyView;
	}

	@Override
	public void setExtraEnabled(boolean showIndicatorEnabled) {
		super.setExtraEnabled(showIndicatorEnabled);
		if (headerLoadingView != null) {
			headerLoadingView.setExtraEnabled(showIndicatorEnabled);
		}
	}

	/**
	 * ScrollListenerForwarder invokes the stored listener; null stops forwarding.
	 */
	public final void setOnScrollListener(RecyclerView.OnScrollListener listener) {
		this.onScrollListener = listener;
	}

	public final void setOnViewScrollListener(com.handmark.pulltorefresh.library.e.OnViewScrollListener listener) {
		this.viewScrollListener = listener;
	}
}
