/*
 * Holds, process-wide, a Bundle of arguments that describe how a detail screen is entered. Callers
 * fill it through the setters, then call buildBundle to stamp memory and time figures and take the
 * Bundle, and call report. The same Bundle object is reused for every entry, so a key set once
 * stays until it is overwritten. Setters that skip -1, empty strings or empty lists leave any
 * earlier value in place.
 */
package com.ss.android.article.base.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.utils.ShortVideoPerfReporter;

import java.util.ArrayList;

public class DetailEnterParams {
    private static DetailEnterParams instance = null;
    /**
     * Shared and mutable: buildBundle hands out this very object, not a copy.
     */
    public Bundle args = new Bundle();
    /**
     * Set only by setVideoList and never written into the Bundle.
     */
    public int videoListSize;

    private DetailEnterParams() {
    }

    public static DetailEnterParams getInstance() {
        if (instance == null) {
            synchronized (DetailEnterParams.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new DetailEnterParams();
                }
            }
        }
        return instance;
    }

    public final void setHasMore(int value) {
        // -1 means no value, so nothing is stored and any has_more from an earlier entry remains.
        if (value != -1) {
            args.putInt("has_more", value);
        }
    }

    public final void setEnterDetailType(long value) {
        args.putLong("enter_detail_type", value);
    }

    public final void setImageInfo(String value) {
        if (!TextUtils.isEmpty(value)) {
            args.putString("image_info", value);
        }
    }

    public final void setVideoList(ArrayList<String> arrayList) {
        // The list must not be null. An empty list leaves both the previous video_list and
        // videoListSize unchanged.
        if (arrayList.size() > 0) {
            args.putStringArrayList("video_list", arrayList);
            videoListSize = arrayList.size();
        }
    }

    public final void setOnHotsoonTab(boolean value) {
        args.putBoolean("is_on_hotsoon_tab", value);
    }

    public final Bundle buildBundle() {
        Runtime runtime = Runtime.getRuntime();
        // pre_mem_usg receives totalMemory, which is the heap currently reserved by the runtime,
        // not the amount in use.
        args.putLong("pre_mem_free", runtime.freeMemory());
        args.putLong("pre_mem_usg", runtime.totalMemory());
        // The timestamp is taken at build time, so call this right before the screen is opened.
        args.putLong("go_detail_time", System.currentTimeMillis());
        return args;
    }

    public final void setViewHeight(int value) {
        if (value != -1) {
            args.putInt("view_height", value);
        }
    }

    public final void setMutableField(String value) {
        if (!TextUtils.isEmpty(value)) {
            args.putString("mutable_field", value);
        }
    }

    public final void setFeedcardEnterLoadmore(boolean value) {
        args.putBoolean("feedcard_enter_loadmore", value);
    }

    public final void report() {
        // The store is read before it is marked, so whether this call reports depends on the state
        // left by earlier calls.
        if (AppSettingsStore.isShortVideoFailed()) {
            ShortVideoPerfReporter.reportPluginTimeSampled(args);
        }
        AppSettingsStore.markShortVideoFailed();
    }

    public final void setHotsoonSubTab(String value) {
        if (!TextUtils.isEmpty(value)) {
            args.putString("hotsoon_sub_tab", value);
        }
    }

    public final void setLoadStatus(String value) {
        // Unlike most setters here, null or empty values are stored as given.
        args.putString("load_status", value);
    }

    public final void setCategoryName(String value) {
        args.putString("category_name", value);
    }
}
