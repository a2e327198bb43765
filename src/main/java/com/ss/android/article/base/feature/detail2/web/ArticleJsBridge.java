package com.ss.android.article.base.feature.detail2.web;

import android.webkit.WebView;

/**
 * Events of an answer page's web content, as its script reports them.
 */
public final class ArticleJsBridge {

    /**
     * Receives the page events; each does nothing unless overridden.
     */
    public abstract static class DetailListenerAdapter {
        public void onDomReady(WebView view) {
        }

        public void onWebEvent(String url, int left, int top, int width, int height, String extra) {
        }

        public void onWebAction(String url, int left, int top, String extra) {
        }

        public void onReplyComment(String userName, String content, long commentId, int index) {
        }

        public void onContentHeightChanged(int height) {
        }

        public void onProgressChanged(int progress) {
        }

        public void onCommentVisibilityChanged(boolean visible) {
        }

        public void onPageShown() {
        }
    }

    private ArticleJsBridge() {
    }
}
