/*
 * Holds the profile screen's title-bar views together with the model, fragment and
 * ProfileAuthHelper they act on. ProfileHeader.bindHeader fills the views and fragment, and
 * bindProfile sets the model and helper.
 */
package com.ss.android.article.base.feature.user.detail;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.feature.user.detail.model.ProfileInfoModel;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

import java.util.List;

/**
 * 标题栏导航的各种按钮
 */
public final class TitleBarHolder {
    /**
     * Title-bar follow button; hidden on each bindProfile and faded by onScrollProgress.
     */
    Button attentionButton;
    /** 返回按钮 */
    View backButton;
    /** 顶部栏 */
    View titleBarContainer;
    /** 左侧关闭按钮 */
    ImageView closeBackButton;
    /** 更多按钮 */
    ImageView moreButton;
    ImageView closeMoreButton;
    /** 标题 */
    TextView titleText;
    ProfileInfoModel profileModel;
    /** 预设的按钮列表 */
    List<BrowserActivity.OperationButton> operationButtons;
    Activity activity;
    ProfileFragment fragment;
    ProfileAuthHelper actionHelper;

    public TitleBarHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Acts only when a model is set and its user differs from getCurrentUserId.
     */
    public final void updateAttentionState () {
        if (profileModel != null && profileModel.getCurrentUserId() != profileModel.getUserId()) {
            profileModel.getIsBlocking();
        }
    }
}
