/*
 * Keeps the list of login channel settings, taken from WeixinLoginPrompt or built from its JSON
 * login entry config, and answers lookups by platform name with defaults of "" or 0 when no
 * channel matches. refreshLoginValidity also keeps a timestamp in shared preferences and reports
 * when the weixin channel's duration, in days, has passed since that timestamp was last reset.
 */
package com.ss.android.account.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChannelManager {
    private SharedPreferences prefs;
    private List<ChannelItem> channels = new ArrayList<ChannelItem>();

    public ChannelManager() {
        loadChannels();
    }

    /**
     * Uses the prompt's ready list when it has entries; otherwise it parses loginEntryConfig,
     * appending to that same list object when it exists but is empty, and leaves the list as it is
     * when the JSON is null.
     */
    private void loadChannels() {
        channels = WeixinLoginPrompt.getInstance().channelItems;
        if (channels == null || channels.isEmpty()) {
            JSONArray channelsJson = WeixinLoginPrompt.getInstance().loginEntryConfig;
            if (channelsJson != null) {
                if (channels == null) {
                    channels = new ArrayList<ChannelItem>();
                }
                int length = channelsJson.length();
                for (int i = 0; i < length; i++) {
                    JSONObject channelJson = channelsJson.optJSONObject(i);
                    ChannelItem channelItem = new ChannelItem();
                    // Missing keys fall back to optString's "" and optInt's 0, so an absent
                    // duration reads as zero days.
                    channelItem.mPlatform = channelJson.optString("channel");
                    channelItem.mIsActive = channelJson.optInt("is_active");
                    channelItem.mTips = channelJson.optString("disable_tips");
                    channelItem.mUrl = channelJson.optString("disable_url");
                    channelItem.mFlag = channelJson.optInt("bind_mobile_flag");
                    channelItem.mDuration = channelJson.optInt("duration");
                    channelItem.mRedPacketTips = channelJson.optString("redpacket_tips");
                    channelItem.mCommentFlag = channelJson.optInt("from_comment_bind_mobile_flag");
                    channelItem.mLaunchFlag = channelJson.optInt("from_launch_bind_mobile_flag");
                    channelItem.mTabFlag = channelJson.optInt("from_tab_bind_mobile_flag");
                    channelItem.mLogoutFlag = channelJson.optInt("from_logout_bind_mobile_flag");
                    channelItem.mCancelBindTips = channelJson.optString("cancel_bind_tips");
                    channelItem.mBindMobileTitle = channelJson.optString("binding_mobile_title_text");
                    channelItem.mLogoutBindMobileTitle = channelJson.optString("logout_binding_mobile_title_text");
                    channelItem.mLogoutBindMobileSuccText = channelJson.optString("logout_binding_mobile_success_toast_text");
                    channels.add(channelItem);
                }
            }
        }
    }

    /**
     * Returns the first channel whose platform equals the argument ignoring case, or null when the
     * list is null, empty or has no match.
     */
    public ChannelItem findChannel(String platform) {
        if (channels != null && !channels.isEmpty()) {
            for (ChannelItem channel : channels) {
                if (channel.mPlatform.equalsIgnoreCase(platform)) {
                    return channel;
                }
            }
        }
        return null;

    }

    public static boolean isMobileBindEnabled() {
        return AccountSession.getInstance().isPlatformLoggedIn("mobile");
    }

    /**
     * The preference holds the time of the last reset, with 0 meaning never set; the first call
     * stores the current time and returns true.
     */
    public boolean refreshLoginValidity(Context ctx) {
        prefs = ctx.getSharedPreferences("tt_lite_account_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        long timeDuration = prefs.getLong("account_login_valid_duration", 0);
        if (timeDuration == 0) {
            e.putLong("account_login_valid_duration", System.currentTimeMillis());
            e.apply();
            return true;
        }
        ChannelItem weixinChannel = findChannel("weixin");
        // Example: a duration of 7 gives 7 × 86400000 = 604800000 ms, so true is returned and the
        // time reset once a week has passed; the long factor keeps the product from overflowing
        // int. With no weixin channel this branch is never taken and false is returned.
        if (weixinChannel != null
                && ((System.currentTimeMillis() - prefs.getLong("account_login_valid_duration", 0))
                >= weixinChannel.mDuration * 86400000L)) {
            e.putLong("account_login_valid_duration", System.currentTimeMillis());
            e.apply();
            return true;
        }
        return false;
    }

    /**
     * Falls back to an empty string when no channel matches; the int getters below fall back to 0
     * the same way.
     */
    public String getTips(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getTips() : "";
    }

    public int getFlag(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getFlag() : 0;
    }

    public int getTabFlag(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getmTabFlag() : 0;
    }

    public int getCommentFlag(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getmCommentFlag() : 0;
    }

    public int getLogoutFlag(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getmLogoutFlag() : 0;
    }

    public String getRedPacketTips(String platform) {
        ChannelItem channelItem = findChannel(platform);
        return channelItem != null ? channelItem.getRedPacketTips() : "";
    }
}
