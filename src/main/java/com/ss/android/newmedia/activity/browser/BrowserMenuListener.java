/*
 * Handles clicks in the browser's popup menu by acting on the URL of the activity's current
 * WebView and on its current page. Open-in-browser and share use the page's own handling when the
 * page is an ActionPage, and open-in-browser otherwise falls back to a plain view intent. Refresh
 * reloads only an active page, and copy-link puts the URL on the clipboard.
 */
package com.ss.android.newmedia.activity.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.common.R;

final class BrowserMenuListener implements PopupMenu.OnMenuItemClickListener {

    private BrowserActivity activity;


    BrowserMenuListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem aMenuItem) {
        WebView webView = activity.getWebView();
        // With no WebView nothing is done, yet the click is still reported as handled below.
        if (webView != null) {
            int aItemId = aMenuItem.getItemId();
            String url = webView.getUrl();
            if (aItemId == R.id.openwithbrowser) {
                if (!StringUtils.isEmpty(url)) {
                    // browserPageRef may be null or may yield null; in either case the page is
                    // treated as not being an ActionPage.
                    BrowserPage page = activity.browserPageRef != null ? activity.browserPageRef.get() : null;
                    if (page instanceof BrowserActivity.ActionPage) {
                        ((BrowserActivity.ActionPage) page).openWithBrowser(url);
                    } else {
                        // Starting the intent can fail, for example when no app handles the URL;
                        // the exception is printed and the menu keeps working.
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(url));
                            intent.setAction(Intent.ACTION_VIEW);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (aItemId == R.id.copylink) {
                if (!StringUtils.isEmpty(url)) {
                    ClipboardCompat.setText(activity, "", url);
                    UIUtils.displayToastWithIcon(activity, R.drawable.doneicon_popup_textpage,
                            R.string.toast_copylink_success);
                }
            } else if (aItemId == R.id.refresh) {
                BrowserPage page = activity.browserPageRef != null ? activity.browserPageRef.get() : null;
                if (page != null && page.isActive()) {
                    page.reload();
                }
            } else if (aItemId == R.id.share_page) {
                BrowserPage page = activity.browserPageRef != null ? activity.browserPageRef.get() : null;
                if ((page instanceof BrowserActivity.ActionPage)) {
                    ((BrowserActivity.ActionPage) page).sharePage();
                }

            }
        }
        // Every click is reported as consumed, including item ids not matched above.
        return true;
    }
}
