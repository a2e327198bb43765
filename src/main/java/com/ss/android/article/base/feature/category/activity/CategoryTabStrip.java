/*
 * Shows a horizontally scrolling row of category tabs bound to a ViewPager. setViewPager installs
 * an inner page listener and builds one tab view per adapter page, inflating one when no earlier
 * view is found for the page's category key. Page-scroll callbacks store currentPosition and
 * positionOffset. scrollToTab uses them to keep the current title on screen, and draw and onDraw
 * use them to paint highlighted titles and a sliding underline. The Style field picks text, badge
 * and indicator colors, and setStyle or setNightMode re-applies them to every tab; the pager's
 * adapter must also implement TabModelProvider, because populateTabs casts it.
 */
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

public class CategoryTabStrip extends HorizontalScrollView
{
  /**
   * Static, so it is shared by every strip; it is set by the first draw of any instance and never
   * reset here.
   */
  private static boolean drawn = false;
  public ViewPager.OnPageChangeListener pageChangeListener;
  ViewPager viewPager;
  int tabCount;
  /**
   * Cleared when the pager goes idle; while true, scrollToTab ignores any position other than the
   * pager's current item.
   */
  boolean scrolling;
  float tabTextSize;
  CategoryTabStrip.OnTabClickListener tabClickListener;
  private int touchStartX;
  /**
   * setViewPager installs this on the pager; it updates the strip and then forwards each callback
   * to pageChangeListener.
   */
  private final CategoryTabStrip.PageChangeListener innerPageListener = new CategoryTabStrip.PageChangeListener();
  private CategoryTabStrip.Style style = CategoryTabStrip.Style.Light;
  /**
   * Index of the page at the left during a drag, and the fraction 0..1 toward the next page, both
   * as reported by onPageScrolled.
   */
  int currentPosition = 0;
  float positionOffset = 0.0F;
  /**
   * Text bounds last computed by scrollToTab in strip coordinates including padding; draw also
   * uses them as its clip.
   */
  private Rect tabBounds = new Rect();
  private Rect iconBounds = new Rect();
  /**
   * Given in dp here and converted to pixels in the constructor, e.g. 10 dp at density 2 becomes
   * 20 px.
   */
  private int scrollMargin = 10;
  private int tabLeftMargin = 0;
  /**
   * Only scrollToTab updates this; the scrollTo calls made when the pager goes idle leave it
   * unchanged.
   */
  private int lastScrollX = 0;
  private boolean showBottomLine = true;
  boolean scaleSelectedTabText = false;
  private LinkedHashMap<String, View> tabViews = new LinkedHashMap();
  /**
   * Three slots for the tabs before, at and after currentPosition, indexed as i - currentPosition
   * + 1 in draw.
   */
  private BadgeDrawable[] tabBadges = new BadgeDrawable[3];
  private View.OnClickListener tabClickHandler = new TabClickListener(this);
  private LayoutInflater inflater;
  LinearLayout tabContainer;
  private int tabIconPaddingX;
  private int tabTextPaddingX;
  private Paint fillPaint;
  private Paint indicatorPaint;
  /**
   * The first tab gets no left margin; every later tab gets tabLeftMargin.
   */
  private LinearLayout.LayoutParams firstTabParams;
  private LinearLayout.LayoutParams tabParams;

  public CategoryTabStrip(Context context)
  {
    this(context, null);
  }

  public CategoryTabStrip(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public CategoryTabStrip(Context context, AttributeSet attrs, int paramInt)
  {
    super(context, attrs, paramInt);
    CategoryManager.getInstance(context);
    this.inflater = LayoutInflater.from(context);
    // Needed so onDraw runs and paints the underline.
    setWillNotDraw(false);
    this.tabContainer = new LinearLayout(context);
    this.tabContainer.setOrientation(LinearLayout.HORIZONTAL);
    // Wrapping content lets the row grow wider than the strip so it can scroll; height follows the
    // strip.
    this.tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    addView(this.tabContainer);
    this.tabIconPaddingX = ((int)UIUtils.dip2Px(getContext(), 3.0F));
    UIUtils.dip2Px(getContext(), 4.0F);
    this.tabTextPaddingX = ((int)UIUtils.dip2Px(getContext(), 6.0F));
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    this.scrollMargin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.scrollMargin, displayMetrics));
    this.tabLeftMargin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.tabLeftMargin, displayMetrics));
    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.indicatorPaint = new Paint();
    this.indicatorPaint.setAntiAlias(true);
    this.indicatorPaint.setStyle(Paint.Style.FILL);
    this.firstTabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    this.tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    this.tabParams.leftMargin = this.tabLeftMargin;
    // The constructor parameter is reused as the loop counter to fill all three badge slots.
    paramInt = 0;
    while (paramInt < this.tabBadges.length)
    {
      this.tabBadges[paramInt] = new BadgeDrawable(getContext());
      paramInt += 1;
    }
  }

  /**
   * Returns null for a null view or for a view whose tag is not a TabHolder.
   */
  static TextView getTabTextView(View tabView)
  {
    if (tabView == null)
      return null;
    CategoryTabStrip.TabHolder holder = null;
    if ((tabView.getTag() instanceof CategoryTabStrip.TabHolder))
      holder = (CategoryTabStrip.TabHolder)tabView.getTag();
    if (holder == null)
      return null;
    return holder.textView;
  }

  /**
   * Reads the tab's holder from its tag and skips tabs without a model, then applies the current
   * style's colors and badge image.
   */
  private void updateTabStyle(View tabView)
  {
    CategoryTabStrip.TabHolder holder = (CategoryTabStrip.TabHolder)tabView.getTag();
    if ((holder == null) || (holder.model == null))
      return;
    // The badge shows only for default or local categories. A hidden INVISIBLE
    // badge keeps its space and the title does not shift.
    holder.badgeView.setVisibility((!holder.model.isDefault) && (!holder.model.isLocal) ? View.INVISIBLE : View.VISIBLE);
    // Light and Search set their own text color and the night-mode background; Dark and SearchDark
    // use ssxinzi8 and clear the background, and Dark also passes the color through the night
    // adjustment.
    if (this.style == CategoryTabStrip.Style.Light)
    {
      holder.textView.setTextColor(getResources().getColor(R.color.xigua_lite_common_color_black));
      if (holder.badgeView.getVisibility() == View.VISIBLE)
        holder.badgeView.setImageResource(R.drawable.ic_new_category_tip);
      NightModeHelper.applyBackground(tabView);
      return;
    }
    if (this.style == CategoryTabStrip.Style.Dark)
    {
      holder.textView.setTextColor(UIUtils.adjustNightColor(getResources().getColor(R.color.ssxinzi8)));
      if (holder.badgeView.getVisibility() == View.VISIBLE)
        holder.badgeView.setImageResource(R.drawable.ic_new_category_tip_dark);
      tabView.setBackgroundDrawable(null);
      return;
    }
    if (this.style == CategoryTabStrip.Style.SearchDark)
    {
      holder.textView.setTextColor(getResources().getColor(R.color.ssxinzi8));
      if (holder.badgeView.getVisibility() == View.VISIBLE)
        holder.badgeView.setImageResource(R.drawable.ic_new_category_tip_dark);
      tabView.setBackgroundDrawable(null);
      return;
    }
    if (this.style == CategoryTabStrip.Style.Search)
    {
      holder.textView.setTextColor(getResources().getColor(R.color.ssxinzi1));
      if (holder.badgeView.getVisibility() == View.VISIBLE)
        holder.badgeView.setImageResource(R.drawable.ic_new_category_tip);
      NightModeHelper.applyBackground(tabView);
    }
  }

  /**
   * Returns 0 for an index past the last child, for example currentPosition + 1 on the last tab.
   */
  private int getTabCenterX(int index)
  {
    if (index >= this.tabContainer.getChildCount())
      return 0;
    return (this.tabContainer.getChildAt(index).getLeft() + this.tabContainer.getChildAt(index).getRight()) / 2;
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
   * Requires setViewPager first: it reads the pager's adapter for the page count, titles and
   * category models.
   */
  public final void populateTabs()
  {
    DBTimer dbTimer = DBTimer.INSTANCE;
    DBTimer.mark();
    // Every child is removed, then tabs are re-added in adapter order at indexes 0..tabCount-1.
    this.tabContainer.removeAllViews();
    LinkedHashMap oldTabViews = new LinkedHashMap(this.tabViews);
    this.tabViews.clear();
    this.tabCount = this.viewPager.getAdapter().getCount();
    PagerAdapter adapter = this.viewPager.getAdapter();
    for (int i = 0; i < this.tabCount; i++)
    {
      View tabView = (View)oldTabViews.remove(((CategoryTabStrip.TabModelProvider)adapter).getTabModel(i).categoryKey);
      CharSequence title = adapter.getPageTitle(i);
      ConcernCategory category = ((CategoryTabStrip.TabModelProvider)adapter).getTabModel(i);
      CategoryTabStrip.TabHolder holder;
      if (tabView == null)
      {
        tabView = this.inflater.inflate(R.layout.category_tab, this, false);
        holder = new CategoryTabStrip.TabHolder();
        holder.textView = ((TextView)tabView.findViewById(R.id.category_text));
        holder.badgeView = ((ImageView)tabView.findViewById(R.id.category_dot));
        holder.model = category;
        tabView.setTag(holder);
        holder.textView.setGravity(Gravity.CENTER);
        holder.textView.setSingleLine();
        tabView.setFocusable(true);
      }
      else
      {
        holder = (CategoryTabStrip.TabHolder)tabView.getTag();
      }
      // Without an explicit size, the first tab's layout size in px is converted to sp, e.g. 32 px
      // at scaledDensity 2 gives 16; later tabs then get that size.
      if (this.tabTextSize > 0.0F)
        holder.textView.setTextSize(this.tabTextSize);
      else
        this.tabTextSize = holder.textView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
      holder.position = i;
      // Extra horizontal padding applies when the search button is enabled with info structure 1,
      // or for either search style.
      if (((ArticleAppData.obtainInstance().isSearchButtonEnabled()) && (ArticleAppData.obtainInstance().getInfoStructure() == 1)) || (this.style == CategoryTabStrip.Style.Search) || (this.style == CategoryTabStrip.Style.SearchDark))
      {
        tabView.setPadding(this.tabIconPaddingX, 0, this.tabIconPaddingX, 0);
        holder.textView.setPadding(this.tabTextPaddingX, 0, this.tabTextPaddingX, 0);
      }
      // With scaling on, the tab at currentPosition is 1 sp larger than the others.
      if (this.scaleSelectedTabText)
      {
        if (this.currentPosition == i)
          holder.textView.setTextSize(this.tabTextSize + 1.0F);
        else
          holder.textView.setTextSize(this.tabTextSize);
      }
      holder.textView.setText(title);
      tabView.setOnClickListener(this.tabClickHandler);
      if (i == 0)
        this.tabContainer.addView(tabView, i, this.firstTabParams);
      else
        this.tabContainer.addView(tabView, i, this.tabParams);
    }
    updateAllTabs();
    // A new layout listener is registered on every call.
    getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
    dbTimer = DBTimer.INSTANCE;
    DBTimer.mark();
  }

  /**
   * Indexes outside the current children are ignored.
   */
  public final void updateTabAt(int index)
  {
    if ((index >= 0) && (index < this.tabContainer.getChildCount()))
      updateTabStyle(this.tabContainer.getChildAt(index));
  }

  // Shows the red dot on the follow tab when the given count is positive.
  public final void updateConcernRedDot(String countText)
  {
    // Text that does not parse, including null, leaves count at 0, so the dot is hidden.
    int count = 0;
    try
    {
      count = Integer.valueOf(countText);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // Runs whether or not parsing failed, so the tab is always refreshed.
      if (this.tabContainer != null)
      {
        View firstTab = this.tabContainer.getChildAt(0);
        if (firstTab != null)
        {
          CategoryTabStrip.TabHolder holder = (CategoryTabStrip.TabHolder)firstTab.getTag();
          // Only the first tab is touched, and only when its category key equals the fixed key.
          if ((holder == null) || (holder.model == null) || (!"\u5173\u6ce8".equals(holder.model.categoryKey)))
            return;
          // isLocal also drives the badge in updateTabStyle, and the call below runs only when it
          // changes from false to true.
          boolean wasShown = holder.model.isLocal;
          holder.model.isLocal = (count > 0);
          if ((!wasShown) && (holder.model.isLocal))
            android.arch.lifecycle.b.a("show_red_dot", new EventBuilder().put("category_name", "\u5173\u6ce8").data);
          updateTabStyle(firstTab);
        }
      }
    }
  }

  /**
   * Bounded by tabCount rather than child count, so it does nothing before populateTabs has set
   * tabCount.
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
   * use currentPosition; position only feeds the guard.
   */
  final void scrollToTab(int position)
  {
    // With no tabs, or with a scroll still in progress for another page, both bounds and scroll
    // stay unchanged.
    if ((this.tabCount == 0) || ((this.scrolling) && (position != this.viewPager.getCurrentItem())))
      return;
    Rect bounds = this.tabBounds;
    // If currentPosition has no child, getTabTextView returns null and the previous tabBounds are
    // kept.
    View tabView = this.tabContainer.getChildAt(this.currentPosition);
    TextView textView = getTabTextView(tabView);
    if (textView != null)
    {
      float boundsLeft = tabView.getLeft() + textView.getLeft();
      float boundsRight = textView.getWidth() + boundsLeft;
      boolean hasBounds = true;
      // While scrolling, move the bounds part of the way toward the next tab.
      if ((this.positionOffset > 0.0F) && (this.currentPosition < this.tabCount - 1))
      {
        View nextView = this.tabContainer.getChildAt(this.currentPosition + 1);
        TextView nextTextView = getTabTextView(nextView);
        if (nextTextView == null)
        {
          hasBounds = false;
        }
        else
        {
          float nextLeft = nextView.getLeft() + nextTextView.getLeft();
          float nextRight = nextTextView.getWidth() + nextLeft;
          // Linear blend, e.g. left 100, next left 200 and offset 0.25 give 125.
          boundsLeft = boundsLeft * (1.0F - this.positionOffset) + nextLeft * this.positionOffset;
          boundsRight = boundsRight * (1.0F - this.positionOffset) + this.positionOffset * nextRight;
        }
      }
      if (hasBounds)
      {
        int leftInset = getPaddingLeft();
        // Top and height come from the current tab only; only the horizontal edges are blended.
        int boundsTop = getPaddingTop() + tabView.getTop() + textView.getTop();
        int rightInset = getPaddingLeft();
        bounds.set((int)boundsLeft + leftInset, boundsTop, (int)boundsRight + rightInset, getPaddingTop() + tabView.getTop() + textView.getTop() + textView.getHeight());
      }
    }
    // Starting from lastScrollX means no scroll occurs while the bounds stay inside the margin
    // band. Example: scrollX 0, width 400, margin 20, no padding, right edge 410 gives targetScrollX = 410 -
    // 400 + 20 = 30.
    int targetScrollX = this.lastScrollX;
    // The left edge is checked first, so a tab wider than the visible area is aligned by its left
    // side.
    if (this.tabBounds.left < getScrollX() + this.scrollMargin)
      targetScrollX = this.tabBounds.left - this.scrollMargin;
    else if (this.tabBounds.right > getScrollX() + (getWidth() - this.tabContainer.getPaddingRight()) - this.scrollMargin)
      targetScrollX = this.tabBounds.right - (getWidth() - this.tabContainer.getPaddingRight()) + this.scrollMargin;
    if (targetScrollX != this.lastScrollX)
    {
      scrollTo(targetScrollX, 0);
      this.lastScrollX = targetScrollX;
    }
  }

  @Override
  public void draw(Canvas canvas)
  {
    // Children draw first; the highlighted titles below are painted over them.
    super.draw(canvas);
    drawn = true;
    // Redraws the titles next to the current tab in the highlight color, clipped to the tab bounds.
    for (int i = 0; i < this.tabContainer.getChildCount(); i++)
      if ((i >= this.currentPosition - 1) && (i <= this.currentPosition + 1))
      {
        View tabView = this.tabContainer.getChildAt(i);
        TextView textView = getTabTextView(tabView);
        if (textView != null)
        {
          // i ranges over currentPosition - 1..currentPosition + 1 here, so the slot index is
          // always 0, 1 or 2.
          BadgeDrawable badge = this.tabBadges[(i - this.currentPosition + 1)];
          int saveCount = canvas.save();
          // Clipping to the moving tabBounds shows the highlight color only where the bounds cover
          // a title, so the color slides between neighbouring titles during a drag.
          canvas.clipRect(this.tabBounds);
          // COMPLEX_UNIT_PX returns the value unchanged, so the badge gets the text view's size in
          // pixels.
          badge.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize(), badge.resources.getDisplayMetrics()));
          badge.setTypeface(textView.getTypeface());
          CharSequence title = textView.getText();
          if (title == null)
            title = "";
          badge.text = title;
          badge.refreshLayout();
          if (this.style == CategoryTabStrip.Style.Light)
            badge.setTextColor(getResources().getColor(R.color.xigua_lite_common_color_red));
          else if (this.style == CategoryTabStrip.Style.Dark)
            badge.setTextColor(getResources().getColor(R.color.ssxinzi8));
          else if (this.style == CategoryTabStrip.Style.SearchDark)
            badge.setTextColor(getResources().getColor(R.color.ssxinzi8));
          else if (this.style == CategoryTabStrip.Style.Search)
            badge.setTextColor(getResources().getColor(R.color.ssxinzi4));
          // Centers the drawn text over the text view, e.g. view width 100 and badge width 60 add
          // 20 to the view's left.
          int left = tabView.getLeft() + textView.getLeft() + (textView.getWidth() - badge.getIntrinsicWidth()) / 2 + getPaddingLeft();
          int top = tabView.getTop() + textView.getTop() + textView.getPaddingTop() + getPaddingTop();
          this.iconBounds.set(left, top, badge.getIntrinsicWidth() + left, badge.getIntrinsicHeight() + top);
          badge.setBounds(this.iconBounds);
          badge.draw(canvas);
          canvas.restoreToCount(saveCount);
        }
      }
    int saveCount = canvas.save();
    canvas.translate(getScrollX(), 0.0F);
    canvas.restoreToCount(saveCount);
  }

  /**
   * Returns the index of the last tab whose right edge fits within the width minus left padding,
   * never below 1. Example: right edges 80, 160, 240 and width 200 return 1; if every tab fits,
   * the last index is returned, still at least 1.
   */
  public int getLastFullVisibleChildPosition()
  {
    int lastIndex = this.tabContainer.getChildCount() - 1;
    int index = 0;
    while (index < this.tabContainer.getChildCount())
    {
      if (this.tabContainer.getChildAt(index).getRight() > getWidth() - getPaddingLeft())
      {
        index -= 1;
        return Math.max(1, index);
      }
      index += 1;
    }
    return Math.max(1, lastIndex);
  }

  int getScrollRange()
  {
    // Content width minus the visible width, clamped at 0 when the tabs fit, e.g. 900 wide content
    // in a 400 wide strip gives 500.
    if (getChildCount() > 0)
      return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight() - this.tabContainer.getPaddingRight()));
    return 0;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    if (!this.showBottomLine)
      return;
    try
    {
      // The bar is 24 dp wide and 1.5 dp tall, with its top 2.5 dp above the bottom edge.
      int barTop = getHeight() - (int)UIUtils.dip2Px(getContext(), 2.5F);
      View tabView = this.tabContainer.getChildAt(this.currentPosition);
      if (tabView != null)
      {
        // Starts 12 dp left of the current tab's center and moves by offset times the distance to
        // the next center, e.g. centers 100 and 200, offset 0.5, density 1 give 100 - 12 + 50 =
        // 138.
        int barLeft = (int)((tabView.getLeft() + tabView.getRight()) / 2 - (int)UIUtils.dip2Px(getContext(), 12.0F) + this.positionOffset * (getTabCenterX(this.currentPosition + 1) - getTabCenterX(this.currentPosition)));
        if (this.style == CategoryTabStrip.Style.Light)
          this.indicatorPaint.setColor(getResources().getColor(R.color.xigua_lite_common_color_red));
        else if (this.style == CategoryTabStrip.Style.Dark)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi8));
        else if (this.style == CategoryTabStrip.Style.SearchDark)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi8));
        else if (this.style == CategoryTabStrip.Style.Search)
          this.indicatorPaint.setColor(getResources().getColor(R.color.ssxinzi4));
        canvas.drawRect(barLeft, barTop, barLeft + UIUtils.dip2Px(getContext(), 24.0F), UIUtils.dip2Px(getContext(), 1.5F) + barTop, this.indicatorPaint);
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onRestoreInstanceState(Parcelable state)
  {
    // Only currentPosition is restored; positionOffset keeps its current value until the next
    // scroll callback.
    CategoryTabStrip.SavedState savedState = (CategoryTabStrip.SavedState)state;
    super.onRestoreInstanceState(savedState.getSuperState());
    this.currentPosition = savedState.currentPosition;
    requestLayout();
  }

  @Override
  public Parcelable onSaveInstanceState()
  {
    Parcelable superState = super.onSaveInstanceState();
    CategoryTabStrip.SavedState savedState = new CategoryTabStrip.SavedState(superState);
    savedState.currentPosition = this.currentPosition;
    return savedState;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Records the x of the first down, or of the first move after an up, then lets the scroll view
    // handle the event.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
      this.touchStartX = ((int)event.getX());
    if ((MotionEvent.ACTION_MOVE == event.getAction()) && (this.touchStartX == 0))
      this.touchStartX = ((int)event.getX());
    if (MotionEvent.ACTION_UP == event.getAction())
    {
      event.getX();
      this.touchStartX = 0;
    }
    return super.onTouchEvent(event);
  }

  /**
   * Only invalidates; new text sizes are applied by the next populateTabs or onPageSelected.
   */
  public void setIsScaleSelectedTabText(boolean scale)
  {
    this.scaleSelectedTabText = scale;
    invalidate();
  }

  /**
   * The flag is not read; refreshTabs re-reads the style colors, which include night-adjusted
   * ones.
   */
  public void setNightMode(boolean nightMode)
  {
    refreshTabs();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
  {
    this.pageChangeListener = listener;
  }

  public void setOnTabClickListener(CategoryTabStrip.OnTabClickListener listener)
  {
    this.tabClickListener = listener;
  }

  public void setShowBottomLine(boolean show)
  {
    this.showBottomLine = show;
    invalidate();
  }

  public void setStyle(CategoryTabStrip.Style newStyle)
  {
    this.style = newStyle;
    refreshTabs();
  }

  /**
   * Stored for the next populateTabs; the existing tabs are not resized here.
   */
  public void setTabTextSize(float textSize)
  {
    this.tabTextSize = textSize;
    invalidate();
  }

  /**
   * Throws before touching the pager listener or tabs when the pager has no adapter, then replaces
   * the pager's page listener with this strip's own.
   */
  public void setViewPager(ViewPager pager)
  {
    this.viewPager = pager;
    if (pager.getAdapter() == null)
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    pager.setOnPageChangeListener(this.innerPageListener);
    populateTabs();
  }

  public static abstract interface OnTabClickListener
  {
    public abstract void onTabChange(int position);

    public abstract void onTabClick(int position);
  }

  /**
   * The pager's adapter must implement this; populateTabs reads each page's category model through
   * it.
   */
  public static abstract interface TabModelProvider
  {
    public abstract ConcernCategory getTabModel(int position);
  }

  /**
   * Stored as each tab view's tag and read back by getTabTextView and updateTabStyle.
   */
  static final class TabHolder
  {
    ImageView badgeView;
    TextView textView;
    int position;
    ConcernCategory model;
  }

  static class SavedState extends View.BaseSavedState
  {
    public static final Parcelable.Creator<CategoryTabStrip.SavedState> CREATOR = new SavedStateCreator();
    int currentPosition;

    /**
     * Reads the fields in the order writeToParcel writes them: the superclass state, then
     * currentPosition.
     */
    SavedState(Parcel source)
    {
      super(source);
      this.currentPosition = source.readInt();
    }

    public SavedState(Parcelable superState)
    {
      super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.currentPosition);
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
    public final void onPageScrollStateChanged(int state)
    {
      // State 0 is idle: the first page scrolls the strip to its start, the last to its full
      // range, and any other page goes through scrollToTab.
      if (state == 0)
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
        this.owner.pageChangeListener.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels)
    {
      this.owner.currentPosition = position;
      this.owner.positionOffset = offset;
      // Callbacks that arrive before that tab exists are dropped without being forwarded.
      if ((this.owner.tabContainer != null) && (this.owner.tabContainer.getChildCount() > position))
      {
        CategoryTabStrip strip = this.owner;
        this.owner.tabContainer.getChildAt(position).getWidth();
        strip.scrollToTab(position);
        this.owner.invalidate();
        if (this.owner.pageChangeListener != null)
          this.owner.pageChangeListener.onPageScrolled(position, offset, offsetPixels);
      }
    }

    @Override
    public final void onPageSelected(int position)
    {
      if (this.owner.tabContainer != null)
      {
        // Resets every title so that only the selected page's title is 1 sp larger, and only while
        // scaling is on.
        for (int i = 0; i < this.owner.tabContainer.getChildCount(); i++)
        {
          if (i >= 0)
          {
            TextView textView = CategoryTabStrip.getTabTextView(this.owner.tabContainer.getChildAt(i));
            if ((textView != null) && (this.owner.scaleSelectedTabText))
            {
              if (i == position)
                textView.setTextSize(this.owner.tabTextSize + 1.0F);
              else
                textView.setTextSize(this.owner.tabTextSize);
            }
          }
        }
      }
      if (this.owner.pageChangeListener != null)
        this.owner.pageChangeListener.onPageSelected(position);
    }
  }

  public static enum Style
  {
    Light(0),
    Dark(1),
    Search(2),
    SearchDark(3);

    public final int value;

    private Style(int styleValue)
    {
      this.value = styleValue;
    }
  }
}
