/*
 * Keeps a single stored ad action, keyed by ad id, that can be run later. dispatch opens the ad
 * through AdActionModel with the stored tag, label, type, flag, extras and click options, then
 * clears everything with reset. matches tells whether a given id is the stored one, and only while
 * RomUtils.isMiui and AdManager's enabled flag both pass.
 */
package com.ss.android.ad;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.common.util.RomUtils;
import com.ss.android.ad.model.AdActionModel;

public final class PendingAdEvent {

    private static PendingAdEvent sInstance = new PendingAdEvent();

    public long adId;
    public String tag;
    public String label;
    public int type;
    public boolean flag;
    public Bundle extras;
    public AdActionModel.AdClickOptions adEvent;

    private PendingAdEvent() {
    }

    public static PendingAdEvent getInstance() {
        return sInstance;
    }

    public static void preload() {
    }

    public static void flush() {
    }

    public static void clearCache() {
    }

    /**
     * Nothing happens unless the id matches and the stored tag passes isTagValid. reset runs
     * afterwards, so repeated calls with the same id do not open the same stored action twice.
     */
    public final void dispatch(@NonNull Context context, long id) {
        if (adId == id && NightModeColorFilter.isTagValid(tag)) {
            AdActionModel.openAdWithOptions(context, null, tag, label, type, flag, extras, adEvent);
            reset();
        }
    }

    /**
     * reset sets adId to 0 and the last check rejects 0, so matches(0) is false and no id matches
     * after a dispatch or reset.
     */
    public final boolean matches(long id) {
        return RomUtils.isMiui()
                && AdManager.getInstance().isEnabled()
                && adId == id
                && adId != 0;
    }

    public final void reset() {
        adId = 0;
        tag = null;
        label = null;
        type = 0;
        flag = false;
        extras = null;
        adEvent = null;
    }
}
