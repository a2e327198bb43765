/*
 * Extends the detail view contract with activity-level actions: full-screen switching, retry,
 * opening another article, loading indicators, and calls that share the names of Activity methods.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.content.Intent;

import com.ss.android.article.base.feature.model.Article;

public interface DetailActivityView extends DetailView {

  void setFullScreen(boolean fullScreen);

  void onRetry();
  
  void openArticle(Article article);
  
  void finish();
  
  String getPackageName();
  boolean isTaskRoot();
  void hideLoading();
  void showLoading();
  void setResult(int i, Intent data);
  void startActivity(Intent intent);
  
}
