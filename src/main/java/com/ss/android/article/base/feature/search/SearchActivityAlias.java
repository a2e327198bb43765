/*
 * Same screen as SearchActivity. When it is the root of its task, finishing also starts the app's
 * launch intent with quick_launch false, so leaving search lands in the main app instead of
 * closing the task.
 */
package com.ss.android.article.base.feature.search;

import android.content.Intent;

import com.ss.android.common.util.IntentUtils;

public class SearchActivityAlias extends SearchActivity {

    @Override
    public void finish() {
        // 作为任务根时，结束后启动应用主入口
        if (isTaskRoot()){
            // The launch intent is fetched before super.finish and started after it.
            Intent intent = IntentUtils.getLaunchIntentForPackage(this, getPackageName());
            super.finish();
            intent.putExtra("quick_launch", false);
            startActivity(intent);
        } else {
            super.finish();
        }

    }
}
