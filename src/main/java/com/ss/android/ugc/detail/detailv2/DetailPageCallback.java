package com.ss.android.ugc.detail.detailv2;

/**
 * A page of the short-video pager. What such a page does (loading, likes, the pager that holds
 * it) it takes from DetailTitleBarView, DetailViewController and SwipeFlingScaleLayout.ScaleListener.
 */
public interface DetailPageCallback {
}
