/*
 * Shows a profile page in BrowserFragment's web view, with isFeatureEnabled fixed to false.
 * loadPageUrl passes the url and ArticleAppData.isSdkReady() to android.arch.lifecycle.b.b and
 * loads what it returns through JsLoader.
 */
package com.ss.android.article.base.feature.user.detail;

import android.os.Bundle;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.common.util.JsLoader;

public class ProfileWebFragment extends BrowserFragment{

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
	    }
	 
	@Override
    public final void loadPageUrl()
    {
        // A null or empty url loads nothing.
        if (!StringUtils.isEmpty(this.url)) {
            ArticleAppData.obtainInstance();
            boolean disableAd = ArticleAppData.isSdkReady();
            String pageUrl = android.arch.lifecycle.b.b(this.url, disableAd);
            JsLoader.loadUrl(this.webView, pageUrl);
        }
    }
	 
	 
	@Override
	public final void checkActivityState() {
		// Any Throwable from the activity lookup is swallowed, so super.checkActivityState still
		// runs.
		try {
			if (getActivity() != null && getActivity().getClass() != null) {
				getActivity().getClass().getSimpleName();
			}
		} catch (Throwable e) {
		}
		super.checkActivityState();
	}
}
