/*
 * Builds a full-screen translucent dialog for the red packet guide. The constructor inflates the
 * layout, keeps references to its views and adjusts them from two config entries read through
 * PolarisConfigManager. The lab_redpack_ui entry decides whether the highest reward line is
 * visible. The redpack_cont entry can replace the title and bottom hint texts. The open and close
 * buttons, money text, red packet layout and background view are public so callers can attach
 * clicks and animations to them.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.polaris.PolarisConfigManager;
import com.ss.android.article.base.R;
import com.ss.android.article.base.ui.SafeActivityDialog;

import org.json.JSONObject;

public final class RedPacketGuideDialog extends SafeActivityDialog {
    private TextView bottomHintText;
    public View closeButton;
    private TextView highestRewardText;
    public View openButton;

    public TextView moneyText;
    private TextView titleText;
    public View redPacketLayout;
    public View backgroundView;

    public RedPacketGuideDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);

        // These window flags, together with the fullscreen layout flag below, let the dialog
        // content extend under the status bar instead of starting below it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(
                         View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.dialog_redpacket_guide);

        this.openButton = this.findViewById(R.id.dialog_redpacket_open);
        this.moneyText = (TextView) this.findViewById(R.id.dialog_redpacket_money_text);
        this.titleText = (TextView) this.findViewById(R.id.dialog_redpacket_title);
        this.closeButton = this.findViewById(R.id.dialog_redpacket_close);

        highestRewardText = (TextView) this.findViewById(R.id.dialog_highest_reward);

        // Stays false, so the highest reward text is GONE, when the config entry is missing or has
        // no use_new_ui value.
        boolean useNewUI = false;
        JSONObject jsonObject = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
        if (jsonObject != null) {
            useNewUI = jsonObject.optBoolean("use_new_ui", false);
        }
        highestRewardText.setVisibility(useNewUI ? View.VISIBLE : View.GONE);
        bottomHintText = (TextView) this.findViewById(R.id.bottom_hint);
        findViewById(R.id.root);

        redPacketLayout = findViewById(R.id.layout_red_packet);
        backgroundView = findViewById(R.id.iv_bg);
        JSONObject result = PolarisConfigManager.getInstance().getConfig("redpack_cont");
        if (result != null) {
            // Missing or empty cont_top and cont_bottom values leave the texts from the layout in
            // place, because only non-empty strings are applied.
            String top = result.optString("cont_top", "");
            if(!TextUtils.isEmpty(top) && titleText!=null){
                titleText.setText(top);
            }
            String bottom = result.optString("cont_bottom", "");
            if(!TextUtils.isEmpty(bottom) ){
                bottomHintText.setText(bottom);
            }
        }
    }

    @Override
    public final void show() {
        super.show();
    }
}
