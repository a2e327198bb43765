/*
 * URLSpan whose click opens its URL in the app's registered browser activity. It acts only for
 * non-empty URLs that NightModeColorFilter.isHttpUrl accepts.
 */
package com.ss.android.article.base.feature.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.MediaAppData;

public class HttpURLSpan extends URLSpan {
    public HttpURLSpan(Parcel parcel) {
        super(parcel);
    }

    public HttpURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        String uri = getURL();
        // Other URLs do nothing on click, because the default URLSpan handling is never called.
        if (!StringUtils.isEmpty(uri) && NightModeColorFilter.isHttpUrl(uri)) {
            Context context = widget.getContext();
            Class cls = MediaAppData.inst().getBrowserActivityClass();
            // With no browser activity class registered, the click is ignored.
            if (cls != null) {
                Intent i = new Intent(context, cls);
                // The URL goes into the intent as its data URI, and the activity is started from
                // the clicked view's context.
                i.setData(Uri.parse(uri));
                context.startActivity(i);
            }
        }
    }
}
