/*
 * Reads the clipboard text and offers it to a list of TokenHandler instances, stopping at the
 * first one that accepts it. A platform reader is chosen once by SDK level. The singleton
 * registers with CallbackCenter for the app-enter-background notification, and that callback
 * triggers checkClipboard when the current activity is not a BaseActivity. The same text seen
 * again within one second is ignored through lastText and lastCheckTime. checkClipboard expects
 * the main thread and throws off it only when debug logging is on.
 */
package com.ss.android.article.base.feature.clipboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.polaris.utils.clipboard.ClipboardTextReader;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ClipboardMonitor implements SSCallback {
    /**
     * Chosen once in the static block by SDK level and shared by all calls.
     */
    private static ClipboardTextReader reader;
    private static ClipboardMonitor instance;
    private final Context context;
    /**
     * Handlers in the order they are asked. Callers add to this public list, and null entries are
     * skipped.
     */
    public final List<TokenHandler> items = new ArrayList();
    /**
     * ZeroComparator ranks every pair as equal, so a stable sort with it leaves this order
     * unchanged.
     */
    public Comparator<? super TokenHandler> comparator = new ZeroComparator();
    /**
     * Time and text of the last clipboard content offered to handlers, used for the one-second
     * repeat filter.
     */
    private long lastCheckTime;
    private String lastText;

    /**
     * Used below API 11. Reads through the older text ClipboardManager and returns an empty
     * string, not null, when there is no service or no text.
     */
    static final class LegacyClipboardReader implements ClipboardTextReader {
        @NonNull
        public final String readText(Context context) {
            String clipText = "";
            android.text.ClipboardManager systemService = (android.text.ClipboardManager) context.getSystemService("clipboard");
            if (systemService == null) {
                return clipText;
            }
            CharSequence text = systemService.getText();
            if (text != null) {
                clipText = text.toString();
            }
            return clipText;
        }
    }

    @TargetApi(11)
    static final class ModernClipboardReader implements ClipboardTextReader {
        @TargetApi(11)
        public final String readText(Context context) {
            String clipText = "";
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
            if (clipboardManager == null) {
                return clipText;
            }
            try {
                if (clipboardManager.hasPrimaryClip() && (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain") || clipboardManager.getPrimaryClipDescription().hasMimeType("text/html"))) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt.getText() == null) {
                        return clipText;
                    }
                    CharSequence text = itemAt.getText();
                    if (text != null) {
                        clipText = text.toString();
                    }
                    return clipText;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return clipText;
        }
    }

    static {
        // HONEYCOMB is API 11, the level at which the ClipData-based ClipboardManager is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            reader = new ModernClipboardReader();
        } else {
            reader = new LegacyClipboardReader();
        }
    }

    /**
     * Registering here means the monitor gets background notifications as soon as getInstance
     * first creates it.
     */
    private ClipboardMonitor(Context context) {
        this.context = context;
        CallbackCenter.addCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, this);
    }

    /**
     * Creates the monitor from the application instance on first use.
     */
    public static ClipboardMonitor getInstance() {
        if (instance == null) {
            synchronized (ClipboardMonitor.class) {
                instance = new ClipboardMonitor(AbsApplication.getInst());
            }
        }
        return instance;
    }

    /**
     * Replaces the clipboard content with empty text, so the next check finds nothing to offer.
     */
    public static void clearClipboard() {
        ClipboardCompat.setText(ArticleAppData.obtainInstance().getApp(), "", "");
    }

    public static void checkMainThread() {
        // Off the main thread this throws only when Logger.debug() is true; otherwise the call
        // carries on.
        if (Looper.getMainLooper() != Looper.myLooper() && Logger.debug()) {
            throw new RuntimeException("this method should be called at main thread");
        }
    }

    public final void checkClipboard() {
        checkMainThread();
        String text = reader.readText(this.context);
        // With empty text, no handler is asked.
        if (StringUtils.isEmpty(text)) {
            int i = 0;
            while (true) {
                int current = i;
                if (current < this.items.size()) {
                    TokenHandler tokenHandler = this.items.get(current);
                    i = current + 1;
                } else {
                    return;
                }
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: text X offered at 5000 ms is skipped at 5800 and offered again at 6200.
            // lastCheckTime moves only when text is offered, so the window counts from the last
            // offer.
            if (StringUtils.equal(text, this.lastText) && currentTimeMillis - this.lastCheckTime <= 1000) {
                return;
            }
            if (StringUtils.equal(text, null)) {
                clearClipboard();
                return;
            }
            this.lastCheckTime = System.currentTimeMillis();
            this.lastText = text;
            // The first handler that returns true ends the loop, so list order sets priority.
            for (int i = 0; i < this.items.size(); i++) {
                TokenHandler tokenHandler = this.items.get(i);
                if (tokenHandler != null && tokenHandler.handleToken(this.context, text)) {
                    return;
                }
            }
        }
    }

    /**
     * A true first argument, or one that is not a Boolean, ends the call. Otherwise the clipboard
     * is checked only when an activity reference exists and it does not hold a BaseActivity; a
     * cleared reference also passes.
     */
    public Object onCallback(Object... args) {
        if (args != null && args.length > 0) {
            try {
                if (((Boolean) args[0]).booleanValue()) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            WeakReference<Activity> activityRef = ArticleAppData.obtainInstance().mActivityRef;
            if (!(activityRef == null || (activityRef.get() instanceof BaseActivity))) {
                checkClipboard();
            }
        }
        return null;
    }
}
