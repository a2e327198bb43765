/*
 * Opens a URL in BrowserActivity, starting it from the application context.
 */
package com.ss.android.article.platform.lib.service.impl.browser;

import android.arch.lifecycle.g;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.article.platform.lib.service.inter.browser.IBrowserService;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

/**
 * 打开网页
 *
 */
public final class BrowserServiceImpl implements IBrowserService {
  @Override
  public final void startBrowserActivity(String url) {
    Context ctx = AbsApplication.getAppContext();
    Intent it = new Intent(ctx, BrowserActivity.class);
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; without
    // it, Android throws at startActivity.
    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Uri uri = Uri.parse(url);
    // The result of g.a for the URI and the key "swipe_mode" travels as an extra of the same name,
    // and the whole URI becomes the intent data.
    it.putExtra("swipe_mode", g.a(uri, "swipe_mode"));
    it.setData(uri);
    ctx.startActivity(it);
  }
}
