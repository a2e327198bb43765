package com.ss.android.ugc.detail.detail.callback;

/**
 * A detail page that queries its item. When a query ends and which pager holds it come through
 * SwipeFlingScaleLayout.ScaleListener and DetailTitleBarView.
 */
public interface DetailQueryCallback {
}
