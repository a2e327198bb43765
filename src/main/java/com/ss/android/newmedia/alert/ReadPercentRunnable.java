/*
 * Measures how far the user has scrolled through a WebView's content and sends the percentage and
 * page count as a read_pct event. The caller's extra JSON is extended with pct, page_count and the
 * encoded first page URL of the WapStatHelper.
 */
package com.ss.android.newmedia.alert;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.webview.WebViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadPercentRunnable implements Runnable {
    private WapStatHelper helper;
    private String options;
    private WebView webView;

    public ReadPercentRunnable(WapStatHelper helper, WebView webView, String extraJson) {
        this.helper = helper;
        this.webView = webView;
        this.options = extraJson;
    }

    @Override
    public final void run() {
        int pageCount = 0;
        int scrollY = this.webView.getScrollY();
        int height = this.webView.getHeight();
        // Both dimensions use the largest size a MeasureSpec can carry, with AT_MOST, so the
        // measure pass is not limited by the view's current size.
        this.webView.measure(View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST));
        // getContentHeight is multiplied by the WebView scale to get the same pixel units as the
        // scroll offset and view height.
        int contentHeight = (int) (((float) this.webView.getContentHeight()) * WebViewUtils.getScale(this.webView));
        float f = 0.0f;
        if (contentHeight > 0) {
            // The fraction is the bottom edge of the visible area over the content height.
            // Example: scrollY 500, height 1000, content 3000 gives 0.5, so pct is 50. It is not
            // clamped, so content shorter than the view gives over 100.
            f = ((float) (scrollY + height)) / ((float) contentHeight);
        }
        if (height > 0) {
            // Pages are content height over view height, rounded up. Example: 3200 / 1000 is 3
            // with a remainder, so pageCount is 4. A view height of 0 leaves pageCount at 0.
            int pages = contentHeight / height;
            if (contentHeight % height > 0) {
                pageCount = 1;
            }
            pageCount += pages;
        }
        int pct = Math.round(100.0f * f);
        WapStatHelper helper = this.helper;
        String extraJson = this.options;
        JSONObject extraObj = null;
        try {
            // If the extra string is not valid JSON, the constructor throws before assigning, so
            // extraObj stays null and null is passed to b.a below.
            if (TextUtils.isEmpty(extraJson)) {
                extraObj = new JSONObject();
            }else {
                extraObj = new JSONObject(extraJson);
            }
            extraObj.putOpt("pct", Integer.valueOf(pct));
            extraObj.putOpt("page_count", Integer.valueOf(pageCount));
            extraObj.putOpt("url", StringUtils.strEncode(helper.pageUrl));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("read_pct", extraObj);
    }
}
