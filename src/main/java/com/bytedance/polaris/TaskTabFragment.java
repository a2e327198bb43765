package com.bytedance.polaris;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.polaris.constant.UrlConstants;

/**
 * The task tab: the task center page in a WebView.
 */
public class TaskTabFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args != null ? args.getString("url") : null;
        webView.loadUrl(url != null ? url : UrlConstants.TASK_PAGE_URL);
        return webView;
    }

    /**
     * Reloads the task page.
     */
    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * The tab became the shown one: the page resumes.
     */
    public void onSetAsPrimaryPage() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Another tab is shown: the page pauses.
     */
    public void onUnsetAsPrimaryPage() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
