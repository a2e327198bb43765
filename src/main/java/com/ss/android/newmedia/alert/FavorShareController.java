/*
 * Offers to share a favorited item to the user's logged-in social platforms, posts that share, and
 * reports the result. showShareWhenFavorDialog builds a confirm/cancel dialog whose listeners call
 * back into this controller. On confirm, shareToPlatforms starts a PostCommentTask. The task
 * replies through the WeakHandler, and handleMsg turns success (1009) or failure (1010) into
 * toasts and session handling. The host FragmentState gates every reply, and QZone is excluded
 * from both the posted platforms and the platforms named in the success toast.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;
import android.os.Message;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.comment.task.PostCommentTask;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.R;
import com.ss.android.ui.CallbackKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FavorShareController implements WeakHandler.IHandler {

    /**
     * The listeners read this field and appData directly, which is why both are public.
     */
    public final Context context;

    public final AccountSession accountManager;

    public final BaseAppData appData;

    /*
     * used to get status, e.g., isActive(), isViewValid()
     */
    private FragmentState host;

    private WeakHandler handler;
    /*
     * platforms without QZone
     */
    private PlatformItem[] platforms;

    public FavorShareController(Context context,
                                FragmentState host,
                                BaseAppData appData) {
        // Results from PostCommentTask come back through this handler into handleMsg.
        handler = new WeakHandler(this);
        this.context = context;
        this.host = host;
        this.appData = appData;
        accountManager = AccountSession.getInstance();
        // The filtered array keeps the same PlatformItem objects, so later changes to their mLogin
        // flags show up in handleMsg. Platforms added to the session after construction never
        // appear in it.
        filterPlatforms(accountManager.platforms);
    }

    /**
     * Removes QZone from the platform list.
     */
    private void filterPlatforms(PlatformItem[] items) {
        List<PlatformItem> platformList = new ArrayList(Arrays.asList(items));
        // The scan runs from the end and stops after the first match, so at most one qzone_sns
        // entry is removed.
        for (int i = platformList.size() - 1; i >= 0; --i) {
            if ("qzone_sns".equals(platformList.get(i).mName)) {
                platformList.remove(i);
                break;
            }
        }
        platforms = new PlatformItem[platformList.size()];
        // toArray fills the presized array and returns it, so platforms ends up with exactly the
        // remaining items.
        platforms = platformList.toArray(platforms);
    }

    public final void showShareWhenFavorDialog(final SpipeItem item, final long cgids) {
        // Each button's listener holds this controller; the confirm listener also holds the item
        // and cgids until it is clicked.
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(context);
        builder.setMessage(R.string.ss_hint_share_when_favor);
        builder.setPositiveButton(
                R.string.ss_label_share_when_favor_confirm,
                new FavorShareConfirmListener(this, item, cgids));
        builder.setNegativeButton(
                R.string.ss_label_share_when_favor_cancel,
                new FavorShareCancelListener(this));
        builder.show();
    }

    public final void shareToPlatforms(SpipeItem item, long cgids) {
        // Each guard returns silently, so a share that cannot run gives the user no feedback.
        if (!accountManager.isLogin()) {
            return;
        }
        if (item == null || accountManager == null) {
            return;
        }
        if (!accountManager.hasLoggedInPlatform()) {
            return;
        }
        // Names come from the live session list rather than the filtered platforms array, so the
        // current login state decides the targets.
        List<String> platformsList = new ArrayList<String>();
        for (PlatformItem platform: accountManager.platforms) {
            if (platform.mLogin && !"qzone_sns".equals(platform.mName)) {
                platformsList.add(platform.mName);
            }
        }
        if (platformsList.isEmpty()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        // The 101 here is the value handleMsg reads from arg2 to suppress the success and failure
        // toasts for this share.
        PostCommentTask webComment =
                new PostCommentTask(
                        context,
                        handler,
                        platformsList,
                        null,
                        item,
                        cgids,
                        "repin",
                        true,
                        101,
                        0L);
        webComment.start();

        // One event per targeted platform is logged as soon as the task is started, before its
        // result is known. For example, a platform named x logs "x_share".
        for (String platform: platformsList) {
            if (platform != null) {
                android.arch.a.a.c.c(context, "xiangping", platform + "_share");
            }
        }
    }

    @Override
    public final void handleMsg(Message msg) {
        // Once the host view is invalid, every message is ignored, including the session-clearing
        // and expired-platform handling below.
        if (host.isViewValid()) {
            // 101 marks a share started by shareToPlatforms, which shows no success toast
            boolean quiet = msg.arg2 == 101;
            switch (msg.what) {
                case 1009:
                    if (host.isActive()) {
                        if (host != null && host.isActive()) {
                            // Display names come from the constructor's filtered array, checked
                            // for mLogin at message time.
                            final List<String> hintPlatforms = new ArrayList<String>();
                            for (PlatformItem platform: platforms) {
                                if (platform.mLogin && !"qzone_sns".equals(platform.mName)) {
                                    hintPlatforms.add(context.getString(platform.mVerbose));
                                }
                            }
                            if (!quiet) {
                                if (hintPlatforms.isEmpty()) {
                                    UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
                                            R.string.ss_send_success);
                                } else {
                                    // The names are joined with the delimiter string and inserted
                                    // into the success pattern. For names A, B and C this gives A,
                                    // delimiter, B, delimiter, C inside the pattern.
                                    StringBuffer hintMessage = new StringBuffer();
                                    hintMessage.append(hintPlatforms.get(0));
                                    for (int i = 1; i < hintPlatforms.size(); i++) {
                                        hintMessage.append(context.getString(R.string.ss_send_success_delimiter));
                                        hintMessage.append(hintPlatforms.get(i));
                                    }
                                    String message = String.format(context.getString(R.string.ss_send_success_pattern), hintMessage);
                                    UIUtils.showTextToastWithIcon(context, R.drawable.doneicon_popup_textpage, message);
                                }
                            }
                        }
                        // Even a quiet success can still show the expired-platform dialog when
                        // arg1 is 108 and the message carries a CommentItem.
                        final CommentItem c = msg.obj instanceof CommentItem ? (CommentItem) msg.obj : null;
                        if (c != null && accountManager != null && msg.arg1 == 108) {
                            accountManager.showExpiredPlatformDialog(c.mExpirePlatform, context);
                        }
                    }
                    break;
                case 1010:
                    // Any arg1 not matched below keeps this generic failure text.
                    int tip = R.string.ss_send_fail_unknown;
                    {
                        switch (msg.arg1) {
                            case 105:
                                if (accountManager != null) {
                                    // A 105 failure clears the whole session before reporting that
                                    // it expired.
                                    accountManager.clearSession(true);
                                }
                                tip = R.string.ss_send_fail_session_expire;
                                break;
                            case 108:
                                if (accountManager != null) {
                                    accountManager.refreshSession(context);
                                    // For 108, obj may name the expired platform as a String;
                                    // other object types are ignored.
                                    final String platform = msg.obj != null && msg.obj instanceof String ? (String) msg.obj : null;
                                    if (platform != null) {
                                        accountManager.showExpiredPlatformDialog(platform, context);
                                    }
                                }
                                tip = R.string.ss_send_fail_session_expire;
                                break;
                            case 12:
                                tip = R.string.ss_send_fail_no_connection;
                                break;
                            case 14:
                                tip = R.string.ss_send_fail_network_timeout;
                                break;
                            case 15:
                                tip = R.string.ss_send_fail_network_error;
                                break;
                        }
                        // The session side effects above run even when the toast is suppressed by
                        // quiet or an inactive host.
                        if (host.isActive() && !quiet) {
                            int icon = R.drawable.close_popup_textpage;
                            UIUtils.showToastWithIcon(context, icon, tip);
                        }
                    }
                    break;
                default:
                    // do nothing
            }
        }
    }
}
