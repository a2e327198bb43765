/*
 * Runs a dialog pinned to the bottom of the screen where a user writes a comment on a video or a
 * reply to a comment, and posts the result on the message bus. show registers on the bus and
 * restores a matching draft, the text watcher saves the draft on each edit, and the click listener
 * either sends or starts a login. Login outcomes arrive as bus events that call sendComment, which
 * sends through one of two request handlers. The handlers' success and failure callbacks clear the
 * submitting flag in CommentDraftStore, and dismiss saves or clears the draft and unregisters from
 * the bus.
 */
package com.ss.android.ugc.detail.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.article.base.ui.ImeFrameLayout;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.RequestParams;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.comment.args.Marker;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.comment.request.CommentHandler;
import com.ss.android.ugc.detail.comment.request.CommentListener;
import com.ss.android.ugc.detail.comment.request.CommentLoadListener;
import com.ss.android.ugc.detail.comment.request.DetailHandler;
import com.ss.android.ugc.detail.comment.request.FetchTask;
import com.ss.android.ugc.detail.comment.request.RequestTask;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.widget.PublishCommentDialogRootLayout;

import org.json.JSONObject;

public final class CommentInputDialog extends Dialog implements ImeFrameLayout.OnImeEventListener, CommentListener,
        CommentLoadListener, PublishCommentDialogRootLayout.BackPressCallback {
    /**
     * Chooses the source label passed to the reply_video log for top-level comments.
     */
    public static boolean fromVideoPlay = false;
    public String logExtra;
    Context context;
    private long groupId;
    private long mediaId;
    private String requestId;
    EditText commentInput;
    private ImeFrameLayout imeLayout;
    private InputMethodManager inputMethodManager;
    TextView publishButton;
    /**
     * -1 means the dialog targets the video itself; a positive id with a non-empty hint sends
     * sendComment down the reply path.
     */
    public long replyCommentId = -1;
    public long replyItemId = -1;
    public String replyHint = "";
    DetailBarState dataSource;
    private CommentHandler commentPresenter;
    private DetailHandler replyPresenter;

    public CommentInputDialog(Activity activity, long mediaId, long groupId, DetailBarState dataSource) {
        super(activity);
        this.groupId = groupId;
        context = activity;
        context.getResources();
        this.mediaId = mediaId;
        this.dataSource = dataSource;
        setOwnerActivity(activity);
    }

    private void resetDraft() {
        CommentDraftStore.reset();
        commentInput.setText("");
        commentInput.setHint(R.string.good_comment_will_show);
    }

    /**
     * Empty input clears the whole store, including the submitting flag and the pending comment,
     * not only the draft text.
     */
    final void saveDraft() {
        String content = commentInput.getText().toString();
        if (!StringUtils.isEmpty(content)) {
            CommentDraftStore.setDraftText(content);
            CommentDraftStore.setReplyCommentId(replyCommentId);
            CommentDraftStore.setReplyItemId(replyItemId);
            CommentDraftStore.setReplyHint(replyHint);
            CommentDraftStore.setMediaId(mediaId);
        } else {
            CommentDraftStore.reset();
        }
    }

    private void clearReplyState() {
        replyCommentId = -1;
        replyItemId = -1;
        replyHint = "";
        requestId = "";
        groupId = -1;
    }

    @Override
    public final void onCommentFailed() {
        CommentDraftStore.setSubmitting(false);
        ToastUtils.showToastWithDuration(
                AbsApplication.getInst(),
                AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
    }

    public final void setMediaId(long mediaId) {
        this.mediaId = mediaId;
        if (replyPresenter != null) {
            // replyPresenter exists only after onCreate, so before that only the dialog's own
            // field changes.
            replyPresenter.groupId = this.mediaId;
        }
    }

    @Override
    public final void onCommentSuccess(ItemComment itemComment) {
        CommentDraftStore.pendingComment = "";
        BusProvider.post(new RequestParams(null, logExtra));
        resetDraft();
        clearReplyState();
        ToastUtils.showToast(context, R.string.push_comment_success);
        BusProvider.post(new BusEvent(itemComment, mediaId));
        CommentDraftStore.setSubmitting(false);
        dismiss();
    }

    @Override
    public final void onReplyFailed() {
        CommentDraftStore.setSubmitting(false);
        ToastUtils.showToastWithDuration(
                AbsApplication.getInst(),
                AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
    }

    @Override
    public final void onReplySuccess(ItemComment itemComment) {
        CommentDraftStore.pendingComment = "";
        // The reply id is read from the store before resetDraft sets it back to -1, so this order
        // is needed for the event to carry the real id.
        BusProvider.post(new RequestParams(String.valueOf(CommentDraftStore.getReplyCommentId()), logExtra));
        resetDraft();
        clearReplyState();
        ToastUtils.showToast(context, R.string.push_comment_success);
        BusProvider.post(new BusEvent(itemComment, mediaId));
        CommentDraftStore.setSubmitting(false);
        dismiss();
    }

    public final void sendComment() {
        // Sends only for a logged-in user with no send in flight; the submitting flag set here
        // stays true until a success or failure callback clears it.
        if (AccountSession.getInstance().isLogin && !CommentDraftStore.isSubmitting()) {
            CommentDraftStore.setSubmitting(true);
            String comment = CommentDraftStore.pendingComment;
            // A stored reply target overrides the dialog's own reply fields, so a reply restored
            // from a draft still goes down the reply path.
            if (CommentDraftStore.getReplyItemId() != -1) {
                replyCommentId = CommentDraftStore.getReplyCommentId();
                replyHint = CommentDraftStore.getReplyHint();
                replyItemId = CommentDraftStore.getReplyItemId();
            }
            JSONObject logObject = new JSONObject();
            try {
                // JSONObject.put with a null value removes the key, so the log object carries only
                // vid and request_id; if building it throws, null is logged instead.
                logObject.put("source", null);
                logObject.put("vid", mediaId);
                logObject.put("request_id", requestId);
            } catch (Exception ignore) {
                logObject = null;
            }
            if (replyCommentId > 0 && !TextUtils.isEmpty(replyHint)) {
                DetailHandler detailHandler = replyPresenter;
                long id = replyCommentId;
                // A task is queued only when the handler's pending flag is clear, and queuing sets
                // it.
                if (!detailHandler.pending) {
                    detailHandler.pending = true;
                    AwemeExecutor.getInstance().submit(
                            detailHandler.handler, new FetchTask(detailHandler, comment, id), 0);
                }
                android.arch.a.a.c.a(context, "reply_video", "others", mediaId, replyItemId, logObject);
            } else {
                CommentHandler commentHandler = commentPresenter;
                long id = mediaId;
                if (!commentHandler.pending) {
                    commentHandler.pending = true;
                    // The comment handler is pointed at the current media id before its task is
                    // queued.
                    commentHandler.groupId = id;
                    AwemeExecutor.getInstance().submit(
                            commentHandler.handler, new RequestTask(id, comment), 0);
                }
                android.arch.a.a.c.a(context, "reply_video", fromVideoPlay ? "video_play" :
                        "comments_list_video", mediaId, 0L, logObject);
            }
        }
    }

    public final void restoreDraftIfStale() {
        // Clears the reply target in both the store and the dialog when the store has no reply id
        // or no draft text; otherwise it leaves everything as is.
        if (CommentDraftStore.getReplyCommentId() == -1 || StringUtils.isEmpty(CommentDraftStore.getDraftText())) {
            CommentDraftStore.resetReply();
            replyCommentId = -1;
            replyItemId = -1;
            replyHint = "";
            requestId = "";
        }
    }

    @Override
    public final void dismiss() {
        if (!TextUtils.isEmpty(commentInput.getText().toString())) {
            saveDraft();
        } else {
            resetDraft();
        }
        // The keyboard is hidden through the publish button's window token, which belongs to this
        // dialog's window.
        inputMethodManager.hideSoftInputFromWindow(publishButton.getWindowToken(), 0);
        // Pairs with the register call in show, so bus events stop reaching a dismissed dialog.
        BusProvider.unregister(this);
        super.dismiss();
    }

    @Override
    public final void onDismissRequested() {
        if (!isShowing()) {
            dismiss();
        }
    }

    @Subscriber
    public final void onAccountBindEvent(StateChangeEvent event) {
        // 258 is the request code the click listener passes to its login prompt; the send
        // continues when the channel flag equals 2 or the event reports enabled.
        if (event.code == 258
                && (new ChannelManager().getCommentFlag("weixin") == 2 || event.enabled)) {
            sendComment();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.publish_comment_dialog_layout);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Keeps the keyboard open and the screen behind undimmed, with the dialog full-width at
        // the bottom.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().setDimAmount(0.0f);
        // Both handlers are created here, so sendComment and the handler update in setMediaId
        // depend on onCreate having run.
        replyPresenter = new DetailHandler(this, mediaId);
        commentPresenter = new CommentHandler(this);
        commentPresenter.groupId = groupId;
        replyPresenter.itemId = groupId;
        DetailManager.getInstance();
        long element = groupId;
        DetailCache.getInstance().getItem(element, mediaId);
        requestId = null;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ((PublishCommentDialogRootLayout) findViewById(R.id.comment_dialog_root)).setBackPressCallback(this);
        imeLayout = (ImeFrameLayout) findViewById(R.id.ime_layout);
        imeLayout.setOnImeEventListener(this);
        publishButton = (TextView) findViewById(R.id.publish_comment);
        // Stays disabled until the text watcher sees non-blank input.
        publishButton.setEnabled(false);
        publishButton.setOnClickListener(new PostCommentClickListener(this));
        commentInput = (EditText) findViewById(R.id.edit_comment);
        commentInput.addTextChangedListener(new CommentTextWatcher(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Subscriber
    public final void onEvent(Marker marker) {
        // sendComment repeats this check, so the guard here only skips the call.
        if (!CommentDraftStore.isSubmitting()) {
            sendComment();
        }
    }

    @Override
    public final void onStop() {
        if (((Activity) context).isFinishing()) {
            return;
        }
    }

    @Override
    public final void show() {
        BusProvider.register(this);
        super.show();
        // A draft is restored only when it belongs to the same media and either, for a top-level
        // comment, is non-empty or, for a reply, targets the same comment and item ids. Example:
        // mediaId 7 with stored media 7, replyCommentId 42 with stored 42 and equal item ids
        // restores the text with the cursor at its end; any mismatch resets the draft.
        boolean sameComment = mediaId != -1 && mediaId == CommentDraftStore.getMediaId()
                && (replyCommentId == -1 ? !StringUtils.isEmpty(CommentDraftStore.getDraftText()) :
                replyCommentId == CommentDraftStore.getReplyCommentId()
                        && replyItemId == CommentDraftStore.getReplyItemId());
        if (sameComment) {
            if (CommentDraftStore.getMediaId() != mediaId) {
                resetDraft();
            } else {
                String draft = CommentDraftStore.getDraftText();
                if (!TextUtils.isEmpty(draft)) {
                    commentInput.setText(draft);
                    commentInput.setSelection(draft.length());
                }
            }
        } else {
            resetDraft();
        }
        // Set after the draft step because resetDraft puts back the default hint.
        if (!TextUtils.isEmpty(StringUtils.trimString(replyHint))) {
            commentInput.setHint(replyHint);
        }
    }
}
