/*
 * Lists the ad operations the host supplies: a delay, a tag, readiness and enabled flags, URL
 * resolving and checking, install checks, and sending events and track URLs. AdManager forwards
 * each call to an implementation of it.
 */
package com.ss.android.ad;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface IAdDelegate {

    long getDelay();

    String getTag();

    boolean isReady();

    String resolveUrl(String url);

    void sendAdEvent(String tag, String label, Context context, boolean isClick, boolean isShow, boolean isDraw, boolean checkTag, JSONObject extra);

    void sendTrackUrls(List<String> trackUrlList, Context context);

    boolean isAppInstalled(Context context, String pkg, String openUrl);

    boolean isEnabled();

    boolean isUrl(String url);
}
