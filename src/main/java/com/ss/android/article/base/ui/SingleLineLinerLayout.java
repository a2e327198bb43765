/*
 * Turns a list of ModuleLink entries into inflated tag views and shows only as many as fit on one
 * line. setData rebuilds the children and skips entries whose name or openUrl is null or empty.
 * onMeasure measures children left to right and stops at the first one that would overflow the
 * available width. onLayout repeats that fit test against the laid-out width, places the fitting
 * children in one row and stores their count in displayNumbers, so getDisplayNumbers reflects the
 * latest layout pass and is 0 before the first.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.common.module.ModuleLink;

import java.util.ArrayList;
import java.util.List;

public class SingleLineLinerLayout extends LinearLayout
{
  /**
   * Rebuilt on every onLayout: one row of fitting children, plus a trailing empty row only when
   * some child overflowed.
   */
  private List<List<View>> rows = new ArrayList<List<View>>();
  /**
   * Height of the row at the same index in rows; onLayout adds it to the top offset before
   * starting the next row.
   */
  private List<Integer> rowOffsets = new ArrayList<Integer>();

  Context context;

  List<ModuleLink> data;
  /**
   * Count of children placed on the line in the latest layout pass; reset to 0 at the start of
   * each onLayout.
   */
  private int displayNumbers;


  /**
   * Created in every constructor; setData inflates each tag view with it.
   */
  private LayoutInflater inflater;

  long lastTime = 0L;

  private void initInflater()
  {
       inflater = LayoutInflater.from(getContext());
  }

  public int getDisplayNumbers()
  {
        return this.displayNumbers;
  }

  public SingleLineLinerLayout(Context context)
  {
    super(context);
    this.context = context;
    initInflater();
  }

  public SingleLineLinerLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    initInflater();
  }

  public SingleLineLinerLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    this.context = context;
    initInflater();
  }


  // Only the children that fit on the first line are laid out; the first child that
  // doesn't fit ends the row and an empty second row is recorded.
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    this.rows.clear();
    this.rowOffsets.clear();
    this.displayNumbers = 0;
    // getWidth is the width from the current layout, so this fit test can differ from the one
    // onMeasure ran against the measure spec.
    int width = getWidth();
    // lineWidth is the right edge used so far, starting at the left padding; the test also
    // reserves the right padding. Example: width 300, padding 10/10, children 100 and 250 wide:
    // 10+100+10 <= 300 fits, then 110+250+10 > 300 ends the row.
    int lineWidth = getPaddingLeft();
    int lineHeight = getPaddingTop();
    List<View> lineViews = new ArrayList<View>();
    int childCount = getChildCount();
    int index = 0;
    while (index < childCount)
    {
      View child = getChildAt(index);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)child.getLayoutParams();
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      if (params.leftMargin + childWidth + params.rightMargin + getPaddingRight() + lineWidth <= width)
      {
        lineWidth += childWidth + params.leftMargin + params.rightMargin;
        lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
        lineViews.add(child);
        index++;
        continue;
      }
      this.rowOffsets.add(Integer.valueOf(lineHeight));
      this.rows.add(lineViews);
      // If the very first child already overflows, lineViews is empty here and the count stays 0.
      if (this.displayNumbers == 0)
        this.displayNumbers = lineViews.size();
      lineViews = new ArrayList<View>();
      break;
    }
    // Reached both after the break and when every child fit; in the second case this adds the only
    // row, holding all children, and displayNumbers becomes its size.
    this.rowOffsets.add(Integer.valueOf(lineHeight));
    this.rows.add(lineViews);
    if (this.displayNumbers == 0)
      this.displayNumbers = this.rows.get(0).size();
    int childLeft = getPaddingLeft();
    int childTop = getPaddingTop();
    int rowCount = this.rows.size();
    int rowIndex = 0;
    while (rowIndex < rowCount)
    {
      List<View> rowViews = this.rows.get(rowIndex);
      int rowHeight = this.rowOffsets.get(rowIndex).intValue();
      Log.e("SingleLineLinerLayout", "第" + rowIndex + "行 ：" + rowViews.size() + " , " + rowViews);
      Log.e("SingleLineLinerLayout", "第" + rowIndex + "行， ：" + rowHeight);
      for (int i = 0; i < rowViews.size(); i++)
      {
        View view = rowViews.get(i);
        // GONE children were still counted by the fit test above but are neither positioned nor
        // advance childLeft.
        if (view.getVisibility() != View.GONE)
        {
          ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
          int l = params.leftMargin + childLeft;
          int t = params.topMargin + childTop;
          int r = view.getMeasuredWidth() + l;
          int b = view.getMeasuredHeight() + t;
          Log.e("SingleLineLinerLayout", view + " , l = " + l + " , t = " + top + " , r =" + r + " , b = " + b);
          view.layout(l, t, r, b);
          childLeft = view.getMeasuredWidth() + params.rightMargin + params.leftMargin + childLeft;
        }
      }
      childLeft = getPaddingLeft();
      rowIndex++;
      childTop += rowHeight;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    // lineWidth starts with both horizontal paddings so the test compares the full used width with
    // widthSize. lineHeight starts at the vertical padding total and is only raised by taller
    // children, so the height is the larger of the two rather than their sum.
    int lineWidth = getPaddingLeft() + getPaddingRight();
    int paddingTop = getPaddingTop();
    int lineHeight = getPaddingBottom() + paddingTop;
    int childCount = getChildCount();
    int maxWidth = 0;
    int totalHeight = 0;
    for (int i = 0; i < childCount; i++)
    {
      View child = getChildAt(i);
      // Children after the first overflow are not measured in this pass because the loop breaks.
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
      int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
      if (lineWidth + childWidth > widthSize)
      {
        // Example: padding 10/10, widths 100 then 250, widthSize 300: 120+250 > 300, so maxWidth =
        // 120 and the height covers the first child only.
        maxWidth = Math.max(maxWidth, lineWidth);
        totalHeight += lineHeight;
        break;
      }
      lineWidth += childWidth;
      lineHeight = Math.max(lineHeight, childHeight);
      // When every child fits, the totals are taken after the last one; with no children both stay
      // 0.
      if (i == childCount - 1)
      {
        maxWidth = Math.max(maxWidth, lineWidth);
        totalHeight += lineHeight;
      }
    }
    // An EXACTLY spec wins; otherwise the size covers only the children that fit.
    setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth,
            heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight);
  }

  public void setCategoryName(String categoryName)
  {
  }

  public void setData(List<ModuleLink> data) {
      this.data = data;
      // Every call discards the current children first, so a null or empty list leaves the layout
      // empty.
      removeAllViews();
      if (this.data == null || this.data.size() == 0) {
          return;
      }
      for(int i =0 ; i< this.data.size();i++){
          String name = this.data.get(i).name;
          String url = this.data.get(i).openUrl;

          if(name == null || StringUtils.isEmpty(name)){
              continue;
          }

          if(url == null || StringUtils.isEmpty(url)){
              continue;
          }

          // Inflated with a null root, so the item's root layout attributes from XML are dropped
          // and addView falls back to default layout parameters.
          View wordItemView = inflater.inflate(R.layout.sub_tag_item, null);
          TextView wordTextView = (TextView) wordItemView
                  .findViewById(R.id.tv_attr_tag);
          wordTextView.setText(this.data.get(i).name);
          wordTextView.setTag(this.data.get(i).openUrl);
          // The listener gets i, the position in data, which differs from the child index once any
          // entry has been skipped; the url also rides along as the TextView's tag.
          wordTextView.setOnClickListener(new ChannelWordClickListener(this, i));
          addView(wordItemView);
      }
  }
}
