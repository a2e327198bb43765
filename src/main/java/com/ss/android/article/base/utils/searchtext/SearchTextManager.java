/*
 * Process-wide singleton that holds the application context, a Retrofit service for SearchTextApi
 * and a weakly held listener. SearchTextCallback reads that listener and clears it.
 */
package com.ss.android.article.base.utils.searchtext;

import android.content.Context;

import com.bytedance.ttnet.utils.RetrofitUtils;

import java.lang.ref.WeakReference;

public class SearchTextManager {
    private static volatile SearchTextManager sInstance;
    public Context mContext;
    public SearchTextApi mApi;
    public WeakReference<SearchTextListener> mListener;

    private SearchTextManager(Context context) {
        // Storing the application context keeps the long-lived singleton from holding on to the
        // caller's activity.
        mContext = context.getApplicationContext();
        mApi = RetrofitUtils.createService(RetrofitUtils.createOkRetrofit("http://api.example", null, null, null), SearchTextApi.class);
        mListener = null;
    }

    /**
     * Only the first call's context is used; contexts passed on later calls are ignored.
     */
    public static synchronized SearchTextManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SearchTextManager.class) {
                if (sInstance == null) {
                    sInstance = new SearchTextManager(context);
                }
            }
        }
        return sInstance;
    }

    public interface SearchTextListener {
        void onSearchResult(SearchResult searchResult);
    }
}
