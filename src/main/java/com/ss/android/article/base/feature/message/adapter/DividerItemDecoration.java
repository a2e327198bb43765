/*
 * Draws the theme's list divider between RecyclerView items, reserving a gap of the divider's
 * height below each item except the last one and then painting the drawable into that gap.
 */
package com.ss.android.article.base.feature.message.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
  private static final int[] ATTRS = new int[]{
      android.R.attr.listDivider
  };

  /**
   * Taken from the drawable's intrinsic height. It stays 0 when the theme has no listDivider, so
   * no space is reserved and onDraw returns early.
   */
  public int dividerSize;
  public Drawable divider;
  private int orientation;

  public DividerItemDecoration(Context context) {
    final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
    divider = styledAttributes.getDrawable(0);
    if (divider != null) {
      dividerSize = divider.getIntrinsicHeight();
    }
    styledAttributes.recycle();
    orientation = LinearLayoutManager.VERTICAL;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
      .State state) {
    if (orientation == LinearLayoutManager.VERTICAL) {
      // The last adapter item gets no bottom gap. With 5 items, position 4 gets an empty rect and
      // positions 0 to 3 get dividerSize.
      if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
        outRect.set(0, 0, 0, 0);
      } else {
        outRect.set(0, 0, 0, dividerSize);
      }
    } else {
      // In horizontal mode the gap goes to the right of every item, the last one included.
      outRect.set(0, 0, dividerSize, 0);
    }
  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      return;
    }
    if (orientation == LinearLayoutManager.VERTICAL) {
      final int left = parent.getPaddingLeft();
      final int right = parent.getWidth() - parent.getPaddingRight();

      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        final View child = parent.getChildAt(i);

        // The last adapter item gets no divider.
        if (parent.getChildAdapterPosition(child) != state.getItemCount() - 1) {
          final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
          // Starts below the child's bottom margin and spans the padded width, filling exactly the
          // gap that getItemOffsets reserved.
          final int top = child.getBottom() + params.bottomMargin;
          final int bottom = top + dividerSize;
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      }
    } else {
      final int top = parent.getPaddingTop();
      final int bottom = parent.getHeight() - parent.getPaddingBottom();

      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        final View child = parent.getChildAt(i);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Horizontal dividers start right of the child's margin and span the padded height, with
        // no exception for the last item.
        final int left = child.getRight() + params.rightMargin;
        final int right = left + dividerSize;
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
  }
}
