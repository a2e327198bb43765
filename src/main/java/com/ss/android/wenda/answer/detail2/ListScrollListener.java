/*
 * On each scroll of the comment list, refreshes the fragment's panel, the header's visible area
 * and related-article reporting. It then decides whether the list has come into view (pgcShown),
 * whether a pending jump to comments has landed, and whether to load more comments at the end.
 * Scroll state changes only switch on impression tracking in the comment adapter. Nothing runs
 * until the fragment has a content holder.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ss.android.article.base.feature.detail2.article.holder.ArticleContentHolder;
import com.ss.android.common.util.NetworkUtils;

import im.quar.autolayout.utils.AutoUtils;

final class ListScrollListener implements AbsListView.OnScrollListener {
   private AnswerDetailFragment fragment;

   ListScrollListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      ArticleContentHolder holder = this.fragment.contentHolder;
      if(holder != null) {
         AnswerDetailFragment.updateReadProgress();
         this.fragment.refreshPanelLayout(holder);
         this.fragment.refreshPanelScroll(holder);
         this.fragment.refreshPanelVisibility(holder);
         this.fragment.reportRelatedArticleShow(holder);
         if(holder.headerLayout != null) {
            holder.headerLayout.updateVisibleArea(this.fragment.headerSpace);
         }

         // lastVisible is one past the last visible row, so first 3 with 5 visible gives 8.
         int lastVisible = firstVisibleItem + visibleItemCount;
         AnswerDetailFragment detailFragment = this.fragment;
         boolean shown;
         // The list counts as shown once a row past the header views is visible and the outer
         // scroll layout has scrolled down.
         if(lastVisible > ((ListView)view).getHeaderViewsCount() && holder.scrollLayout.getScrollY() > 0) {
            shown = true;
         } else {
            shown = false;
         }

         detailFragment.pgcShown = shown;
         // Until restoredFlag is set, every scroll while shown refreshes the comment adapter and
         // calls onSecondaryListShown.
         if(!this.fragment.restoredFlag && this.fragment.pgcShown) {
            holder.commentAdapter.notifyDataSetChanged();
            this.fragment.onSecondaryListShown();
         }

         if(this.fragment.commentVisible && this.fragment.jumpCommentFlag && firstVisibleItem == 0 && view.getChildCount() > 0) {
            View firstChild = view.getChildAt(0);
            int[] childLocation = new int[2];
            int[] layoutLocation = new int[2];
            firstChild.getLocationOnScreen(childLocation);
            holder.scrollLayout.getLocationInWindow(layoutLocation);
            if(childLocation[1] > layoutLocation[1] - AutoUtils.scaleValue(44)) {
               this.fragment.jumpCommentFlag = false;
               this.fragment.contentHolder.scrollLayout.setListAtTop(true);
            }
         }

         if(lastVisible >= totalItemCount) {
            if(view instanceof ListView) {
               ListView listView = (ListView)view;
               // A list holding only header and footer rows loads nothing at its end.
               if(totalItemCount <= listView.getHeaderViewsCount() + listView.getFooterViewsCount()) {
                  return;
               }
            }

            // More comments load only with a network, when loading is not blocked, the current tab
            // is not already loading and its list reports more. Otherwise tabIndex stays -1.
            if(NetworkUtils.isNetworkAvailable(this.fragment.context)) {
               AnswerDetailFragment currentFragment = this.fragment;
               int tabIndex = -1;
               if(holder != null && holder.commentState != null && !currentFragment.isCommentLoadBlocked()) {
                  int currentTab = holder.commentState.mTabIndex;
                  if(!holder.commentState.mLoadingComments[currentTab] && holder.commentState.mTabCommentList[currentTab].mHasMore) {
                     tabIndex = currentTab;
                  }
               }

               if(tabIndex >= 0) {
                  this.fragment.loadMoreComments(tabIndex);
               }
            }
         }
      }

   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      ArticleContentHolder holder = this.fragment.contentHolder;
      // Impression tracking is turned on at the first scroll state change and is never turned off
      // here.
      if(holder != null && !holder.commentAdapter.impressionEnabled) {
         holder.commentAdapter.impressionEnabled = true;
      }

   }
}
