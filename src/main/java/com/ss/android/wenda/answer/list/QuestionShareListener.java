/*
 * Connects the question share dialog's callbacks to a WendaShareHelper built for one question. The
 * constructor copies the question's share data into the helper and records its share source under
 * "source" in the helper's extra parameters. Later, clicks on more-items are handed to the helper,
 * and font changes are broadcast through CallbackCenter.
 */
package com.ss.android.wenda.answer.list;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.common.model.ShareData;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.wenda.model.Question;
import com.ss.android.wenda.share.WendaShareHelper;

import org.json.JSONObject;

public final class QuestionShareListener implements DetailActionListener {
    private Question question;
    private WendaShareHelper shareHelper;

    public QuestionShareListener(Activity activity, Question question, String enterFrom) {
        this.question = question;
        shareHelper = new WendaShareHelper(activity, enterFrom, question);
        WendaShareHelper shareHelper1 = shareHelper;
        ShareData shareData = question.mShareData;
        // The source is null when the question has no share data.
        String shareSource = shareData != null ? shareData.mShareSource : null;
        shareHelper1.shareData = shareData;
        // Creates the extra params only if the helper did not make any, so existing entries are
        // kept.
        if (shareHelper1.extraParams == null) {
            shareHelper1.extraParams = new JSONObject();
        }
        // "source" is written only when share data exists; otherwise extraParams stays as it was.
        if (shareData != null) {
            try {
                shareHelper1.extraParams.put("source", shareSource);
            } catch (Exception e) {
                // Just ignore it.
            }
        }
    }

    @Override
    public final void brightAction(int i) {
    }

    @Override
    public final void fontAction(int i) {
        // Tells every registered font-size callback to re-read the size; the int argument is not
        // used.
        CallbackCenter.notifyCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE);
    }

    @Override
    public final boolean onMoreActionItemClick(MoreItem moreItem, View view, BaseDialog baseDialog) {
        // The helper's boolean result tells the dialog whether the click was handled.
        return shareHelper.onMoreActionItemClick(moreItem, view, baseDialog);
    }

}
