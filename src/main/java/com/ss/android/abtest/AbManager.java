package com.ss.android.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.AppContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The A/B test state the server assigned: its version, group and feature, and the values of the
 * test keys, kept in preferences. The app data writes new values and then calls reload() and
 * listener.onAbChanged().
 */
public final class AbManager {
    private static final String SP_NAME = "ab_manager";
    private static AbManager sInstance;

    /**
     * Told after the A/B values changed.
     */
    public interface AbChangeListener {
        void onAbChanged();
    }

    public boolean enabled = true;
    public String abVersion;
    public final Map<String, String> abKeys = new LinkedHashMap<>();
    public Map<String, ?> cachedSettings;
    public AbChangeListener listener = new AbChangeListener() {
        @Override
        public void onAbChanged() {
        }
    };
    private final Context mContext;

    private AbManager(Context context) {
        mContext = context;
        reload();
    }

    public static synchronized AbManager getInstance(AppContext appContext) {
        if (sInstance == null) {
            Context context = appContext.getContext();
            sInstance = new AbManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void reload() {
        SharedPreferences sp = getPrefs();
        abVersion = sp.getString("ab_version", null);
    }

    public String getAbGroup() {
        return getPrefs().getString("ab_group", null);
    }

    public String getAbFeature() {
        return getPrefs().getString("ab_feature", null);
    }
}
