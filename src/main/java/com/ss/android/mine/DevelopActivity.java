/*
 * Developer settings screen that init fills in after the base class setup and the title. Three
 * switches are each checked from an ArticleAppData flag and given their own listener, and they
 * share no state with one another. The AppLog verifier row shows the stored user name, or an empty
 * field when none is stored, and its click listener is handed the EditText itself.
 */
package com.ss.android.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.module.verify_applog.AppLogVerifier;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class DevelopActivity extends SwipeBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.develop_activity;
    }

    @Override
    protected void init() {
        super.init();
        mTitleView.setText(R.string.setting_develop);
        TextView ttEngineTextView = (TextView) findViewById(R.id.ttengine_text);
        ttEngineTextView.setText("使用点播SDK（再次冷启动生效）");
        SwitchButton ttEngineSwitcher = (SwitchButton) findViewById(R.id.ttengine_switcher);
        ArticleAppData.obtainInstance();
        // This switch reads a static flag; the obtainInstance call just above discards its result.
        ttEngineSwitcher.setChecked(ArticleAppData.isEnabledByDefault());
        ttEngineSwitcher.setOnCheckStateChangeListener(new TtEngineSwitchListener());

        TextView ttPlayerText = (TextView) findViewById(R.id.ttplayer_text);
        ttPlayerText.setText("使用自研播放器");
        SwitchButton ttPlayerSwitcher = (SwitchButton) findViewById(R.id.ttplayer_switcher);
        ttPlayerSwitcher.setChecked(ArticleAppData.obtainInstance().isTtPlayerEnabled());
        ttPlayerSwitcher.setOnCheckStateChangeListener(new TtPlayerSwitchListener());

        TextView ttPlayerIpText = (TextView) findViewById(R.id.ttplayer_ip_text);
        ttPlayerIpText.setText("点播SDK使用单独进程");
        SwitchButton ttPlayerIpSwitcher = (SwitchButton) findViewById(R.id.ttplayer_ip_switcher);
        ttPlayerIpSwitcher.setChecked(ArticleAppData.obtainInstance().isTtPlayerIpEnabled());
        ttPlayerIpSwitcher.setOnCheckStateChangeListener(new TtPlayerIpSwitchListener());

        View AppLogTookitLayout = findViewById(R.id.applog_tookit_layout);
        EditText userNameEditText = (EditText) findViewById(R.id.applog_tookit_username);
        // A null stored user shows as an empty field; getUser is called once for the test and
        // again for the value.
        userNameEditText.setText(
                AppLogVerifier.getUser(this) == null ? ""
                        : AppLogVerifier.getUser(this));
        AppLogTookitLayout
                .setOnClickListener(new AppLogVerifyClickListener(this, userNameEditText));
        TextView itemText = (TextView) findViewById(R.id.setting_item_text);
        itemText.setOnClickListener(new NoOpClickListener());
    }

}
