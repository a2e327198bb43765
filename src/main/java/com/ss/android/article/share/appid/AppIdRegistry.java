/*
 * Maps share actions to app ids, filled once in a static block for wx and wxtimeline, which get
 * the same id string; getAppId returns null for every other action.
 */
package com.ss.android.article.share.appid;

import com.ss.android.article.share.entity.ShareAction;

import java.util.HashMap;
import java.util.Map;

public final class AppIdRegistry {

    private static Map<ShareAction, AppIdHolder> appIds = new HashMap<>();

    static {
        AppIdHolder wxHolder = new AppIdHolder();
        wxHolder.appId = "YOUR_WECHAT_APP_ID";
        appIds.put(ShareAction.wx, wxHolder);
        AppIdHolder timelineHolder = new AppIdHolder();
        timelineHolder.appId = "YOUR_WECHAT_APP_ID";
        appIds.put(ShareAction.wxtimeline, timelineHolder);
    }
    public static String getAppId(ShareAction target) {
        AppIdHolder holder = appIds.get(target);
        return holder == null ? null : holder.appId;
    }
}
