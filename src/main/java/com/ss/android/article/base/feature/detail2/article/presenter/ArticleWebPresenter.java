/*
 * Receives page events from the detail JavaScript bridge as a DetailJsBridge.DetailListener and
 * relays each one to the ArticleView, doing nothing when no view is attached. attachWebView,
 * logged as the DOM-ready event, builds a JSON extra with the article type and any ad log extra.
 * It reports DOM ready through the comment panel's stat helper and then tells the view the detail
 * is ready. onContentResize is also gated by the app setting read once at construction.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.mvp.BasePresenter;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.article.contract.ArticleView;
import com.ss.android.article.base.feature.detail2.jsbridge.DetailJsBridge;
import com.ss.android.article.base.feature.detail2.data.DetailParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleWebPresenter extends BasePresenter<ArticleView> implements DetailJsBridge.DetailListener {

    private static final String TAG = ArticleWebPresenter.class.getName();

    private ArticleAppData appSettings;
    private DetailParams detailModel;
    private CommentListPanel commentPanel;


    public ArticleWebPresenter(Context context, DetailParams detailParams, CommentListPanel commentPanel) {
        super(context);
        detailModel = detailParams;
        this.commentPanel = commentPanel;
        // The settings instance is fetched once here; later changes reach this presenter only if
        // the same instance is updated.
        appSettings = ArticleAppData.obtainInstance();
    }

    @Override
    public final void attachWebView(WebView webView) {
        if (Logger.debug()) {
            Logger.d(TAG, "onDomReady");
        }

        // Any missing piece returns early, skipping both the DOM-ready report and onDetailReady.
        if (webView == null || detailModel.article == null || commentPanel == null) {
            return;
        }

        JSONObject extra = null;
        try {
            // new JSONObject() does not throw, so extra is never null. If a put fails, the object
            // keeps only the keys added before it.
            extra = new JSONObject();
            extra.put("article_type", detailModel.article.articleType);
            // log_extra is added only when the ad log extra is non-empty; a null or empty value
            // leaves the key out.
            if (!StringUtils.isEmpty(detailModel.adLogExtra)) {
                extra.put("log_extra", detailModel.adLogExtra);
            }
        } catch (JSONException e) {// ignore
        }

        // Only the report depends on a non-empty article URL; onDetailReady below still runs
        // without one.
        if (commentPanel != null && !StringUtils.isEmpty(detailModel.article.articleUrl)) {
            commentPanel.commentStat.reportDomReady(webView, detailModel.article,
                    detailModel.adId, extra);
        }

        if (hasMvpView()) {
            mvpView.onDetailReady();
        }

    }

    @Override
    public final void playNativeVideo(String videoId, int x, int y, int width, int height, String orientation) {
        if (hasMvpView()) {
            mvpView.playNativeVideo(videoId, x, y, width, height, orientation);
        }
    }

    @Override
    public final void playVideo(String type, int position, int gravity, String url) {
        if (hasMvpView()) {
            mvpView.playVideo(type, position, gravity, url);
        }
    }

    @Override
    public final void onCommentSubmit(String content, String extra, long msgId, int count) {
        if (hasMvpView()) {
            mvpView.onCommentSubmit(content, extra, msgId, count);
        }
    }

    @Override
    public final void onContentResize(int height) {
        // Negative heights are dropped. For example, -1 is ignored while 0 is forwarded, and only
        // when isResizeWebView is true and a view is attached.
        if (height >= 0 && appSettings.isResizeWebView()) {
            if (this.hasMvpView()) {
                mvpView.onContentResize(height);
            }
        }
    }

    @Override
    public final void onSeriesLinkPosition(int adId) {
        if (this.hasMvpView()) {
            mvpView.onSeriesLinkPosition(adId);
        }
    }

    @Override
    public final void setTitleBarVisible(boolean visible) {
        if (this.hasMvpView()) {
            mvpView.setTitleBarVisible(visible);
        }
    }

    @Override
    public final void refreshAccount() {
        if (this.hasMvpView()) {
            mvpView.refreshAccount();
        }
    }
}
