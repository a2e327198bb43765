/*
 * Keeps one RedDotState per key in a static map. A key is either the position alone or
 * "category@position" for category tips. The update calls change the count and may set a pending
 * flag. The show calls pass a "tips" "show" entry to c.a only while that flag is set, then clear
 * it, so each change goes out once. The click calls pass a "click" entry whenever the count is not
 * zero. States are created on first access and never removed.
 */
package com.ss.android.article.common.helper;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.bytedance.common.utility.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports show and click events of red dot and number tips. A count of -1 stands for a red dot;
 * nothing is reported while the count is zero.
 */
public final class RedDotEventHelper {

    /**
     * pendingNotify marks a change that no show call has reported yet.
     */
    public static final class RedDotState {
        boolean pendingNotify;
        int count;

        final void setCount(int count) {
            // Once a change is pending, later updates skip these checks, and the flag stays set
            // until a show call or a zero count. E.g. 120 to 50 sets it, -1 to 3 sets it, 0 to 5
            // sets it, and 3 to 3 does not.
            if (!pendingNotify) {
                if (this.count > 99 && count <= 99) {
                    // Dropped from over 99
                    pendingNotify = true;
                } else if (count > 0 && this.count == -1 || count == -1 && this.count > 0) {
                    // Changed between red dot and tips
                    pendingNotify = true;
                } else if (this.count >= 0 && count > 0 && this.count != count ||
                        this.count == 0 && (count == -1 || count > 0)) {
                    // Count changed
                    pendingNotify = true;
                }
            }
            // A zero count always clears the flag, so a hidden badge is not reported as shown.
            if (count == 0) {
                pendingNotify = false;
            }
            this.count = count;
        }
    }

    private static Map<String, RedDotState> states = new ArrayMap<String, RedDotState>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    /**
     * Style -1 means a red dot: buildTipsJson labels it "red_tips" and labels any other count
     * "num_tips".
     */
    private static final int RED_DOT = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
    }

    private static RedDotState getState(String key) {
        if (!states.containsKey(key)) {
            states.put(key, new RedDotState());
        }
        return states.get(key);
    }

    private static String buildKey(@Position String position, String categoryName) {
        // E.g. position "feed" and category "news" give "news@feed". A null category gives
        // "null@feed", which still gets its own state.
        return categoryName + "@" + position;
    }

    private static JSONObject buildTipsJson(@Position String position, @Style int style,
            String categoryName) {
        JSONObject json = new JSONObject();
        try {
            json.put("position", position);
            json.put("style", style == RED_DOT ? "red_tips" : "num_tips");
            if (!StringUtils.isEmpty(categoryName)) {
                json.put("category_name", categoryName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static void showTips(Context context, @Position String position) {
        // Uses the bare position as the key, so this state is shared with updateCount and
        // reportClick but not with the category variants.
        RedDotState state = getState(position);
        reportShowIfNeeded(context, position, state, null);
    }

    private static void reportShowIfNeeded(Context context, @Position String position,
            RedDotState state, String categoryName) {
        if (state != null && state.pendingNotify) {
            android.arch.a.a.c.a(context, "tips", "show", 0, 0, buildTipsJson(position,
                    state.count, categoryName));
            state.pendingNotify = false;
        }
    }

    public static void showTipsForCategory(Context context, @Position String position,
            String categoryName) {
        String key = buildKey(position, categoryName);
        RedDotState state = getState(key);
        reportShowIfNeeded(context, position, state, categoryName);
    }

    public static void updateCount(@Position String position, int count) {
        RedDotState state = getState(position);
        state.setCount(count);
    }

    public static void updateCategoryCount(@Position String position, String categoryName,
            int count) {
        String key = buildKey(position, categoryName);
        RedDotState state = getState(key);
        state.setCount(count);
    }

    public static void reportClick(Context context, @Position String position) {
        RedDotState state = getState(position);
        // A click is reported for any non-zero count, whether or not a change is pending, and the
        // pending flag is left untouched.
        if (state.count != 0) {
            android.arch.a.a.c.a(context, "tips", "click", 0,
                    0, buildTipsJson(position, state.count, null));
        }
    }

    public static void reportCategoryClick(Context context, @Position String position,
            String categoryName) {
        String key = buildKey(position, categoryName);
        RedDotState state = getState(key);
        if (state.count != 0) {
            android.arch.a.a.c.a(context, "tips", "click", 0,
                    0, buildTipsJson(position, state.count, categoryName));
        }
    }
}
