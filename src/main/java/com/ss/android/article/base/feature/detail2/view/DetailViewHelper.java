/*
 * Holds the activity, the DetailParams given as presenter, and the ArticleAppData instance
 * obtained at construction. Its package-private fields and TAG are read directly by listeners such
 * as UrlEditorActionListener.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.app.Activity;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.data.DetailParams;

public class DetailViewHelper {
    
    final static String TAG = DetailViewHelper.class.getSimpleName();
    
    DetailParams presenter;
    Activity activity;
    ArticleAppData appContext;
    
    public DetailViewHelper(Activity activity, DetailParams presenter) {
        this.activity = activity;
        this.presenter = presenter;
        
        this.appContext = ArticleAppData.obtainInstance();
    }

    
}
