/*
 * Builds and runs the GET request for one page of tab comments and returns the response body from
 * NetworkUtils.executeGet. The loader's itemId fills both group_id and item_id, offset comes from
 * the loader, and count is fixed at 20.
 */
package com.ss.android.ugc.detail.comment.request;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;

import java.util.concurrent.Callable;

final class CommentListTask implements Callable {

    private CommentListLoader loader;

    CommentListTask(CommentListLoader commentListLoader) {
        this.loader = commentListLoader;
    }

    @Override
    public final Object call() throws Exception {
        String url = "http://api.example/article/v2/tab_comments/";
        String id = String.valueOf(this.loader.itemId);
        // Example: with a threshold of 100, a playCount of 100 adds comment_request_from=3, while
        // 99 leaves it out.
        boolean overThreshold = this.loader.playCount >= ArticleAppData.obtainInstance().getAbSettings().getTiktokPlayCountThreshold();
        UrlBuilder urlBuilder = new UrlBuilder(url);
        urlBuilder.addParam("count", "20");
        urlBuilder.addParam("group_id", id);
        urlBuilder.addParam("item_id", id);
        urlBuilder.addParam("group_type", String.valueOf(0));
        urlBuilder.addParam("aggr_type", String.valueOf(0));
        // Read when the task runs, so it reflects every page the loader has already counted.
        urlBuilder.addParam("offset", String.valueOf(this.loader.offset));
        urlBuilder.addParam("service_id", "1128");
        urlBuilder.addParam("fold", "0");
        if (overThreshold) {
            urlBuilder.addParam("comment_request_from", 3);
        }
        return NetworkUtils.executeGet(0, urlBuilder.toString());
    }
}
