/*
 * Base for the share-token dialogs, which show a shared item's title and open its link. onCreate
 * inflates the subclass layout from getLayoutId and wires the title, close icon, button and
 * optional sharer line. It then calls bindContent and setListeners in that order, so subclasses
 * find their views before attaching listeners. show and dismiss register and unregister the dialog
 * with DialogShowHelper, and logEvent builds a JSON payload from the token's log info for the
 * show, click, close and user-click events.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.article.base.feature.token.model.TokenLogInfoBean;
import com.ss.android.article.base.feature.video.DialogShowHelper;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.feed.R;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TokenDialog extends SafeActivityDialog {
    protected Activity activity;
    TokenInfoBean tokenInfo;
    protected EllipsisTextView titleView;
    private ImageView closeIcon;
    private Button tokenButton;
    /**
     * Fixed in the constructor; subclasses use it to choose between two layouts, and onCreate uses
     * it to show the sharer line.
     */
    protected boolean hasShareUser;

    /**
     * Token分享弹框
     *
     * @param activity  弹框Activity
     * @param tokenInfo 分享信息
     */
    public TokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, R.style.token_dialog);
        this.activity = activity;
        this.tokenInfo = tokenInfo;
        // tokenInfo must be non-null, since it is dereferenced here and in logEvent without
        // checks.
        this.hasShareUser = tokenInfo.getShareUserInfo() != null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the addDialog done in show, so DialogShowHelper does not keep a dismissed dialog.
        DialogShowHelper.getInst().removeDialog(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Taps outside do not close the dialog; the close icon and link taps close it through
        // onBackPressed.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Full screen width, height sized to content, centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Every layout from getLayoutId must contain title, close_icon and token_btn, because they
        // are used below without null checks.
        titleView = (EllipsisTextView) findViewById(R.id.title);
        closeIcon = (ImageView) findViewById(R.id.close_icon);
        tokenButton = (Button) findViewById(R.id.token_btn);
        titleView.setText(tokenInfo.getTitle());
        closeIcon.setOnClickListener(new CloseClickListener(this));
        tokenButton.setOnClickListener(new ButtonClickListener(this));
        titleView.setOnClickListener(new TitleClickListener(this));
        // The sharer views are looked up only when share-user info exists, so the layouts without
        // it need not contain them.
        if (hasShareUser) {
            TextView shareUserInfo = (TextView) findViewById(R.id.share_user_info);
            View shareUserInfoLayout = findViewById(R.id.share_user_info_layout);
            com.bytedance.common.utility.e.b(shareUserInfo, 0);
            String shareUserName;
            // A null or blank name takes the else branch, so no user listener is attached and
            // ShareUserClickListener never sees missing info.
            if (tokenInfo.getShareUserInfo() != null
                    && !TextUtils.isEmpty(tokenInfo.getShareUserInfo().getName())) {
                shareUserName = tokenInfo.getShareUserInfo().getName();
                shareUserInfo.setText("此分享来自" + shareUserName);
                shareUserInfoLayout.setOnClickListener(new ShareUserClickListener(this));
            } else {
                com.bytedance.common.utility.e.b(shareUserInfoLayout, 4);
            }
        }
        // Order matters: bindContent creates the views that subclass setListeners implementations
        // check for null.
        bindContent();
        setListeners();
    }

    public abstract int getLayoutId();

    public abstract void bindContent();

    public abstract void setListeners();

    /**
     * Opens the token's URL when it is non-empty, then records the click and closes; without a URL
     * the dialog still records and closes.
     */
    protected final void openTokenLink() {
        if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getOpenUrl())) {
            AppUtil.startAdsAppActivity(activity, tokenInfo.getOpenUrl());
        }
        logEvent("share_link_detail_click");
        this.onBackPressed();
    }

    /**
     * Registers with DialogShowHelper and records the show event only after super.show has run.
     */
    @Override public void show() {
        super.show();
        DialogShowHelper.getInst().addDialog(this);
        logEvent("share_link_detail_show");
    }


    /**
     * Builds a JSON object with group id, item id, user id, log_pb and group type, adding
     * share_user_id only when non-empty, and passes it with the tag to b.a. It returns early when
     * there is no log info or the tag is empty; on JSONException the trace is printed and b.a is
     * not called.
     */
    final void logEvent(String tag) {
        TokenLogInfoBean logInfo = tokenInfo.getLogInfo();
        if (logInfo == null || TextUtils.isEmpty(tag)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("group_id", logInfo.getGroupId());
            object.put("item_id", logInfo.getItemId());
            object.put("user_id", logInfo.getUserId());
            object.put("log_pb", logInfo.getLogPb());
            object.put("group_type", logInfo.getGroupType());
            if (!TextUtils.isEmpty(logInfo.getShareUserId())) {
                object.put("share_user_id", logInfo.getShareUserId());
            }
            android.arch.lifecycle.b.a(tag, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
