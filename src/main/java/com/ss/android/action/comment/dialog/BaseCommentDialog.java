/*
 * A full-screen dialog for writing a comment or share on an item; it sends the text with
 * PostCommentTask and reacts to the result. open sets the target and reply id, restores any saved
 * draft and shows the dialog. onCreate binds the views and applies text that was queued before
 * they existed. Sending needs a login and, when the channel flag calls for it, an account bind;
 * while either is pending, pendingPost is set and submitPost later runs from onAccountRefresh or
 * onAccountBindEvent. The task's reply comes back through the handler to onPostSuccess or
 * showSendError, and both release the posting lock.
 */
package com.ss.android.action.comment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.action.ActionDataStore;
import com.ss.android.action.R;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.comment.task.PostCommentTask;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.app.DialogListener;
import com.ss.android.newmedia.app.DismissListener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCommentDialog extends CommentDialogBase {

  /**
   * Set while a send waits on login or a bind; submitPost clears it as soon as it runs.
   */
  protected boolean pendingPost;
  private boolean bindSucceeded;
  private boolean needWeixinBind;
  public EditText editText;
  /**
   * Character limit. setInputText cuts longer text, and during editing either the watcher or an
   * input filter enforces it, depending on trimOverflow.
   */
  public int maxLength = 400;
  InputMethodManager inputMethodManager;
  /**
   * When true, the text watcher deletes the overflow after each edit. When false, onCreate
   * installs a LengthFilter instead.
   */
  public boolean trimOverflow = true;
  public TextView limitText;
  private boolean shareMode;
  /**
   * Visible while a post is in flight. It swallows touches, and the cancel button does not dismiss
   * while it shows.
   */
  View headerCover;
  private DialogListener dialogListener = new DialogStateListener(this);
  public SpipeItem targetItem;
  protected View sendButton;
  /**
   * Positive when replying to a comment. It keys reply drafts, is sent as reply_to_comment_id and
   * selects the repost title.
   */
  long replyToCommentId = 0L;
  private long adId = 0L;
  /**
   * One-shot flag: tryRefreshTheme applies it once and then resets it to false.
   */
  public boolean cursorAtStart = false;
  public boolean recommendToFans;
  private View nightModeOverlay;
  /**
   * A value of -1 means unset, and PostCommentTask then leaves the field out of the request.
   */
  public int readPct = -1;
  public long staytimeMs = -1L;
  public CommentItem repostItem;

  /**
   * Holds the text passed to open when onCreate has not yet created editText; onCreate applies it
   * and clears it.
   */
  private String pendingText = null;

  protected TextView titleView;
  protected View titleBar;
  protected View backButton;
  /**
   * 0 keeps no draft, 1 keys the draft by group id and 2 keys it by the replied-to comment id. The
   * dismiss listener resets it to 0 after saving a draft.
   */
  public int draftType = 0;
  private Activity hostActivity;
  public BaseCommentDialog.PostCallback postCallback;

  /**
   * Static, so a draft outlives this dialog and is restored by any later dialog with the same key.
   * Only one draft of each kind is kept at a time.
   */
  static String replyDraft = null;
  static String groupDraft = null;

  public BaseCommentDialog(Activity activity) {
    super(activity, R.style.ss_comment_panel);
    hostActivity = activity;
    this.shareMode = true;
    // One wrapper serves as both the show and the dismiss listener: showing runs tryRefreshTheme
    // and dismissing saves the draft.
    DismissListener var2 = new DismissListener(this.dialogListener);
    this.setOnShowListener(var2);
    this.setOnDismissListener(var2);
    // Bus registration is what delivers bind results to onAccountBindEvent.
    BusProvider.register(this);
  }

  // Drafts are kept as "<encoded id>---<text>"
  private String resolveDraftText(String text, SpipeItem item) {
    // The saved draft replaces text only when its prefix matches the current key; otherwise the
    // caller's text is returned. For example, with draftType 2 and replyToCommentId 42, a
    // replyDraft that starts with the encoded 42 plus "---" returns everything after that
    // separator.
    switch (draftType) {
      case 1:
        if (item != null) {
          long groupId = item.mGroupId;
          String prefix = BytesEncoder.encodeKey(String.valueOf(groupId));
          if (!StringUtils.isEmpty(groupDraft) && groupDraft.startsWith(prefix + "---")) {
            text = groupDraft.substring((prefix + "---").length());
          }
        }
        break;
      case 2: {
        // replyToCommentId must already be set; open assigns it before calling this method.
        String prefix = BytesEncoder.encodeKey(String.valueOf(this.replyToCommentId));
        if (!StringUtils.isEmpty(replyDraft) && replyDraft.startsWith(prefix + "---")) {
          text = replyDraft.substring((prefix + "---").length());
        }
        break;
      }
    }

    return text;
  }

  private void setInputText(String text) {
    // A null value, such as no pending text in onCreate, shows an empty field.
    if (text == null) {
      text = "";
    }

    // For example, with maxLength 400 a 450-character draft keeps its first 400 characters.
    if (text.length() > this.maxLength) {
      text = text.substring(0, this.maxLength);
    }

    this.editText.setText(text);
    this.updateLimitText();
  }

  private void updateSendButton() {
    // Enabled when there is a target and either non-blank text or at least one logged-in, selected
    // platform. It reads platformItems and sendButton, which are only set in onCreate.
    boolean hasText = false;
    if (targetItem != null) {
      boolean hasSelectedPlatform = false;

      for (PlatformItem item : platformItems) {
        if (item.mLogin && item.mSelected) {
          hasSelectedPlatform = true;
          break;
        }
      }

      String trimmedText = this.editText.getText().toString().trim();
      if (trimmedText.length() <= 0) {
        hasText = false;
      } else {
        hasText = true;
      }

      this.sendButton.setEnabled(hasText || hasSelectedPlatform);
    } else {
      this.sendButton.setEnabled(false);
    }
  }

  private void submitPost() {
    // Cleared first so that a later login or bind event does not post a second time.
    this.pendingPost = false;
    String text = this.editText.getText().toString();
    // Only the empty string is rejected here; whitespace-only text passes this check.
    if (TextUtils.isEmpty(text)) {
      this.editText.setText("");
      UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage, R.string.ss_error_empty_content);
    } else if (!NetworkUtils.isNetworkAvailable(this.context)) {
      UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage, R.string.ss_comment_error_no_network);
    } else {
      this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
      // The cover and setCancelable(false) lock the dialog until onPostSuccess or showSendError
      // releases them.
      this.headerCover.setVisibility(View.VISIBLE);
      this.setCancelable(false);
      String action = this.shareMode ? "share" : "comment";
      // repostItem's text is appended to each attempt, and repostItem is cleared once a post
      // succeeds.
      if (this.repostItem != null) {
        text = text + this.repostItem.getText4Repost(this.accountSession);
      }

      // The task reports to this dialog's handler with what 1009 on success and 1010 on failure.
      // No platform list is passed, so no platform field is sent.
      PostCommentTask postCommentTask = new PostCommentTask(this.context, this.handler, null, text, targetItem, this.adId, action, this.shareMode, 0, this.replyToCommentId);
      postCommentTask.dongtaiCommentId = 0L;
      postCommentTask.readPct = this.readPct;
      postCommentTask.staytimeMs = this.staytimeMs;
      postCommentTask.zzEnabled = this.recommendToFans;
      postCommentTask.start();
      JSONObject eventData = new JSONObject();

      try {
        eventData.put("recommend_to_fans", this.recommendToFans ? 1 : 0);
        eventData.put("media_id", this.accountSession.pgcMediaId);
        eventData.put("uid", this.accountSession.userId);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      android.arch.a.a.c.a(this.context, "xiangping", "write_confirm", targetItem.mGroupId, targetItem.mItemId, eventData);

      // The draft for the current key is dropped once the request starts, before its outcome is
      // known.
      switch (this.draftType) {
        case 1:
          groupDraft = null;
          break;
        case 2:
          replyDraft = null;
      }

    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.ss_comment_dialog;
  }

  @Override
  protected final void showSendError(int errorType) {
    // Codes 105 and 108 both mark every platform as logged out; 105 then clears the session and
    // 108 asks for a refresh. Every code ends with the same unlock and failure toast, unlike the
    // base class's per-code messages.
    if (errorType == 105) {
      this.clearPlatformLogins();
      if (this.accountSession != null) {
        this.accountSession.clearSession(true);
      }
    } else if (errorType == 108) {
      this.clearPlatformLogins();
      if (this.accountSession != null) {
        this.accountSession.refreshSession(this.context);
      }
    }

    this.setCancelable(true);
    this.headerCover.setVisibility(View.GONE);
    // Recomputed because clearPlatformLogins may have removed the only logged-in selected
    // platform.
    this.updateSendButton();
    ToastUtils.showToast(this.context, R.string.ss_post_fail, R.drawable.close_popup_textpage);
  }

  @Override
  protected final void attachActivity(Activity activity) {
    super.attachActivity(activity);
    // This runs from the base constructor, before this class's field initializers.
    // inputMethodManager has no initializer, so the value set here is kept.
    this.inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
  }

  public final void open(SpipeItem item, long adId, String text, long replyToCommentId) {
    // Must be assigned before resolveDraftText, which keys reply drafts by it.
    this.replyToCommentId = replyToCommentId;
    this.adId = adId;
    targetItem = item;
    pendingText = null;
    // Before the first show, onCreate has not run and editText is null, so the text waits in
    // pendingText.
    if (this.editText != null) {
      text = this.resolveDraftText(text, item);
      this.setInputText(text);
    } else {
      pendingText = this.resolveDraftText(text, item);
    }

    this.show();
  }

  public final void setHint(String hint) {
    if (this.editText != null) {
      this.editText.setHint(hint);
    }

  }

  @Override
  protected final void onPostSuccess(Message message) {
    this.setCancelable(true);
    this.headerCover.setVisibility(View.GONE);
    // The field is cleared before dismiss, so the dismiss listener finds it empty and saves no
    // draft.
    this.editText.setText("");
    this.repostItem = null;
    this.updateSendButton();
    if (this.isShowing()) {
      this.dismiss();
    }

    // The success toast is skipped only when a bind was required and it succeeded.
    if (this.shareMode && (!this.needWeixinBind || !this.bindSucceeded)) {
      ToastUtils.showToast(this.context, R.string.ss_post_ok, R.drawable.doneicon_popup_textpage);
    }

    if (message.obj != null) {
      CommentItem item = null;
      if (message.obj instanceof CommentItem) {
        item = (CommentItem) message.obj;
      }
      // An arg1 of 108 means the post went through but a platform session expired;
      // item.mExpirePlatform names that platform.
      if (message.arg1 == 108 && this.accountSession != null) {
        this.accountSession.refreshSession(this.context);
        if (item != null && this.accountSession != null) {
          this.accountSession.showExpiredPlatformDialog(item.mExpirePlatform, this.context);
        }
      }

      // Exceptions thrown by the callback are caught and ignored here.
      try {
        if (this.postCallback != null && item != null) {
          this.postCallback.onCommentPosted(item);
        }
      } catch (Exception e) {

      }
    }

  }

  protected boolean isTitleHidden() {
    return true;
  }

  protected void tryRefreshTheme() {
    // Runs on every show through the show listener. It matches the overlay to night mode, focuses
    // the field with the caret at the end (or at 0 when cursorAtStart is set), and requests the
    // keyboard.
    boolean nightMode = CallbackKeys.isNightMode();

    if (this.isTitleHidden()) {
      if (this.nightModeOverlay != null) {
        this.nightModeOverlay.setVisibility(nightMode ? View.VISIBLE : View.GONE);
      }
    }

    if (this.editText != null) {
      this.editText.requestFocus();
      int position = StringUtils.isEmpty(this.editText.getText().toString()) ? 0 : this.editText.getText().length();
      this.editText.setSelection(this.cursorAtStart ? 0 : position);
      this.inputMethodManager.showSoftInput(this.editText, 0);
    }

    if (!this.shareMode && this.titleView != null) {
      if (this.replyToCommentId > 0L) {
        this.titleView.setText(R.string.ss_title_comment_dialog_repost);
      } else {
        this.titleView.setText(R.string.ss_title_comment_dialog);
      }
    }

    this.cursorAtStart = false;
  }

  public void updateLimitText() {
    // Shows the characters left, never below zero. For example, a limit of 400 with 123 characters
    // shows 277.
    int remaining = this.maxLength - this.editText.getText().length();
    if (remaining < 0) {
      remaining = 0;
    }

    this.limitText.setText(String.valueOf(remaining));
    this.updateSendButton();
  }

  public void onSendClicked() {
    // Without a target, the dialog just closes.
    if (targetItem == null) {
      this.dismiss();
    } else if (!this.accountSession.isLogin) {
      // pendingPost lets onAccountRefresh post once the login completes.
      this.pendingPost = true;
      Bundle data = new Bundle();
      data.putString("extra_title_type", "title_post");
      data.putString("extra_source", "post_comment");
      data.putString("extra_from", "comment");
      this.accountSession.startLogin(hostActivity, data);
    } else {
      ChannelManager channelManager = new ChannelManager();
      int weixinFlag = channelManager.getCommentFlag("weixin");
      // A bind is needed only when the channel's comment flag is positive, no mobile platform is
      // logged in, the session has no mobile number, and the channel manager's validity check
      // passes.
      this.needWeixinBind = weixinFlag > 0 && !this.accountSession.isPlatformLoggedIn("mobile") && TextUtils.isEmpty(this.accountSession.mobile) && channelManager.refreshLoginValidity(this.getContext());
      if (this.needWeixinBind) {
        this.pendingPost = true;
        // 258 is the code onAccountBindEvent checks to recognise the result of this prompt.
        WeixinLoginPrompt.getInstance().startWeixinLogin(this.context, 258, weixinFlag);
      } else {
        this.submitPost();
      }
    }

  }

  @Subscriber
  public void onAccountBindEvent(StateChangeEvent event) {
    // Posts when the bind succeeded, or regardless of the outcome when the flag is 2. pendingPost
    // is still required, so an unrelated event does nothing.
    if (event.code == 258) {
      this.bindSucceeded = event.enabled;
      if ((new ChannelManager().getCommentFlag("weixin") == 2 || this.bindSucceeded) && this.pendingPost) {
        this.submitPost();
      }
    }

  }

  @Override
  public void onAccountRefresh(boolean isLogin, int forWhatReason) {
    super.onAccountRefresh(isLogin, forWhatReason);
    if (isLogin && this.pendingPost) {
      this.submitPost();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    long groupId = this.targetItem != null ? this.targetItem.mGroupId : 0L;
    android.arch.a.a.c.a(this.context, "comment", "write_cancel", groupId, 0L);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the screen and keeps the soft keyboard visible.
    this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    this.nightModeOverlay = this.findViewById(R.id.night_mode_overlay);
    this.headerCover = this.findViewById(R.id.ss_header_cover);
    this.editText = (EditText) this.findViewById(R.id.ss_share_text);
    this.limitText = (TextView) this.findViewById(R.id.ss_limit_text);
    this.titleBar = this.findViewById(R.id.title_bar);
    this.sendButton = this.findViewById(R.id.ss_share_btn);
    this.backButton = this.titleBar.findViewById(R.id.back);
    this.titleView = (TextView) this.findViewById(R.id.title);
    if (this.shareMode) {
      this.titleView.setText(R.string.ss_title_share_dialog);
    } else {
      this.titleView.setText(R.string.ss_title_comment_dialog);
    }

    this.backButton.setOnClickListener(new CancelClickListener(this));
    this.sendButton.setOnClickListener(new SendClickListener(this));
    // With trimOverflow off, the filter stops input at maxLength instead of the watcher deleting
    // the overflow afterwards.
    if (!this.trimOverflow) {
      this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
    }

    this.editText.addTextChangedListener(new InputTextWatcher(this));

    // If reading the configured hint fails, the error is ignored and the layout's hint stays.
    try {
      String inputHint = ActionDataStore.getInstance().repostInputHint;
      if (!StringUtils.isEmpty(inputHint)) {
        this.editText.setHint(inputHint);
      }
    } catch (Exception e) {

    }
    // Safe to call here because super.onCreate has already filled platformItems.
    this.updateSendButton();
    // The cover consumes every touch, so nothing beneath it can be tapped while a post is in
    // flight.
    this.headerCover.setOnTouchListener(new TouchBlocker());
    this.setInputText(this.pendingText);
    this.pendingText = null;
  }

  /**
   * Receives the comment item the server returned after a successful post.
   */
  public interface PostCallback {

    void onCommentPosted(CommentItem item);
  }

  /**
   * A detail page that takes a comment written on it into its comment list.
   */
  public interface Callback {

    void onCommentAdded(CommentItem item);
  }
}
