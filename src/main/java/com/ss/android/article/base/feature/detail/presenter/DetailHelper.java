/*
 * Carries out detail-screen actions for a host Activity: toggling a dislike with a timed notice
 * bar, sending a garbage report on a background thread behind a progress dialog, opening the
 * report screen, and opening a comment dialog for new comments or replies. The current item and ad
 * id come from the host when it implements IItemDetailContext; otherwise they are null and 0, and
 * most actions do nothing. init must run before comment or dislike handling, since it creates the
 * comment dialog and looks up the notice views. The host's Handler receives both the delayed hide
 * of the notice and the report thread, and handleMsg interprets those messages.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionDataStore;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.dialog.BaseCommentDialog;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.CommentDialog;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.share.ReportThread;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcCommentDataManager;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;

import java.lang.ref.WeakReference;

public class DetailHelper implements IDetailHelper {
    /**
     * handleDislike and handleMsg use the literal 100 for this same message.
     */
    static final int MSG_HIDE_NOTIFY = 100;
    private final Activity mActivity;
    protected CommentDialog mCommentDialog;
    private final IItemDetailContext mDetailContext;
    private String mEventName;
    /**
     * Comment text to reopen the dialog with in onLoginWhenComment; both that method and
     * preWriteComment clear it.
     */
    protected String mPendingComment;
    private ItemType mItemType;
    private final Handler mHandler;
    private AccountSession mSpipe;
    MenuItem menuComment;
    MenuItem menuDislike;
    MenuItem menuFavor;
    MenuItem menuFavorNormal;
    MenuItem menuGarbage;
    MenuItem menuRepost;
    MenuItem menuReport;
    MenuItem menuWrite;
    View notifyCancelLayout;
    TextView notifyCancel;
    View notifyDivider;
    TextView notifyText;
    View notifyView;
    /**
     * -1 means no garbage report type. It stays -1 for item types other than ARTICLE and ESSAY, or
     * when the report text is empty.
     */
    int mReportType = -1;
    /**
     * Repost comment and ad ids that are handed to the dialog by onLoginWhenComment and then reset
     * to 0.
     */
    protected long mRepostCommentId = 0;
    protected long mRepostAdId = 0;
    ActionManager mActionHelper;
    private ArticleAppData mAppData;
    /**
     * Held weakly so this helper does not keep the dialog reachable; handleMsg dismisses it when a
     * report result arrives.
     */
    private WeakReference<ProgressDialog> mProgressRef;
    private long mArticleMediaId;
    String mReportText;

    /**
     * Takes the report type and text from app data according to the item type. An empty text
     * disables the report: an ESSAY with empty essayReportText ends with mReportType -1, which
     * handleGarbageClick then replaces with 8.
     */
    public DetailHelper(Activity activity, ItemType itemType, Handler handler, ActionManager actionManager, String eventName) {
        mActivity = activity;
        mItemType = itemType;
        mHandler = handler;
        mActionHelper = actionManager;
        mAppData = ArticleAppData.obtainInstance();
        mSpipe = AccountSession.getInstance();
        mEventName = eventName;
        // Without this interface the helper has no current item, so dislike, report and comment
        // actions become no-ops.
        if (this.mActivity instanceof IItemDetailContext) {
            mDetailContext = (IItemDetailContext) this.mActivity;
        } else {
            mDetailContext = null;
        }
        if (mItemType == ItemType.ARTICLE) {
            mReportType = mAppData.detailReportType;
            mReportText = mAppData.detailReportText;
        } else if (mItemType == ItemType.ESSAY) {
            mReportType = mAppData.essayReportType;
            mReportText = mAppData.essayReportText;
        }
        if (StringUtils.isEmpty(mReportText)) {
            mReportType = -1;
        }
    }

    /**
     * Factory for UGC screens. init must come first so that mCommentDialog exists; setPostCallback
     * then replaces any callback init took from the activity with one that forwards to
     * commentManager. Called before init, setPostCallback would find no dialog and do nothing.
     */
    @Keep
    public static IDetailHelper createDetailHelperForUgc(@NonNull Activity activity, @NonNull Handler handler, @NonNull IUgcCommentDataManager commentManager, String eventName) {
        ActionManager actionManager = new ActionManager(activity);
        DetailHelper detailHelper = new DetailHelper(activity, ItemType.ARTICLE, handler, actionManager, eventName);
        detailHelper.init();
        detailHelper.setPostCallback(new UgcPostCallback(commentManager));
        return detailHelper;
    }

    private SpipeItem getCurrentItem() {
        return mDetailContext != null ? mDetailContext.getCurrentItem() : null;
    }

    /**
     * Returns 0 when the host gives no detail context.
     */
    private long getCurrentItemAdId() {
        return mDetailContext != null ? mDetailContext.getCurrentAdId() : 0;
    }

    private void onEvent(String label) {
        android.arch.a.a.c.c(mActivity, mEventName, label);
    }

    @Keep
    public static void startReportActivity(Activity activity, SpipeItem spipeItem, long adId, String extra, ItemType itemType) {
        if (spipeItem != null) {
            if (itemType == ItemType.ESSAY) {
                ReportActivity.startReportForItem(activity, spipeItem, adId, 2, extra);
            } else if ((spipeItem instanceof Article) && !StringUtils.isEmpty(((Article) spipeItem).videoId)) {
                ReportActivity.startReportForItem(activity, spipeItem, adId, 4, extra);
            } else {
                ReportActivity.startReportForItem(activity, spipeItem, adId, 0, extra);
            }
        }
    }

    private void updateRecommendToFansVisibility() {
    }

    /**
     * Toggles the item's dislike flag before performing the action, so the action type follows the
     * old value. The "report_dislike" event fires only for a new dislike. Any pending hide message
     * is removed first, so an earlier 5-second timer cannot hide a newly shown notice. A new
     * dislike shows the notice for 5000 ms, and undoing it hides the notice at once. If init found
     * no notice views, the action still runs but no UI changes.
     */
    public void handleDislike() {
        int actionType;
        SpipeItem currentItem = getCurrentItem();
        if (currentItem != null) {
            long currentItemAdId = getCurrentItemAdId();
            // 10 undoes a previous dislike, 9 records a new one
            if (currentItem.mUserDislike) {
                actionType = 10;
            } else {
                actionType = 9;
            }
            if (!currentItem.mUserDislike) {
                onEvent("report_dislike");
            }
            currentItem.mUserDislike = !currentItem.mUserDislike;
            mActionHelper.performAction(actionType, currentItem, currentItemAdId);
            mHandler.removeMessages(100);
            if (notifyView == null || notifyText == null) {
                return;
            }
            if (!currentItem.mUserDislike) {
                notifyView.setVisibility(View.GONE);
                return;
            }
            // The text depends on whether the account session is logged in.
            notifyText.setText(this.mSpipe.isLogin ? R.string.toast_dislike_success : R.string.toast_dislike_success_anonymous);
            notifyView.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(100, 5000);
        }
    }

    /**
     * Starts a report only for a positive type; an ESSAY with type -1 falls back to 8, and any
     * other non-positive type does nothing. For an ARTICLE whose app data gives type 3 with
     * non-empty text, a cancelable loading dialog is shown and a ReportThread starts with type 3
     * and the item.
     */
    public void handleGarbageClick() {
        SpipeItem currentItem = getCurrentItem();
        if (currentItem != null) {
            Context context = this.mActivity;
            int reportType = this.mReportType;
            if (reportType < 0 && mItemType == ItemType.ESSAY) {
                reportType = 8;
            }
            if (reportType > 0) {
                ArticleAppData.obtainInstance();
                ProgressDialog createLoadingDialog = ArticleAppData.createProgressDialog(context);
                createLoadingDialog.setMessage(context.getString(R.string.info_is_committing_report));
                createLoadingDialog.setCancelable(true);
                createLoadingDialog.setCanceledOnTouchOutside(false);
                createLoadingDialog.show();
                // Kept so that handleMsg can close this dialog when the thread reports back.
                this.mProgressRef = new WeakReference<>(createLoadingDialog);
                new ReportThread(context, this.mHandler, reportType, currentItem).start();
            }
        }
    }

    /**
     * Message 100 hides the notice and returns true without touching the progress dialog. 1034 and
     * 1035 show the report success or failure toast, dismiss the dialog if it is still showing,
     * and return true. Any other message returns false and leaves the dialog open.
     */
    @Override
    @Keep
    public boolean handleMsg(Message message) {
        boolean handled = false;
        // only report results close the progress dialog
        boolean dismissProgress = true;
        ArticleAppData.isSdkReady();
        switch (message.what) {
            case 100:
                if (this.notifyView != null) {
                    this.notifyView.setVisibility(View.GONE);
                }
                handled = true;
                dismissProgress = false;
                break;
            case 1034:
                showToast(R.drawable.ic_toast_post_ok, R.string.toast_report_ok);
                handled = true;
                break;
            case 1035:
                showToast(R.drawable.ic_toast_post_fail, R.string.toast_report_fail);
                handled = true;
                break;
            default:
                dismissProgress = false;
                break;
        }
        if (dismissProgress && this.mProgressRef != null) {
            ProgressDialog progressDialog = this.mProgressRef.get();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        return handled;
    }

    /**
     * Creates the comment dialog, using the activity as its post callback when the activity
     * implements PostCallback. The notice views are null when the layout lacks those ids, which
     * handleDislike and tryRefershTheme check for.
     */
    public void init() {
        Activity activity = this.mActivity;
        this.mCommentDialog = new CommentDialog(activity);
        if (this.mCommentDialog != null && (activity instanceof BaseCommentDialog.PostCallback)) {
            this.mCommentDialog.postCallback = (BaseCommentDialog.PostCallback) activity;
        }
        this.notifyView = activity.findViewById(R.id.notify_view);
        this.notifyDivider = activity.findViewById(R.id.notify_view_divider);
        this.notifyText = (TextView) activity.findViewById(R.id.notify_view_text);
        this.notifyCancel = (TextView) activity.findViewById(R.id.notify_view_cancel);
        this.notifyCancelLayout = activity.findViewById(R.id.notify_view_cancel_layout);
        // Clicking the notice's cancel button calls handleDislike again, which undoes the dislike
        // just made.
        if (this.notifyCancel != null) {
            this.notifyCancel.setOnClickListener(new DislikeClickListener(this));
        }
    }

    public void onCreate() {
    }

    public void onCreateOptionsMenu(Menu menu) {
    }

    /**
     * Returns false only when there is no current item; otherwise it returns true, even when the
     * user is not logged in and nothing opens.
     */
    public boolean onLoginWhenComment() {
        SpipeItem currentItem = getCurrentItem();
        if (currentItem == null) {
            return false;
        }
        if (this.mSpipe.isLogin) {
            updateRecommendToFansVisibility();
            // Opens the dialog with the saved text and repost ids, then clears them so a later
            // call does not reuse them. An already-showing dialog keeps its state and the saved
            // values are kept.
            if (!this.mCommentDialog.isShowing()) {
                this.mCommentDialog.open(currentItem, this.mRepostAdId, this.mPendingComment, this.mRepostCommentId);
                this.mPendingComment = null;
                this.mRepostCommentId = 0;
                this.mRepostAdId = 0;
            }
        }
        return true;
    }

    /**
     * Opens an empty dialog for a reply, with postSource 2 and the comment's id. repostItem and
     * the hint are set after the dialog opens and override those set by preWriteComment. Nothing
     * happens while the activity is finishing.
     */
    public void replyComment(CommentItem commentItem) {
        if (commentItem != null && this.mActivity != null && !this.mActivity.isFinishing()) {
            preWriteComment("", commentItem.mId, false);
            this.mCommentDialog.repostItem = commentItem;
            this.mCommentDialog.setHint(this.mActivity.getString(R.string.reply_comment_to, new Object[]{commentItem.mUserName}));
        }
    }

    /**
     * Has no effect until init has created the dialog.
     */
    public void resetCursor(boolean reset) {
        if (this.mCommentDialog != null) {
            this.mCommentDialog.cursorAtStart = reset;
        }
    }

    public void setArticleMediaId(long mediaId) {
        this.mArticleMediaId = mediaId;
    }

    @Deprecated
    public void setShowAddForum(boolean show) {
    }

    public void startReportActivity(SpipeItem spipeItem, String pendingText) {
        startReportActivity(spipeItem, pendingText, 0);
    }

    public void startReportActivity(SpipeItem spipeItem, String pendingText, long adId) {
        startReportActivity(spipeItem, pendingText, adId, "");
    }

    /**
     * Stores pendingText in shared app data only when it is non-empty, so an empty value leaves
     * any earlier pending text in place. The report kind follows the same 2/4/0 rule as the static
     * overload, keyed on this helper's item type.
     */
    public void startReportActivity(SpipeItem spipeItem, String pendingText, long adId, String extra) {
        if (spipeItem != null) {
            if (!StringUtils.isEmpty(pendingText)) {
                this.mAppData.pendingText = pendingText;
            }
            if (this.mItemType == ItemType.ESSAY) {
                ReportActivity.startReportForItem(this.mActivity, spipeItem, adId, 2, extra);
            } else if ((spipeItem instanceof Article) && !StringUtils.isEmpty(((Article) spipeItem).videoId)) {
                ReportActivity.startReportForItem(this.mActivity, spipeItem, adId, 4, extra);
            } else {
                ReportActivity.startReportForItem(this.mActivity, spipeItem, adId, 0, extra);
            }
        }
    }

    /**
     * Clears the pending comment state first, even when no dialog opens for lack of a current
     * item. When the host is a DetailContext, the view type is copied only if it is at least 0 and
     * the group id only if it is above -1, so invalid values keep the dialog's earlier ones.
     * postSource is 1 for a primary source and 2 otherwise.
     */
    private void preWriteComment(String comment, long commentId, boolean isPrimarySource) {
        this.mPendingComment = null;
        this.mRepostCommentId = 0;
        this.mRepostAdId = 0;
        long currentItemAdId = getCurrentItemAdId();
        SpipeItem currentItem = getCurrentItem();
        if (currentItem != null) {
            if (this.mActivity instanceof DetailContext) {
                DetailContext detailContext = (DetailContext) this.mActivity;
                int viewType = detailContext.getViewType();
                long groupId = detailContext.getGroupId();
                if (viewType >= 0) {
                    this.mCommentDialog.viewType = viewType;
                }
                if (groupId > -1) {
                    this.mCommentDialog.groupId = groupId;
                }
            }
            updateRecommendToFansVisibility();
            this.mCommentDialog.postSource = isPrimarySource ? 1 : 2;
            this.mCommentDialog.open(currentItem, currentItemAdId, comment, commentId);
        }
    }

    /**
     * Has no effect before init, while mCommentDialog is still null.
     */
    private void setPostCallback(BaseCommentDialog.PostCallback callback) {
        if (this.mCommentDialog != null) {
            this.mCommentDialog.postCallback = callback;
        }
    }

    @Override
    @Keep
    public void writeComment(String comment, long commentId, boolean isPrimarySource) {
        if (this.mActivity != null && !this.mActivity.isFinishing()) {
            preWriteComment(comment, commentId, isPrimarySource);
            this.mCommentDialog.repostItem = null;
            String string = ActionDataStore.getInstance().repostInputHint;
            if (StringUtils.isEmpty(string)) {
                string = this.mActivity.getString(R.string.reply_post_hint);
            }
            this.mCommentDialog.setHint(string);
        }
    }

    /**
     * Reapplies the notice bar's background and text colors, but only when init found both the
     * notice view and its cancel button.
     */
    public void tryRefershTheme() {
        Resources resources = this.mActivity.getResources();
        ArticleAppData.isSdkReady();
        if (this.notifyView != null && this.notifyCancel != null) {
            UIUtils.setViewBackground(this.notifyView, R.drawable.bg_notify);
            UIUtils.setViewBackground(this.notifyDivider, R.color.notify_view_divider);
            this.notifyText.setTextColor(resources.getColor(R.color.list_notify_text));
            this.notifyCancel.setTextColor(resources.getColor(R.color.list_notify_text));
        }
    }

    private void showToast(int iconResId, int textResId) {
        if (!android.arch.a.a.c.w(this.mActivity)) {
            ToastUtils.showToast(this.mActivity, textResId, iconResId);
        }
    }

    /**
     * Reports the current item with no pending text, ad id 0 and an empty extra.
     */
    private void startReportActivity() {
        startReportActivity(getCurrentItem(), null);
    }

    /**
     * Implemented by the host activity; this helper calls only getCurrentItem and getCurrentAdId.
     */
    @Keep
    public interface IItemDetailContext {
        long getCurrentAdId();

        int getCurrentDisplayType();

        SpipeItem getCurrentItem();

        void sendModeEvent();
    }
}
