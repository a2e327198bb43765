/*
 * Opens one WebLinkInfo from a VideoDetailRelatedView's activity when its view is tapped. URLs
 * that NightModeColorFilter.isHttpUrl accepts go to BrowserActivity with the link title as an
 * extra. Other URLs are sent as an ACTION_VIEW intent to whatever app can handle them.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.article.base.feature.detail.model.WebLinkInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class LinkClickListener implements View.OnClickListener
{
    private VideoDetailRelatedView owner;
    private WebLinkInfo link;
    
    LinkClickListener(final VideoDetailRelatedView owner, final WebLinkInfo link) {
        this.owner = owner;
        this.link = link;
    }
    
    @Override
    public final void onClick(final View view) {
        // Qualifying links open in the in-app browser, others are handed to the system
        if (NightModeColorFilter.isHttpUrl(this.link.webUrl)) {
            final Intent intent = new Intent(this.owner.activity, BrowserActivity.class);
            intent.putExtra("title", this.link.webTitle);
            intent.setData(Uri.parse(this.link.webUrl));
            this.owner.activity.startActivity(intent);
        }
        else {
            try {
                // Only this branch catches ActivityNotFoundException, because an arbitrary scheme
                // may have no handler while BrowserActivity is an explicit target.
                this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.link.webUrl)));
            }
            catch (ActivityNotFoundException e) {
                // Nothing can open this link; ignore the tap.
            }
        }
    }
}
