/*
 * Shows the folded answers of a question: the answer-list layout hosts a FoldAnswerListFragment,
 * and the title bar is re-themed on each resume. start() is the entry point; it packs the question
 * id and optional JSON or API parameters into the launch intent.
 */
package com.ss.android.wenda.answer.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.activity.SSActivity;
import com.ss.android.ugc.R;

public class FoldAnswerListActivity extends SSActivity {

    DetailTitleBar titleBar;

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_list_activity);
        titleBar = (DetailTitleBar) findViewById(R.id.title_bar);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FoldAnswerListFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.applyTheme();
    }

    public static void start(Context context, String qid, String gdExtJson, String apiParam) {
        // With no context or an empty qid, nothing is launched and the call returns quietly.
        if (context != null && !StringUtils.isEmpty(qid)) {
            Intent intent = new Intent(context, FoldAnswerListActivity.class);
            intent.putExtra("qid", qid);
            // Optional extras are left out when empty, so the receiver sees them missing rather
            // than as empty strings.
            if (!StringUtils.isEmpty(gdExtJson)) {
                intent.putExtra("gd_ext_json", gdExtJson);
            }
            if (!StringUtils.isEmpty(apiParam)) {
                intent.putExtra("api_param", apiParam);
            }
            context.startActivity(intent);
        }
    }
}
