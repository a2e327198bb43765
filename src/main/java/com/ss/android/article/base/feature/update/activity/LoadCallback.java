/*
 * Fetches a page of update comments through AsyncLoader and merges it into the page's comment
 * adapter. load fills a CommentPageRequest through UpdateDetailFragment.fetchComments and returns
 * a success flag, and onLoaded then reads that flag and the request's fields. A request with
 * includeReply replaces the list with hot and regular comments. Otherwise, new comments are
 * appended after removing ids already present. In every case pendingRequest is cleared at the end.
 */
package com.ss.android.article.base.feature.update.activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.common.R;
import com.ss.android.common.loader.AsyncLoader;

final class LoadCallback implements AsyncLoader.Callback {
    private UpdateDetailFragment page;

    LoadCallback(UpdateDetailFragment page) {
        this.page = page;
    }

    public final Object load(Object key, Object param, Object extra) {
        UpdateDetailFragment.CommentPageRequest request = (UpdateDetailFragment.CommentPageRequest)param;
        return UpdateDetailFragment.fetchComments(this.page.hostActivity, request);
    }

    public final void onLoaded(Object key, Object param, Object extra, Object result) {
        UpdateDetailFragment.CommentPageRequest request = (UpdateDetailFragment.CommentPageRequest)param;
        Boolean success = (Boolean)result;
        UpdateDetailFragment page = this.page;
        if (success) {
            // The request carries offset and hasMore back from fetchComments, and they become the
            // page's paging state.
            page.commentOffset = request.offset;
            page.hasComments = request.hasMore;
            UpdateDetailFragment.CommentAdapter adapter = page.commentAdapter;
            List<UpdateComment> comments = request.comments;
            List<UpdateComment> hotComments = request.hotComments;
            boolean includeReply = request.includeReply;
            boolean changed;
            if (comments != null && !comments.isEmpty() || hotComments != null && !hotComments.isEmpty()) {
                // On the replace path, hot comments come first and then regular ones. The adapter
                // also keeps hotComments as a separate list.
                if (includeReply) {
                    adapter.allComments.clear();
                    adapter.hotComments = hotComments;
                    adapter.allComments.addAll(hotComments);
                    adapter.allComments.addAll(comments);
                    adapter.notifyDataSetChanged();
                    changed = true;
                } else {
                    // On the append path, ids already shown and ids repeated within this page are
                    // skipped. For example, with shown ids {1,2} and a page of [2,3,3], only 3 is
                    // appended. Hot comments are not used on this path.
                    List<UpdateComment> newComments = new ArrayList<>();
                    HashSet<Long> knownIds = new HashSet<>();
                    for (UpdateComment comment : adapter.allComments) {
                        knownIds.add(comment.id);
                    }

                    for (UpdateComment comment : comments) {
                        if (!knownIds.contains(comment.id)) {
                            knownIds.add(comment.id);
                            newComments.add(comment);
                        }
                    }

                    if (newComments.isEmpty()) {
                        changed = false;
                    } else {
                        adapter.allComments.addAll(newComments);
                        adapter.notifyDataSetChanged();
                        changed = true;
                    }
                }
            } else {
                changed = false;
            }

            // A page that adds nothing turns further loading off, even if hasMore was true.
            if (!changed) {
                page.hasComments = false;
            }

            page.updateFooter();
        } else if (request.errorCode == 12) {
            page.footerHolder.showError(R.string.ss_error_no_connections);
        } else {
            page.footerHolder.showError(R.string.ss_error_network_error);
        }

        page.pendingRequest = null;
        page.commentAdapter.notifyDataSetChanged();
    }
}
