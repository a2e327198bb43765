/*
 * MVP view contract for a detail page. It sets the display type and bar visibility, exposes the
 * article, its info, the host activity, the delegate and the page parameters, and refreshes
 * content and reacts to login dialogs.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.app.Activity;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.common.app.FragmentState;

public interface DetailView extends MvpView {

    void setDisplayType(int displayType);
    void setBarVisible(boolean visible);

    int getCurrentDisplayType();
    void refreshContent();
    
    FragmentState getDelegate();
    DetailPageView getDetailParams();
    String getArticleId();
    
    ArticleInfo getArticleInfo();
    Activity getHostActivity();

    String getFavorSource();

    void onLoginDialogShown();

}
