/*
 * Opens a WebLinkInfo's URL on click. When NightModeColorFilter.isWebUrl accepts it, the URL opens
 * in the in-app BrowserActivity with the link title as the "title" extra. Otherwise it goes to the
 * system as an ACTION_VIEW intent.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.article.base.feature.detail.model.WebLinkInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class OpenLinkClickListener implements View.OnClickListener {

    private ArticleSectionHolder owner;
    private WebLinkInfo link;

    OpenLinkClickListener(ArticleSectionHolder owner, WebLinkInfo link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        if (NightModeColorFilter.isWebUrl(link.webUrl)) {
            // The intent names BrowserActivity directly, and the URL travels as the intent data.
            final Intent intent = new Intent(owner.activity, BrowserActivity.class);
            intent.putExtra("title", link.webTitle);
            intent.setData(Uri.parse(link.webUrl));
            owner.activity.startActivity(intent);
        } else {
            final Uri uri = Uri.parse(link.webUrl);
            // An implicit view intent: the system picks the handler from the URI's scheme.
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // ActivityNotFoundException is caught, so the click has no effect when no app can
                // handle the URI.
                owner.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no installed app handles this URI
            }
        }
    }

}
