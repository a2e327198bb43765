/*
 * Click handler that opens the URL held in the article's adminDebug entry. It uses the
 * PictureSofaBinder only for its activity. When adminDebug is null the click does nothing.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

public final class OpenLinkClickListener implements View.OnClickListener {
    private PictureSofaBinder binder;
    private ArticleInfo articleInfo;

    public OpenLinkClickListener(PictureSofaBinder binder, ArticleInfo articleInfo) {
        this.binder = binder;
        this.articleInfo = articleInfo;
    }

    @Override
    public final void onClick(View view) {
        if (articleInfo.adminDebug != null) {
            // HTTP URLs open in BrowserActivity with the title as an extra. Any other URL goes to
            // ACTION_VIEW; a URL no app handles is ignored.
            if (NightModeColorFilter.isHttpUrl(articleInfo.adminDebug.webUrl)) {
                // Explicit intent: the link opens in BrowserActivity without app resolution, and
                // the title travels as an extra beside the data URI.
                final Intent intent = new Intent(binder.activity, BrowserActivity.class);
                intent.putExtra("title", articleInfo.adminDebug.title);
                intent.setData(Uri.parse(articleInfo.adminDebug.webUrl));
                binder.activity.startActivity(intent);
            } else {
                final Uri uriParse = Uri.parse(articleInfo.adminDebug.webUrl);
                // Implicit VIEW intent, so the system chooses an installed app for this URI.
                final Intent intent2 = new Intent("android.intent.action.VIEW", uriParse);
                try {
                    binder.activity.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this URI
                }
            }
        }
    }
}
