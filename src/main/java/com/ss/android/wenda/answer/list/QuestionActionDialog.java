/*
 * Share dialog for a question with two rows of actions. The first row holds WeChat timeline,
 * WeChat and QQ shares; the second row is left empty. Clicks go through the QuestionShareListener
 * passed to the constructor.
 */
package com.ss.android.wenda.answer.list;

import android.app.Activity;

import com.ss.android.article.base.feature.detail.view.DetailActionDialog;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.ugc.R;

import java.util.ArrayList;
import java.util.EnumSet;

public final class QuestionActionDialog extends DetailActionDialog {
    public QuestionActionDialog(Activity activity, QuestionShareListener listener) {
        super(activity, listener, 214, "", BaseActionDialog.DisplayMode.QUESTION_ACTION, EnumSet.of(BaseActionDialog.CtrlFlag.hasHtmlShare));
    }

    @Override
    public final void buildActionLines() {
        mCancelBtn.setText(R.string.favorite_btn_cancel);
        mLine1 = android.arch.a.a.c.a(new IAction[] { ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq });
        // An empty second row keeps the dialog to share targets only, with no extra actions.
        mLine2 = new ArrayList<>();
    }

}
