/*
 * Reuses the PgcSearchActivity screen for category search, supplying a SearchChannelActivity
 * fragment and, on init, passing any extra JSON to an "all_category"/"enter" call.
 */
package com.ss.android.article.base.feature.category.activity;

import android.support.v4.app.Fragment;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.pgc.PgcSearchActivity;

import org.json.JSONObject;

public class CategorySearchActivity extends PgcSearchActivity {

    @Override
    public final Fragment createFragment() {
        return new SearchChannelActivity();
    }

    @Override
    public void init() {
        super.init();

        if (!StringUtils.isEmpty(extraJson)) {
            // If extraJson cannot be parsed, extra stays null and the call below still runs.
            JSONObject extra = null;
            try {
                extra = new JSONObject(extraJson);
            } catch (Exception e) {
                //do nothing
            }

            android.arch.a.a.c.a(this, "all_category", "enter", 0L, 0L, extra);
        }
    }
}
