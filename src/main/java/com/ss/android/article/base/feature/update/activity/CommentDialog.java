/*
 * Shows a bottom-anchored dialog for writing a comment on an update and posts the text through an
 * UpdateActionTask, whose result comes back on DialogHandler. It keeps one unsent draft per mode
 * in static fields; DialogCallbacks restores the draft on show and saves it on dismiss. Callers
 * set the target with showForUpdate, which sets mode 1 before show. The dialog registers as an
 * account listener, so a successful account refresh while it is showing runs publishComment again.
 * After a successful post, the owning Activity receives the reply if it implements
 * OnCommentPostedListener.
 */
package com.ss.android.article.base.feature.update.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.update.feed.UpdateActionTask;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.ui.ImeFrameLayout;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.newmedia.app.DialogListener;
import com.ss.android.newmedia.app.DismissListener;

import java.lang.ref.WeakReference;

public final class CommentDialog extends Dialog implements AccountRefreshListener, ImeFrameLayout.OnImeEventListener {
    // Drafts are kept as "<encoded update id>---<text>".
    static String updateDraft = null;
    /**
     * These drafts are static, so they outlive any single dialog and are shared by every
     * CommentDialog in the process. Mode 1 uses updateDraft and mode 2 uses replyDraft.
     */
    static String replyDraft = null;
    /**
     * This is the target of the post. Its content field is overwritten with the trimmed text when
     * publishing, and the whole object is handed to UpdateActionTask.
     */
    CommentReply update;
    Resources resources;
    /**
     * Cleared in onStop once the host Activity is finishing. After that, DialogHandler only resets
     * the progress UI for any result that arrives.
     */
    boolean active = true;
    Context context;
    CommentDialog.OnCommentPostedListener resultListener;
    /**
     * Mode 0 means no target, 1 is set by showForUpdate, and 2 selects the reply draft slot.
     * Drafts are saved on dismiss only when the mode is nonzero.
     */
    int mode;
    AccountSession accountManager;
    DismissCallback dismissCallback;
    InputMethodManager inputMethodManager;
    EditText editText;
    View progressBar;
    private Handler handler;
    private TextView lengthHint;
    private TextView publishButton;
    private ViewGroup editWrapper;
    private View topDivider;
    /**
     * Holds the last applied flag. applyTheme recolors only when ArticleAppData.isSdkReady returns
     * a different value, and since this starts false, the first call recolors only if that value
     * is true.
     */
    private boolean nightMode;
    private DialogListener dismissListener = new DialogCallbacks(this);
    private ImeFrameLayout imeLayout;
    private ArticleAppData appSettings = ArticleAppData.obtainInstance();

    static void setUpdateDraft(String draft) {
        updateDraft = draft;
    }

    static void setReplyDraft(String draft) {
        replyDraft = draft;
    }

    /**
     * Called from onCreate and from DialogCallbacks.onShow. It does nothing until onCreate has
     * inflated the layout and set imeLayout.
     */
    final void applyTheme() {
        if (this.imeLayout != null) {
            ArticleAppData.obtainInstance();
            boolean night = ArticleAppData.isSdkReady();
            if (this.nightMode != night) {
                this.nightMode = night;
                Resources res = this.context.getResources();
                this.imeLayout.setBackgroundColor(res.getColor(R.color.update_comment_dialog_bg));
                this.editText.setHintTextColor(res.getColor(R.color.update_comment_dialog_hint_text));
                this.editText.setTextColor(res.getColor(R.color.update_content_text));
                UIUtils.setBackgroundRes(this.editWrapper, R.drawable.detail_comment_edit_bg);
                UIUtils.setBackgroundRes(this.publishButton, R.drawable.btn_publish);
                UIUtils.setBackgroundRes(this.topDivider, R.color.update_comment_dialog_divider_line_color);
                this.publishButton.setTextColor(res.getColorStateList(R.color.ssxinzi7));
                this.lengthHint.setTextColor(res.getColor(R.color.ssxinzi3));
            }
        }
    }

    /**
     * Registers with the account session right away, so logout and refresh callbacks reach the
     * dialog from construction on.
     */
    public CommentDialog(Activity activity) {
        super(activity);
        this.mode = 0;
        this.handler = new CommentDialog.DialogHandler(this);
        this.context = activity;
        this.accountManager = AccountSession.getInstance();
        this.accountManager.addAccountListener(this);
        this.resources = this.context.getResources();
        this.setOwnerActivity(activity);
        if (activity instanceof CommentDialog.OnCommentPostedListener) {
            this.resultListener = (CommentDialog.OnCommentPostedListener)activity;
        }

        // A single DismissListener wrapper handles both show and dismiss, routing both to
        // DialogCallbacks.
        DismissListener showDismissListener = new DismissListener(this.dismissListener);
        this.setOnShowListener(showDismissListener);
        this.setOnDismissListener(showDismissListener);
    }

    public final void showForUpdate(CommentReply reply) {
        this.update = reply;
        this.mode = 1;
        this.show();
    }


    /**
     * Counts raw characters, including surrounding whitespace, against the limit of 400. The hint
     * appears only when the text is over the limit and shows a negative number; for example, 412
     * characters shows -12.
     */
    final void updateLengthHint() {
        int remaining = 400 - this.editText.getText().length();
        if (remaining < 0) {
            this.lengthHint.setVisibility(View.VISIBLE);
            this.lengthHint.setText(String.valueOf(remaining));
        } else {
            this.lengthHint.setVisibility(View.GONE);
        }

        this.updatePublishEnabled();
    }

    /**
     * The button is enabled only when the text has a non-whitespace character, so input of only
     * spaces keeps it disabled.
     */
    final void updatePublishEnabled() {
        this.publishButton.setEnabled(this.editText.getText().toString().trim().length() > 0);
    }

    /**
     * Checks run in this order: network, then target, then empty text, then length over 400 after
     * trimming. Only the last path starts the task and shows the progress bar. The dialog stays
     * open until DialogHandler gets the result.
     */
    final void publishComment() {
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage, R.string.ss_comment_error_no_network);
        } else if (this.update == null) {
            this.dismiss();
        } else {
            String content = this.editText.getText().toString();
            if (content != null) {
                content = content.trim();
            }

            if (content != null && content.length() != 0) {
                if (content.length() > 400) {
                    UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage, R.string.detail_comment_too_long);
                } else {
                    this.progressBar.setVisibility(View.VISIBLE);
                    // Blocks back-key cancellation while the request runs; every DialogHandler
                    // branch turns cancelability back on.
                    this.setCancelable(false);
                    this.update.content = content;
                    android.arch.a.a.c.c(this.context, "xiangping", "update_write_confirm");
                    UpdateActionTask task = new UpdateActionTask(this.context, this.handler, this.update);
                    task.start();
                    if (this.appSettings != null) {
                        // The draft for the current mode is cleared as soon as the request starts,
                        // before its result is known.
                        switch (this.mode) {
                            case 1:
                                updateDraft = null;
                                break;
                            case 2:
                                replyDraft = null;
                        }
                    }

                    // After this call, onAccountRefresh is no longer delivered to this dialog, so
                    // a later refresh does not call publishComment again.
                    this.accountManager.removeAccountListener(this);
                }

            } else {
                // Whitespace-only input is cleared so the editor shows its hint again.
                this.editText.setText("");
                UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage, R.string.ss_error_empty_content);
            }
        }
    }

    @Override
    public final void onDismissRequested() {
        if (isShowing()) {
            dismiss();
        }
    }

    public final void onLogout() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Only a successful refresh that arrives while the dialog is showing triggers publishing;
     * failed refreshes are ignored.
     */
    public final void onAccountRefresh(boolean success, int code) {
        if (success && this.isShowing()) {
            this.publishComment();
        }
    }

    /**
     * Builds a full-width window pinned to the bottom and asks for the soft keyboard to stay
     * visible. The hint set here depends on update, which showForUpdate assigns before show.
     */
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.update_comment_dialog_layout);
        this.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.inputMethodManager = (InputMethodManager)this.getOwnerActivity().getSystemService("input_method");
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.imeLayout = (ImeFrameLayout)this.findViewById(R.id.ime_layout);
        this.imeLayout.setOnImeEventListener(this);
        this.editWrapper = (ViewGroup)this.findViewById(R.id.edit_wrapper);
        this.lengthHint = (TextView)this.findViewById(R.id.length_hint);
        this.editText = (EditText)this.findViewById(R.id.content);
        this.editText.addTextChangedListener(new SlidingAlphaListener(this));
        if (this.update != null) {
            if (!TextUtils.isEmpty(this.update.replyUserName)) {
                this.editText.setHint(String.format(this.resources.getString(R.string.fmt_update_comment_reply_hint), this.update.replyUserName));
            } else {
                this.editText.setHint("");
            }
        }

        this.progressBar = this.findViewById(R.id.progressbar);
        this.topDivider = this.findViewById(R.id.top_divider);
        this.publishButton = (TextView)this.findViewById(R.id.publish_btn);
        this.publishButton.setOnClickListener(new PublishClickListener(this));
        // Sets the initial hint visibility and publish button state before any text is typed.
        this.updateLengthHint();
        this.applyTheme();

    }

    /**
     * Marks the dialog inactive only when the host Activity is finishing; a plain stop leaves
     * result handling unchanged. The cast holds because the constructor stores the Activity in
     * context.
     */
    public final void onStop() {
        if (((Activity)this.context).isFinishing()) {
            this.active = false;
        }

    }

    /**
     * Holds the dialog through a weak reference so a pending task result does not keep a dismissed
     * dialog alive. If the dialog has been collected, the message does nothing.
     */
    static final class DialogHandler extends Handler {
        private WeakReference<CommentDialog> dialogRef;

        public DialogHandler(CommentDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        public final void handleMessage(Message msg) {
            CommentDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Every branch turns cancelability back on and hides the progress bar. Only what
                // 1005 or 1006 with a CommentReply in obj goes further.
                if (!dialog.active) {
                    dialog.setCancelable(true);
                    dialog.progressBar.setVisibility(View.GONE);
                } else if (msg.obj == null) {
                    dialog.setCancelable(true);
                    dialog.progressBar.setVisibility(View.GONE);
                } else {
                    CommentReply reply = null;
                    if (msg.obj instanceof CommentReply) {
                        reply = (CommentReply)msg.obj;
                    }

                    switch (msg.what) {
                        // For 1005 with a reply, the handler clears the editor, closes the dialog,
                        // shows the post-ok toast and notifies the listener. Any exception thrown
                        // by the listener is swallowed.
                        case 1005:
                            dialog.setCancelable(true);
                            dialog.progressBar.setVisibility(View.GONE);
                            if (reply != null) {
                                // The text is cleared before dismiss, so DialogCallbacks.onDismiss
                                // sees empty text and does not store a draft.
                                dialog.editText.setText("");
                                dialog.updatePublishEnabled();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                ToastUtils.showToast(dialog.context, R.string.ss_post_ok, R.drawable.doneicon_popup_textpage);

                                try {
                                    if (dialog.resultListener != null && reply != null) {
                                        dialog.resultListener.onCommentPosted(reply);
                                    }
                                } catch (Exception e) {
                                    ;
                                }
                            }
                            break;
                        // For 1006 the dialog stays open with its text so the user can tap publish
                        // again. The failure toast appears only when obj is a CommentReply.
                        case 1006:
                            dialog.setCancelable(true);
                            dialog.progressBar.setVisibility(View.GONE);
                            if (reply != null) {
                                ToastUtils.showToast(dialog.context, R.string.ss_post_fail, R.drawable.close_popup_textpage);
                                dialog.updatePublishEnabled();
                            }
                            break;
                        default:
                            dialog.setCancelable(true);
                            dialog.progressBar.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Implemented by the host Activity to receive the reply after a successful post.
     */
    public interface OnCommentPostedListener {
        void onCommentPosted(CommentReply reply);
    }

    /**
     * Called from DialogCallbacks.onDismiss whenever the dialog's mode is nonzero.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
