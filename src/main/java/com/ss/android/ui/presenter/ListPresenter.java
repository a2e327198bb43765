/*
 * Fills a ViewGroup card view with one child per counted item. It reuses existing children first,
 * then recycled views, and creates new ones only after that. Extra children are stored in a
 * recycle bin that is shared through a tag on the activity's R.id.list view. The bin is keyed by
 * the layout id that the first created child reports, and while that id is 0 nothing is recycled.
 */
package com.ss.android.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ui.CardItem;
import com.ss.android.ui.R;
import com.ss.android.ui.tools.ViewRecycleBin;
import com.ss.android.ui.tools.ViewTagger;

import java.util.LinkedList;
import java.util.Queue;

public abstract class ListPresenter extends CardItem {
  private int layoutId;
  private ViewRecycleBin<View> recycleBin;

  protected abstract int countItems(Object value);

  protected abstract View createChildView(ViewGroup parent);

  protected abstract void bindChild(View child, int index, Object value);

  @Override public void bind(Object value) {
    if (recycleBin == null) {
      // The cast throws if the context is not an Activity; the bin is looked up once per presenter
      // and is created and tagged on that view if none exists yet.
      final View list = ((Activity) getPresenter().mContext).findViewById(R.id.list);
      recycleBin = ViewTagger.getRecycleBin(list);
      if (recycleBin == null) {
        recycleBin = new ViewRecycleBin<>();
        ViewTagger.setRecycleBin(list, recycleBin);
      }
    }
    final ViewGroup list = (ViewGroup) getView();
    final int itemCount = countItems(value);
    int cur;
    for (cur = 0; cur < itemCount; cur++) {
      View child;
      // Reuse exist children.
      if (cur < list.getChildCount()) {
        child = list.getChildAt(cur);
      } else {
        // New dynamic children.
        if (layoutId == 0) {
          child = createChildView(list);
          layoutId = ViewTagger.getLayoutId(child);
        } else {
          // Take a recycled view of the same layout, if any.
          child = null;
          final Queue<View> queue = recycleBin.queues.get(layoutId);
          if (queue != null) {
            child = queue.poll();
            // An empty queue is removed so that later lookups find either nothing or a view that
            // can be polled.
            if (queue.isEmpty()) recycleBin.queues.remove(layoutId);
          }
          if (child == null) {
            child = createChildView(list);
          }
        }
        list.addView(child);
      }
      bindChild(child, cur, value);
    }
    // cur stays fixed because each removal shifts the next child down to that index. For example,
    // with 5 children and 3 items, the children at 3 and 4 are removed, and both are read at index
    // 3.
    while (cur < list.getChildCount()) {
      final View unused = list.getChildAt(cur);
      list.removeView(unused);
      if (layoutId != 0) {
        // Keep the removed view for later reuse.
        Queue<View> queue = recycleBin.queues.get(layoutId);
        if (queue == null) {
          queue = new LinkedList<>();
          recycleBin.queues.put(layoutId, queue);
        }
        queue.add(unused);
      }
    }
  }
}
