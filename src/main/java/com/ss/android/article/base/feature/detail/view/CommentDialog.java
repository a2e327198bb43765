/*
 * Bottom-anchored comment input dialog for the detail page, built on a themed base comment dialog.
 * The constructor reads the maximum length and the too-long hint from shared app data. onCreate
 * wires the layout's publish button, keyboard-aware frame and text watcher. show and dismiss add
 * and remove the dialog with a global dialog helper. onSendClicked refuses text over the limit,
 * sets the recommend flag, then passes the send on to the base class.
 */
package com.ss.android.article.base.feature.detail.view;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.comment.dialog.ThemedCommentDialog;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.DialogShowHelper;
import com.ss.android.article.base.ui.ImeFrameLayout;

import org.json.JSONObject;

public final class CommentDialog extends ThemedCommentDialog implements ImeFrameLayout.OnImeEventListener
{
    /**
     * Host activity, used for the too-long popup and for the cancel event call.
     */
    private Activity activity;
    /**
     * Created on first use by getForumParams and reused after that.
     */
    private JSONObject forumParams;
    private ImeFrameLayout imeLayout;
    private boolean cancelLogged;
    /**
     * While true, onWindowFocusChanged sends no cancel event. It starts true and is set back to
     * true right after the event is sent.
     */
    private ArticleAppData appData;
    private TextView publishButton;
    private CheckBox recommendCheckBox;
    /**
     * Shown when a send is refused for length. It comes from app data and falls back to a string
     * resource when that is empty.
     */
    private String tooLongHint;
    /**
     * The detail page's view type and group, and whether the comment is written from the page
     * itself (1) or from elsewhere (2), as the detail helper sets them.
     */
    public int viewType;
    public long groupId;
    public int postSource;

    public CommentDialog(Activity activity)
    {
        super(activity);
        this.cancelLogged = true;
        this.appData = ArticleAppData.obtainInstance();
        this.activity = activity;
        // One limit drives both the counter in updateLimitText and the length check in
        // onSendClicked.
        this.maxLength = this.appData.articleCommentMaxTextLength;
        this.tooLongHint = this.appData.articleCommentTooLongTips;
        if (StringUtils.isEmpty(this.tooLongHint))
            this.tooLongHint = activity.getString(R.string.detail_comment_too_long);
    }

    /**
     * Puts "forum_id" = 0 into the same object on every call and returns it. The instance is
     * returned even if the put throws.
     */
    private JSONObject getForumParams()
    {
        if (this.forumParams == null)
            this.forumParams = new JSONObject();
        try
        {
            this.forumParams.put("forum_id", 0L);
            return this.forumParams;
        }
        catch (Exception e)
        {
        }
        return this.forumParams;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.article_comment_dialog;
    }

    @Override
    public final void dismiss()
    {
        super.dismiss();
        DialogShowHelper.getInst().removeDialog(this);
    }

    @Override
    public final void updateLimitText()
    {
        // Remaining characters, counted on the raw untrimmed text. With maxLength 100 and 105
        // characters, i is -5, so the counter shows "-5". At zero or above the counter is hidden.
        int i = this.maxLength - this.editText.getText().length();
        if (i < 0)
        {
            this.limitText.setVisibility(View.VISIBLE);
            this.limitText.setText(String.valueOf(i));
            return;
        }
        this.limitText.setVisibility(View.GONE);
    }


    @Override
    public final void onSendClicked()
    {
        // The check uses trimmed length, so leading and trailing spaces do not count here, unlike
        // the counter. Over the limit, the hint is shown and nothing is sent.
        if (this.editText.getText().toString().trim().length() > this.maxLength)
        {
            com.bytedance.common.utility.e.b(this.activity, R.drawable.close_popup_textpage, this.tooLongHint);
            return;
        }
        // True only when the checkbox is both visible and checked. show() hides and unchecks it.
        this.recommendToFans = (recommendCheckBox.getVisibility() == View.VISIBLE && recommendCheckBox.isChecked());
        super.onSendClicked();
    }

    @Override
    public final void applyTheme()
    {
        // This reads publishButton and recommendCheckBox, which are only assigned in onCreate, so
        // it needs onCreate to have run.
        super.applyTheme();
        Resources resources = getContext().getResources();
        com.bytedance.common.utility.e.a((View) this.publishButton, R.drawable.btn_publish);
        this.publishButton.setTextColor(resources.getColorStateList(R.color.ssxinzi7));
        this.editText.setHintTextColor(resources.getColor(R.color.ssxinzi9));
        this.editText.setTextColor(resources.getColor(R.color.ssxinzi1));
        com.bytedance.common.utility.e.a(this.inputLayout, R.drawable.detail_comment_edit_bg);
        this.recommendCheckBox.setTextColor(getContext().getResources().getColorStateList(R.color.ssxinzi1_selector));
        this.recommendCheckBox.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.details_choose_icon_selector), null, null, null);
        this.rootView.setBackgroundResource(R.color.ssxinmian3);
    }


    final void updatePublishEnabled()
    {
        boolean bool;
        // Publish is enabled only for non-blank trimmed text, so input of only spaces keeps it
        // disabled.
        if (this.editText.getText().toString().trim().length() > 0)
            bool = true;
        else
            bool = false;
        this.publishButton.setEnabled(bool);
    }

    @Override
    public final void onDismissRequested()
    {
        // Reached through the IME layout registered in onCreate. The isShowing check keeps an
        // already-hidden dialog from being dismissed again.
        if (isShowing())
            dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        // A full-width, content-height window pinned to the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        this.pendingPost = false;
        // The IME layout calls back into this dialog as its OnImeEventListener.
        this.imeLayout = ((ImeFrameLayout)findViewById(R.id.ime_layout));
        this.imeLayout.setOnImeEventListener(this);
        this.recommendCheckBox = ((CheckBox)findViewById(R.id.chk_recommend_to_fans));
        this.publishButton = ((TextView)findViewById(R.id.publish_btn));
        ArticleAppData.obtainInstance();
        ArticleAppData.isSdkReady();
        com.bytedance.common.utility.e.a((View) this.publishButton, R.drawable.btn_publish);
        this.publishButton.setTextColor(getContext().getResources().getColorStateList(R.color.btn_publish_text));
        // Publish clicks and text changes are handled by listener classes that receive this
        // dialog.
        this.publishButton.setOnClickListener(new CloseClickListener(this));
        this.editText.addTextChangedListener(new SlidingAlphaListener(this));
        // Sets the initial state, so an empty editor opens with publish disabled.
        updatePublishEnabled();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus)
    {
        // Acts only when focus returns while cancelLogged is false. It also needs an activity and
        // a target item, whose group id is passed with "comment_add_topic", "cancel" and the forum
        // params. The flag is then set so later focus changes do not repeat it.
        if ((hasWindowFocus) && (!this.cancelLogged))
        {
            if ((this.activity != null) && (!StringUtils.isEmpty("cancel")) && (this.targetItem != null))
                android.arch.a.a.c.a(this.activity, "comment_add_topic", "cancel", 0L, this.targetItem.mGroupId, getForumParams());
            this.cancelLogged = true;
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public final void show()
    {
        // Registration happens after the base show, mirroring the removal that dismiss does after
        // the base dismiss.
        super.show();
        DialogShowHelper.getInst().addDialog(this);
        // Resets the checkbox on each show, so an earlier choice does not carry into a new
        // comment.
        this.recommendCheckBox.setChecked(false);
        this.recommendCheckBox.setVisibility(View.GONE);
    }



}
