/*
 * Base dialog that loads a subclass layout, binds to the shared account session and its platform
 * list, and turns posting results from its handler into callbacks. Posting tasks message the
 * handler; DialogHandler holds the dialog weakly and forwards to dispatchMessage. dispatchMessage
 * routes what 1009 to onPostSuccess and 1010 to showSendError, passing the code from arg1. Once
 * the owning activity is finishing, onStop marks the dialog inactive and later results are
 * ignored. accountSession and platformItems are only set in onCreate, so any code using them must
 * run after it.
 */
package com.ss.android.action.comment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.ss.android.account.AccountSession;
import com.ss.android.account.PlatformState;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class CommentDialogBase extends Dialog implements AccountRefreshListener {

    public Context context;
    private boolean active = true;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that constructs
     * the dialog.
     */
    protected Handler handler = new CommentDialogBase.DialogHandler(this);
    private PlatformState platformState;
    protected PlatformItem[] platformItems;
    protected AccountSession accountSession;

    public CommentDialogBase(Activity context, int theme) {
        super(context, theme);
        // Subclass overrides of attachActivity run here, before the subclass's own fields are
        // initialised.
        this.attachActivity(context);
    }

    public abstract int getLayoutId();

    /**
     * Maps a task error code to a toast message; for example, 14 shows the timeout text and an
     * unlisted code shows the generic one. Code 105 also marks every platform as logged out.
     */
    protected void showSendError(int resId) {
        int messageId;
        switch (resId) {
            case 12:
                messageId = R.string.ss_send_fail_no_connection;
                break;
            case 14:
                messageId = R.string.ss_send_fail_network_timeout;
                break;
            case 15:
                messageId = R.string.ss_send_fail_network_error;
                break;
            case 105:
                this.clearPlatformLogins();
                messageId = R.string.ss_send_fail_session_expire;
                break;
            default:
                messageId = R.string.ss_send_fail_unknown;
        }

        Toast.makeText(this.getOwnerActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    protected void attachActivity(Activity activity) {
        this.context = activity;
        LayoutInflater.from(activity);
        this.platformState = new PlatformState();
        this.setOwnerActivity(activity);
    }

    final void dispatchMessage(Message message) {
        if (this.active) {
            switch (message.what) {
                case 1009:
                    this.onPostSuccess(message);
                    break;
                case 1010:
                    this.showSendError(message.arg1);
            }
        }

    }

    final void clearPlatformLogins() {
        // Only the in-memory login flags change. platformItems must be non-null, which means
        // onCreate has run.
        PlatformItem[] items = this.platformItems;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            PlatformItem item = items[i];
            item.mLogin = false;
        }

    }

    protected void onPostSuccess(Message message) {
        // Shows a toast only when the message carries a result object.
        if (message.obj != null) {
            Toast.makeText(this.getOwnerActivity(), R.string.ss_send_success, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAccountRefresh(boolean isLogin, int forWhatReason) {
        if (!this.active) {
            ;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.getLayoutId());
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // state.platforms receives the filtered list, and platformItems below is taken from it.
        this.platformState.filterQzone = true;
        PlatformState state = this.platformState;
        state.session = AccountSession.getInstance();

        PlatformItem[] items = state.session.getPlatforms();
        // Scans from the end and stops at the first match, so one qzone_sns entry is removed; for
        // example, [a, qzone_sns, b] becomes [a, b].
        if (state.filterQzone) {
            ArrayList list = new ArrayList(Arrays.asList(items));

            for (int i = list.size() - 1; i >= 0; --i) {
                if ("qzone_sns".equals(((PlatformItem) list.get(i)).mName)) {
                    list.remove(i);
                    break;
                }
            }

            state.platforms = new PlatformItem[list.size()];
            state.platforms = (PlatformItem[]) list.toArray(state.platforms);
        } else {
            state.platforms = items;
        }

        this.accountSession = this.platformState.session;
        this.platformItems = this.platformState.platforms;
        // Registration makes onAccountRefresh fire on login changes, which subclasses use to
        // finish held posts.
        this.accountSession.addAccountListener(this);
    }

    @Override
    public void onStop() {
        // context is the owning activity set in attachActivity, so the cast holds.
        if (((Activity) this.context).isFinishing()) {
            this.active = false;
        }

    }

    static final class DialogHandler extends Handler {

        /**
         * Weak, so a queued message does not keep a closed dialog alive; if the dialog was
         * collected, the message is dropped.
         */
        private WeakReference<CommentDialogBase> dialog;

        public DialogHandler(CommentDialogBase dialog) {
            this.dialog = new WeakReference(dialog);
        }

        @Override
        public final void handleMessage(Message message) {
            CommentDialogBase dialog = this.dialog.get();
            if (dialog != null) {
                dialog.dispatchMessage(message);
            }

        }
    }
}
