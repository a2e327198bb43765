package com.ss.android.article.base.feature.category.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.ui.view.BadgeDrawable;
import com.ss.android.perf.DBTimer;
import com.ss.android.theme.NightModeHelper;

import java.util.LinkedHashMap;

/**
 * Scrolling row of category tabs bound to a ViewPager whose adapter must implement
 * TabModelProvider. It draws an underline indicator and overlays the titles around the current tab
 * in a highlight color, clipped to tabBounds.
 */
public class CategoryTabStrip extends HorizontalScrollView
{
  /**
   * Static, so it is shared by every strip; set on the first draw of any instance and never reset.
   */
  private static boolean drawn = false;
  public ViewPager.OnPageChangeListener pageChangeListener;
  ViewPager viewPager;
  int tabCount;
  /**
   * When true, scrollToTab ignores requests for any tab other than the pager's current item.
   */
  boolean scrolling;
  float tabTextSize;
  CategoryTabStrip.OnTabClickListener tabClickListener;
  private int touchStartX;
  private final CategoryTabStrip.PageChangeListener innerPageListener = new CategoryTabStrip.PageChangeListener();
  private CategoryTabStrip.Style style = CategoryTabStrip.Style.Light;
  int currentPosition = 0;
  /**
   * Fraction from 0 to 1 of the way from currentPosition toward the next tab, as reported by the
   * pager.
   */
  float positionOffset = 0.0F;
  private Rect tabBounds = new Rect();
  private Rect iconBounds = new Rect();
  /**
   * Given in dp here and converted to px in the constructor; 10 dp at density 2 becomes 20 px.
   */
  private int scrollMargin = 10;
  private int tabLeftMargin = 0;
  private int lastScrollX = 0;
  private boolean showBottomLine = true;
  boolean scaleSelectedTabText = false;
  private LinkedHashMap<String, View> tabViews = new LinkedHashMap();
  /**
   * One drawable each for the previous, current and next tab; draw indexes them with i -
   * currentPosition + 1, so the index is always 0 to 2.
   */
  private BadgeDrawable[] tabBadges = new BadgeDrawable[3];
  private View.OnClickListener tabClickHandler = new TabClickListener(this);
  private LayoutInflater inflater;
  LinearLayout tabContainer;
  private int tabIconPaddingX;
  private int tabTextPaddingX;
  private Paint fillPaint;
  private Paint indicatorPaint;
  private LinearLayout.LayoutParams firstTabParams;
  private LinearLayout.LayoutParams tabParams;

  public CategoryTabStrip(Context paramContext)
  {
    this(paramContext, null);
  }

  public CategoryTabStrip(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }

  public CategoryTabStrip(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    CategoryManager.getInstance(paramContext);
    this.inflater = LayoutInflater.from(paramContext);
    // A ViewGroup skips onDraw by default; without this the indicator in onDraw would never be
    // painted.
    setWillNotDraw(false);
    this.tabContainer = new LinearLayout(paramContext);
    this.tabContainer.setOrientation(LinearLayout.HORIZONTAL);
    // Wraps content width so the row can grow wider than the strip and scroll.
    this.tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    addView(this.tabContainer);
    this.tabIconPaddingX = ((int)UIUtils.dip2Px(getContext(), 3.0F));
    UIUtils.dip2Px(getContext(), 4.0F);
    this.tabTextPaddingX = ((int)UIUtils.dip2Px(getContext(), 6.0F));
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    this.scrollMargin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.scrollMargin, localDisplayMetrics));
    this.tabLeftMargin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.tabLeftMargin, localDisplayMetrics));
    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.indicatorPaint = new Paint();
    this.indicatorPaint.setAntiAlias(true);
    this.indicatorPaint.setStyle(Paint.Style.FILL);
    // The first tab has no left margin; every later tab gets tabLeftMargin.
    this.firstTabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    this.tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    this.tabParams.leftMargin = this.tabLeftMargin;
    paramInt = 0;
    while (paramInt < this.tabBadges.length)
    {
      this.tabBadges[paramInt] = new BadgeDrawable(getContext());
      paramInt += 1;
    }
  }

  /**
   * Returns null for a null view or for a view whose tag is not a TabHolder; callers skip such
   * tabs.
   */
  static TextView getTabTextView(View paramView)
  {
    if (paramView == null)
      return null;
    CategoryTabStrip.TabHolder localTabHolder = null;
    if ((paramView.getTag() instanceof CategoryTabStrip.TabHolder))
      localTabHolder = (CategoryTabStrip.TabHolder)paramView.getTag();
    if (localTabHolder == null)
      return null;
    return localTabHolder.textView;
  }

  /**
   * Applies the current style's text color, badge image and background. A tag that is not a
   * TabHolder throws ClassCastException.
   */
  private void updateTabStyle(View paramView)
  {
    CategoryTabStrip.TabHolder localTabHolder = (CategoryTabStrip.TabHolder)paramView.getTag();
    if ((localTabHolder == null) || (localTabHolder.model == null))
      return;
    // The badge shows only for default or local categories. Visibility 4 is INVISIBLE, so a hidden
    // badge keeps its space and the title does not shift.
    localTabHolder.badgeView.setVisibility((!localTabHolder.model.isDefault) && (!localTabHolder.model.isLocal) ? View.INVISIBLE : View.VISIBLE);
    if (this.style == CategoryTabStrip.Style.Light)
    {
      localTabHolder.textView.setTextColor(getResources().getColor(R.color.xigua_lite_common_color_black));
      if (localTabHolder.badgeView.getVisibility() == View.VISIBLE)
        localTabHolder.badgeView.setImageResource(R.drawable.ic_new_category_tip);
      NightModeHelper.applyBackground(paramView);
      return;
    }
    if (this.style == CategoryTabStrip.Style.Dark)
    {
      localTabHolder.textView.setTextColor(UIUtils.adjustNightColor(getResources().getColor(R.color.ssxinzi8)));
      if (localTabHolder.badgeView.getVisibility() == View.VISIBLE)
        localTabHolder.badgeView.setImageResource(R.drawable.ic_new_category_tip_dark);
      paramView.setBackgroundDrawable(null);
      return;
    }
    if (this.style == CategoryTabStrip.Style.SearchDark)
    {
      localTabHolder.textView.setTextColor(getResources().getColor(R.color.ssxinzi8));
      if (localTabHolder.badgeView.getVisibility() == View.VISIBLE)
        localTabHolder.badgeView.setImageResource(R.drawable.ic_new_category_tip_dark);
      paramView.setBackgroundDrawable(null);
      return;
    }
    if (this.style == CategoryTabStrip.Style.Search)
    {
      localTabHolder.textView.setTextColor(getResources().getColor(R.color.ssxinzi1));
      if (localTabHolder.badgeView.getVisibility() == View.VISIBLE)
        localTabHolder.badgeView.setImageResource(R.drawable.ic_new_category_tip);
      NightModeHelper.applyBackground(paramView);
    }
  }

  /**
   * Returns 0 for an index past the last child; the index must not be negative.
   */
  private int getTabCenterX(int paramInt)
  {
    if (paramInt >= this.tabContainer.getChildCount())
      return 0;
    return (this.tabContainer.getChildAt(paramInt).getLeft() + this.tabContainer.getChildAt(paramInt).getRight()) / 2;
  }

  public static boolean isDrawn()
  {
    return drawn;
  }

  private void refreshTabs()
  {
    updateAllTabs();
    invalidate();
  }

  /**
   * Rebuilds every tab from the adapter. A view is taken from a copy of tabViews by category key,
   * and a key with no view gets a newly inflated tab. The adapter must implement TabModelProvider.
   */
  public final void populateTabs()
  {
    DBTimer localDBTimer = DBTimer.INSTANCE;
    DBTimer.mark();
    this.tabContainer.removeAllViews();
    LinkedHashMap localLinkedHashMap = new LinkedHashMap(this.tabViews);
    this.tabViews.clear();
    this.tabCount = this.viewPager.getAdapter().getCount();
    PagerAdapter localPagerAdapter = this.viewPager.getAdapter();
    for (int i = 0; i < this.tabCount; i++)
    {
      // remove hands out each stored view at most once, so a second tab with the same key gets a
      // fresh view.
      View localView = (View)localLinkedHashMap.remove(((CategoryTabStrip.TabModelProvider)localPagerAdapter).getTabModel(i).categoryKey);
      CharSequence localCharSequence = localPagerAdapter.getPageTitle(i);
      ConcernCategory localConcernCategory = ((CategoryTabStrip.TabModelProvider)localPagerAdapter).getTabModel(i);
      CategoryTabStrip.TabHolder localTabHolder;
      if (localView == null)
      {
        // Not attached here; it is added below with explicit layout params.
        localView = this.inflater.inflate(R.layout.category_tab, this, false);
        localTabHolder = new CategoryTabStrip.TabHolder();
        localTabHolder.textView = ((TextView)localView.findViewById(R.id.category_text));
        localTabHolder.badgeView = ((ImageView)localView.findViewById(R.id.category_dot));
        localTabHolder.model = localConcernCategory;
        localView.setTag(localTabHolder);
        localTabHolder.textView.setGravity(Gravity.CENTER);
        localTabHolder.textView.setSingleLine();
        localView.setFocusable(true);
      }
      else
      {
        localTabHolder = (CategoryTabStrip.TabHolder)localView.getTag();
      }
      // If no size was set, the first tab's own text size seeds tabTextSize for all later tabs.
      if (this.tabTextSize > 0.0F)
        localTabHolder.textView.setTextSize(this.tabTextSize);
      else
        this.tabTextSize = localTabHolder.textView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
      localTabHolder.position = i;
      // Extra padding applies when the search button is enabled with info structure 1, or in
      // either search style.
      if (((ArticleAppData.obtainInstance().isSearchButtonEnabled()) && (ArticleAppData.obtainInstance().getInfoStructure() == 1)) || (this.style == CategoryTabStrip.Style.Search) || (this.style == CategoryTabStrip.Style.SearchDark))
      {
        localView.setPadding(this.tabIconPaddingX, 0, this.tabIconPaddingX, 0);
        localTabHolder.textView.setPadding(this.tabTextPaddingX, 0, this.tabTextPaddingX, 0);
      }
      // The selected title is one unit larger; for example 16 becomes 17.
      if (this.scaleSelectedTabText)
      {
        if (this.currentPosition == i)
          localTabHolder.textView.setTextSize(this.tabTextSize + 1.0F);
        else
          localTabHolder.textView.setTextSize(this.tabTextSize);
      }
      localTabHolder.textView.setText(localCharSequence);
      localView.setOnClickListener(this.tabClickHandler);
      if (i == 0)
        this.tabContainer.addView(localView, i, this.firstTabParams);
      else
        this.tabContainer.addView(localView, i, this.tabParams);
    }
    updateAllTabs();
    getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
    localDBTimer = DBTimer.INSTANCE;
    DBTimer.mark();
  }

  public final void updateTabAt(int paramInt)
  {
    if ((paramInt >= 0) && (paramInt < this.tabContainer.getChildCount()))
      updateTabStyle(this.tabContainer.getChildAt(paramInt));
  }

  // Shows the red dot on the follow tab when the given count is positive.
  public final void updateConcernRedDot(String paramString)
  {
    // Defaults to 0, so a null or non-numeric count clears the dot. The parse error is caught and
    // the update in finally still runs.
    int i = 0;
    try
    {
      i = Integer.valueOf(paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    finally
    {
      if (this.tabContainer != null)
      {
        View localView = this.tabContainer.getChildAt(0);
        if (localView != null)
        {
          CategoryTabStrip.TabHolder localTabHolder = (CategoryTabStrip.TabHolder)localView.getTag();
          // Acts only on the first tab, and only when its category key equals this fixed key.
          if ((localTabHolder == null) || (localTabHolder.model == null) || (!"\u5173\u6ce8".equals(localTabHolder.model.categoryKey)))
            return;
          boolean bool = localTabHolder.model.isLocal;
          localTabHolder.model.isLocal = (i > 0);
          // The event is logged only on a change from hidden to shown, so repeated positive counts
          // log once.
          if ((!bool) && (localTabHolder.model.isLocal))
            android.arch.lifecycle.b.a("show_red_dot", new EventBuilder().put("category_name", "\u5173\u6ce8").data);
          updateTabStyle(localView);
        }
      }
    }
  }

  /**
   * Needs at least tabCount children, as left by populateTabs; a missing child would reach
   * updateTabStyle as null.
   */
  public final void updateAllTabs()
  {
    int i = 0;
    while (i < this.tabCount)
    {
      updateTabStyle(this.tabContainer.getChildAt(i));
      i += 1;
    }
  }

  /**
   * Sets tabBounds to the current tab's text bounds, blended toward the next tab. It then scrolls
   * only as far as needed to keep those bounds scrollMargin inside the visible area. The bounds
   * use currentPosition; paramInt only feeds the guard.
   */
  final void scrollToTab(int paramInt)
  {
    if ((this.tabCount == 0) || ((this.scrolling) && (paramInt != this.viewPager.getCurrentItem())))
      return;
    Rect localRect = this.tabBounds;
    View localView = this.tabContainer.getChildAt(this.currentPosition);
    TextView localTextView = getTabTextView(localView);
    if (localTextView != null)
    {
      float f1 = localView.getLeft() + localTextView.getLeft();
      float f2 = localTextView.getWidth() + f1;
      boolean bool = true;
      // While scrolling, move the bounds part of the way toward the next tab.
      if ((this.positionOffset > 0.0F) && (this.currentPosition < this.tabCount - 1))
      {
        View localNextView = this.tabContainer.getChildAt(this.currentPosition + 1);
        TextView localNextTextView = getTabTextView(localNextView);
        if (localNextTextView == null)
        {
          // Without a next text view, tabBounds keeps whatever it held before.
          bool = false;
        }
        else
        {
          float f3 = localNextView.getLeft() + localNextTextView.getLeft();
          float f4 = localNextTextView.getWidth() + f3;
          // Example: current text spans 100 to 160, next spans 200 to 240, offset 0.25. Left
          // becomes 125 and right becomes 180.
          f1 = f1 * (1.0F - this.positionOffset) + f3 * this.positionOffset;
          f2 = f2 * (1.0F - this.positionOffset) + this.positionOffset * f4;
        }
      }
      if (bool)
      {
        int k = getPaddingLeft();
        int m = getPaddingTop() + localView.getTop() + localTextView.getTop();
        int n = getPaddingLeft();
        localRect.set((int)f1 + k, m, (int)f2 + n, getPaddingTop() + localView.getTop() + localTextView.getTop() + localTextView.getHeight());
      }
    }
    // Starting from lastScrollX means no scroll occurs while the bounds stay inside the margin
    // band. Example: scrollX 0, width 400, margin 20, no padding, right edge 410 gives j = 410 -
    // 400 + 20 = 30.
    int j = this.lastScrollX;
    if (this.tabBounds.left < getScrollX() + this.scrollMargin)
      j = this.tabBounds.left - this.scrollMargin;
    else if (this.tabBounds.right > getScrollX() + (getWidth() - this.tabContainer.getPaddingRight()) - this.scrollMargin)
      j = this.tabBounds.right - (getWidth() - this.tabContainer.getPaddingRight()) + this.scrollMargin;
    if (j != this.lastScrollX)
    {
      scrollTo(j, 0);
      this.lastScrollX = j;
    }
  }

  @Override
  public void draw(Canvas paramCanvas)
  {
    super.draw(paramCanvas);
    drawn = true;
    // Redraws the titles next to the current tab in the highlight color, clipped to the tab bounds.
    for (int i = 0; i < this.tabContainer.getChildCount(); i++)
      if ((i >= this.currentPosition - 1) && (i <= this.currentPosition + 1))
      {
        View localView = this.tabContainer.getChildAt(i);
        TextView localTextView = getTabTextView(localView);
        if (localTextView != null)
        {
          // i runs from currentPosition - 1 to currentPosition + 1, mapping to badge slots 0 to 2.
          BadgeDrawable localBadgeDrawable = this.tabBadges[(i - this.currentPosition + 1)];
          int j = paramCanvas.save();
          paramCanvas.clipRect(this.tabBounds);
          // Unit 0 is px, so the text view's pixel size carries over unchanged.
          localBadgeDrawable.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, localTextView.getTextSize(), localBadgeDrawable.resources.getDisplayMetrics()));
          localBadgeDrawable.setTypeface(localTextView.getTypeface());
          CharSequence localCharSequence = localTextView.getText();
          if (localCharSequence == null)
            localCharSequence = "";
          localBadgeDrawable.text = localCharSequence;
          localBadgeDrawable.refreshLayout();
          if (this.style == CategoryTabStrip.Style.Light)
            localBadgeDrawable.setTextColor(getResources().getColor(R.color.xigua_lite_common_color_red));
          else if (this.style == CategoryTabStrip.Style.Dark)
            localBadgeDrawable.setTextColor(getResources().getColor(R.color.ssxinzi8));
          else if (this.style == CategoryTabStrip.Style.SearchDark)
            localBadgeDrawable.setTextColor(getResources().getColor(R.color.ssxinzi8));
          else if (this.style == CategoryTabStrip.Style.Search)
            localBadgeDrawable.setTextColor(getResources().getColor(R.color.ssxinzi4));
          // Centers the title horizontally over the text view and aligns it with the text's top
          // padding. Strip padding is added to match tabBounds, which also includes
          // getPaddingLeft.
          int k = localView.getLeft() + localTextView.getLeft() + (localTextView.getWidth() - localBadgeDrawable.getIntrinsicWidth()) / 2 + getPaddingLeft();
          int m = localView.getTop() + localTextView.getTop() + localTextView.getPaddingTop() + getPaddingTop();
          this.iconBounds.set(k, m, localBadgeDrawable.getIntrinsicWidth() + k, localBadgeDrawable.getIntrinsicHeight() + m);
          localBadgeDrawable.setBounds(this.iconBounds);
          localBadgeDrawable.draw(paramCanvas);
          paramCanvas.restoreToCount(j);
        }
      }
    int k = paramCanvas.save();
    paramCanvas.translate(getScrollX(), 0.0F);
    paramCanvas.restoreToCount(k);
  }

  /**
   * Uses container coordinates and ignores the scroll position. Returns the index before the first
   * child whose right edge passes width minus left padding, or the last index otherwise. Never
   * below 1, even with zero or one child.
   */
  public int getLastFullVisibleChildPosition()
  {
    int i = this.tabContainer.getChildCount() - 1;
    int j = 0;
    while (j < this.tabContainer.getChildCount())
    {
      if (this.tabContainer.getChildAt(j).getRight() > getWidth() - getPaddingLeft())
      {
        j -= 1;
        return Math.max(1, j);
      }
      j += 1;
    }
    return Math.max(1, i);
  }

  /**
   * Largest useful scrollX. Example: content 900 wide, strip 400, no padding gives 500; 0 when the
   * content fits or there is no child.
   */
  int getScrollRange()
  {
    if (getChildCount() > 0)
      return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight() - this.tabContainer.getPaddingRight()));
    return 0;
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    if (!this.showBottomLine)
      return;
    try
    {
      // The bar's top sits 2.5 dp above the bottom and the bar is 1.5 dp tall, leaving a 1 dp gap.
      int j = getHeight() - (int)UIUtils.dip2Px(getContext(), 2.5F);
      View localView = this.tabContainer.getChildAt(this.currentPosition);
      if (localView != null)
      {
        // Starts 12 dp left of the current tab's center so the 24 dp bar is centered, then slides
        // by the offset times the distance between centers. At density 2, center 100, next center
        // 200, offset 0.5: 100 - 24 + 50 = 126 px.
        int i = (int)((localView.getLeft() + localView.getRight()) / 2 - (int)UIUtils.dip2Px(getContext(), 12.0F) + this.positionOffset * (getTabCenterX(this.currentPosition + 1) - getTabCenterX(this.currentPosition)));
        if (this.style == CategoryTabStrip.Style.Light)
          this.indicatorPaint.setColor(getResources().getColor(R.color.xigua_lite_common_color_red));
        else if (this.style == CategoryTabStrip.Style.Dark)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi8));
        else if (this.style == CategoryTabStrip.Style.SearchDark)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi8));
        else if (this.style == CategoryTabStrip.Style.Search)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi4));
        paramCanvas.drawRect(i, j, i + UIUtils.dip2Px(getContext(), 24.0F), UIUtils.dip2Px(getContext(), 1.5F) + j, this.indicatorPaint);
      }
    }
    catch (Throwable localThrowable)
    {
      // Any failure skips the bar for this frame instead of crashing the draw pass.
      localThrowable.printStackTrace();
    }
  }

  @Override
  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
  }

  @Override
  public void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
  }

  @Override
  public void onRestoreInstanceState(Parcelable paramParcelable)
  {
    // Expects the state produced by onSaveInstanceState. Only currentPosition is restored;
    // positionOffset is not.
    CategoryTabStrip.SavedState localSavedState = (CategoryTabStrip.SavedState)paramParcelable;
    super.onRestoreInstanceState(localSavedState.getSuperState());
    this.currentPosition = localSavedState.currentPosition;
    requestLayout();
  }

  @Override
  public Parcelable onSaveInstanceState()
  {
    Parcelable localParcelable = super.onSaveInstanceState();
    CategoryTabStrip.SavedState localSavedState = new CategoryTabStrip.SavedState(localParcelable);
    localSavedState.currentPosition = this.currentPosition;
    return localSavedState;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // Action 0 is DOWN, 2 is MOVE and 1 is UP. A value of 0 means unset, so a DOWN at x 0 is
    // replaced by the next MOVE.
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
      this.touchStartX = ((int)paramMotionEvent.getX());
    if ((MotionEvent.ACTION_MOVE == paramMotionEvent.getAction()) && (this.touchStartX == 0))
      this.touchStartX = ((int)paramMotionEvent.getX());
    if (MotionEvent.ACTION_UP == paramMotionEvent.getAction())
    {
      paramMotionEvent.getX();
      this.touchStartX = 0;
    }
    return super.onTouchEvent(paramMotionEvent);
  }

  public void setIsScaleSelectedTabText(boolean paramBoolean)
  {
    // Existing tabs resize only on the next populateTabs or page selection.
    this.scaleSelectedTabText = paramBoolean;
    invalidate();
  }

  public void setNightMode(boolean paramBoolean)
  {
    // The flag is ignored; all tabs are restyled from the current style.
    refreshTabs();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener paramOnPageChangeListener)
  {
    this.pageChangeListener = paramOnPageChangeListener;
  }

  public void setOnTabClickListener(CategoryTabStrip.OnTabClickListener paramOnTabClickListener)
  {
    this.tabClickListener = paramOnTabClickListener;
  }

  public void setShowBottomLine(boolean paramBoolean)
  {
    this.showBottomLine = paramBoolean;
    invalidate();
  }

  public void setStyle(CategoryTabStrip.Style paramStyle)
  {
    this.style = paramStyle;
    refreshTabs();
  }

  public void setTabTextSize(float paramFloat)
  {
    // Already built tabs pick up the size only in populateTabs, or on page selection while scaling
    // is on.
    this.tabTextSize = paramFloat;
    invalidate();
  }

  public void setViewPager(ViewPager paramViewPager)
  {
    // Assigned before the adapter check, so a failing call still replaces viewPager.
    this.viewPager = paramViewPager;
    if (paramViewPager.getAdapter() == null)
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    // Replaces any listener already on the pager; callers get events through
    // setOnPageChangeListener on this strip, which forwards them.
    paramViewPager.setOnPageChangeListener(this.innerPageListener);
    populateTabs();
  }

  public static abstract interface OnTabClickListener
  {
    public abstract void onTabChange(int paramInt);

    public abstract void onTabClick(int paramInt);
  }

  /**
   * getTabModel must return non-null for every index below getCount, since its category key is
   * read.
   */
  public static abstract interface TabModelProvider
  {
    public abstract ConcernCategory getTabModel(int paramInt);
  }

  /**
   * Stored as the tab view's tag; position equals the tab's index after populateTabs.
   */
  static final class TabHolder
  {
    ImageView badgeView;
    TextView textView;
    int position;
    ConcernCategory model;
  }

  /**
   * Parcel layout is the superclass state followed by one int; reading order must match writing
   * order.
   */
  static class SavedState extends View.BaseSavedState
  {
    public static final Parcelable.Creator<CategoryTabStrip.SavedState> CREATOR = new SavedStateCreator();
    int currentPosition;

    SavedState(Parcel paramParcel)
    {
      super(paramParcel);
      this.currentPosition = paramParcel.readInt();
    }

    public SavedState(Parcelable paramParcelable)
    {
      super(paramParcelable);
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
      super.writeToParcel(paramParcel, paramInt);
      paramParcel.writeInt(this.currentPosition);
    }
  }

  final class PageChangeListener
    implements ViewPager.OnPageChangeListener
  {
    private CategoryTabStrip owner = CategoryTabStrip.this;

    private PageChangeListener()
    {
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt)
    {
      // State 0 is idle. At the first or last page the strip snaps to the exact ends instead of
      // using the margin rule.
      if (paramInt == 0)
      {
        this.owner.scrolling = false;
        if (this.owner.viewPager.getCurrentItem() == 0)
          this.owner.scrollTo(0, 0);
        else if (this.owner.viewPager.getCurrentItem() == this.owner.tabCount - 1)
          this.owner.scrollTo(this.owner.getScrollRange(), 0);
        else
          this.owner.scrollToTab(this.owner.viewPager.getCurrentItem());
      }
      if (this.owner.pageChangeListener != null)
        this.owner.pageChangeListener.onPageScrollStateChanged(paramInt);
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
    {
      this.owner.currentPosition = paramInt1;
      this.owner.positionOffset = paramFloat;
      // Forwarding happens only when a child exists at that position.
      if ((this.owner.tabContainer != null) && (this.owner.tabContainer.getChildCount() > paramInt1))
      {
        CategoryTabStrip localCategoryTabStrip = this.owner;
        this.owner.tabContainer.getChildAt(paramInt1).getWidth();
        localCategoryTabStrip.scrollToTab(paramInt1);
        this.owner.invalidate();
        if (this.owner.pageChangeListener != null)
          this.owner.pageChangeListener.onPageScrolled(paramInt1, paramFloat, paramInt2);
      }
    }

    @Override
    public final void onPageSelected(int paramInt)
    {
      if (this.owner.tabContainer != null)
      {
        for (int i = 0; i < this.owner.tabContainer.getChildCount(); i++)
        {
          if (i >= 0)
          {
            TextView localTextView = CategoryTabStrip.getTabTextView(this.owner.tabContainer.getChildAt(i));
            if ((localTextView != null) && (this.owner.scaleSelectedTabText))
            {
              if (i == paramInt)
                localTextView.setTextSize(this.owner.tabTextSize + 1.0F);
              else
                localTextView.setTextSize(this.owner.tabTextSize);
            }
          }
        }
      }
      if (this.owner.pageChangeListener != null)
        this.owner.pageChangeListener.onPageSelected(paramInt);
    }
  }

  /**
   * value gives each style a fixed int from 0 to 3.
   */
  public static enum Style
  {
    Light(0),
    Dark(1),
    Search(2),
    SearchDark(3);

    public final int value;

    private Style(int paramInt)
    {
      this.value = paramInt;
    }
  }
}
