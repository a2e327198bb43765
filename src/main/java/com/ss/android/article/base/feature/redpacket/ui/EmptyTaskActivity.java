/*
 * Shows the empty task screen with the task title and a red right-hand title-bar button labelled
 * with the settings string, which leads to the red packet settings.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.os.Bundle;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class EmptyTaskActivity extends SwipeBaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_empty_task;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        setTitle(R.string.title_task);

        mRightBtn.setText(R.string.mine_settings);
        UIUtils.setViewVisibility(mRightBtn, View.VISIBLE);
        mRightBtn.setTextColor(getResources().getColor(R.color.role_text_red));
        // TaskSettingClickListener starts RedPacketSettingActivity and then finishes this
        // activity, so going back from settings does not return here.
        mRightBtn.setOnClickListener(new TaskSettingClickListener(this));
    }
}
