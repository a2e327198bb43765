/*
 * Shows a push message as a floating system window at the top of the screen and decides when it
 * may appear. parseRules reads the JSON in popWindowRules into the display settings that
 * shouldShowWindow, showWindow and scheduleCheckScreen use, so it must run after that string is
 * set. showWindow builds the content, attaches gesture listeners and adds it through the
 * WindowManager; a message that cannot be shown yet goes to cachePushMessage instead. The helper
 * classes in this package share its package-private fields: showing and animating prevent
 * overlapping shows and animations, offsetY holds the drag shift, and hideWindow is the common
 * removal path.
 */
package com.ss.android.newmedia.message.window;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.common.compat.AlarmCompat;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.message.MessageCache;
import com.ss.android.newmedia.message.MessageEventLogger;
import com.ss.android.newmedia.message.PushMessage;
import com.ss.android.newmedia.message.cache.MessageCacheManager;
import com.ss.android.newmedia.message.dialog.DialogUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageScheduler {
    /**
     * getInstance creates this single instance lazily, and volatile lets its double-checked lock
     * publish a fully built object.
     */
    private static volatile MessageScheduler instance;
    public boolean legacyEnabled = true;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    FrameLayout container;
    View contentView;
    /**
     * The default message layout is inflated once and reused on every later show that passes no
     * custom view.
     */
    private View cachedView = null;

    Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public String popWindowRules;
    private boolean showEnabled = false;
    /**
     * showWindow uses this when the caller passes -1 as the type, and parseRules may replace it
     * from the type key.
     */
    public int windowType = WindowManager.LayoutParams.TYPE_TOAST;
    private int windowFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN;
    /**
     * Milliseconds a shown window stays before hideRunnable slides it away, if autoDismiss is on.
     */
    private int showTimeMillis = 5000;
    /**
     * Seconds between screen checks; a negative value stops scheduleCheckScreen from setting an
     * alarm.
     */
    private int checkScreenIntervalSec = 600;
    public boolean rulesLoaded = false;
    int cacheSize = 2;
    private boolean forceShow = false;
    private boolean autoDismiss = true;
    /**
     * True from a successful addView until the window is removed or tapped. While it is set,
     * showWindow caches new messages instead of showing them.
     */
    boolean showing = false;
    /**
     * Set during the auto-hide slide so drag and fling input is ignored; isPopWindowDelayed
     * reports it.
     */
    boolean animating = false;
    /**
     * Vertical shift of the content in pixels: zero at rest, negative when pushed up, and reset to
     * zero on each show.
     */
    int offsetY = 0;
    private Runnable hideRunnable = new AutoHideRunnable(this);
    /**
     * When false, cachePushMessage empties the pop-window cache instead of adding to it. The field
     * starts false, so caching begins only after parseRules reads is_cache_message or its default
     * of 1.
     */
    boolean cacheMessage;

    /**
     * Only the application context is kept, so the long-lived singleton holds no shorter-lived
     * context.
     */
    private MessageScheduler(Context context) {
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass.
     */
    public static MessageScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageScheduler.class) {
                if (instance == null) {
                    instance = new MessageScheduler(context);
                }
            }
        }
        return instance;
    }

    /**
     * 缓存弹窗消息
     *
     * @param pushMessage pushMessage
     */
    private void cachePushMessage(PushMessage pushMessage) {
        final PopWindowMessageCache cache = PopWindowMessageCache.getInstance(context);
        String content = pushMessage.json.toString();
        int from = pushMessage.category;
        String extra = pushMessage.searchResultId;
        // The flag is read from the singleton, which is this object. With caching off, the whole
        // cache is emptied and nothing is saved.
        if (!getInstance(cache.context).cacheMessage) {
            cache.cache.clear();
        } else {
            if (!StringUtils.isEmpty(content)) {
                try {
                    JSONObject root = new JSONObject(content);
                    int msgId = root.optInt("id", 0);
                    // A message is skipped if its id is not positive or pass_through is 0 or less;
                    // pass_through counts as 1 when absent. Example: {"id":5} is stored, but
                    // {"id":5,"pass_through":0} returns here.
                    if (msgId <= 0 || root.optInt("pass_through", 1) <= 0) {
                        return;
                    }
                    MessageCache.MessageObj cachedMessage = new MessageCache.MessageObj();
                    cachedMessage.id = msgId;
                    cachedMessage.type = 1;
                    cachedMessage.content = content;
                    cachedMessage.from = from;
                    cachedMessage.extra = extra;
                    // Stored in seconds, not milliseconds.
                    cachedMessage.receiverTime = System.currentTimeMillis() / 1000;
                    cache.cache.put(msgId, cachedMessage);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The save still runs after a JSON parse error, but not after the early return for
                // a skipped message.
                cache.save();
            }
        }
    }

    /**
     * 检查是否有权弹出全局push消息框
     *
     * @param context context
     * @return 是否有权弹出全局push消息框
     */
    private static boolean isOverlayAllowed(Context context) {
        // Below KitKat no check is made and the result is true. From KitKat on, the result is
        // false unless the app-ops check returns MODE_ALLOWED, and a reflection failure also
        // leaves it false.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = false;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class cls = AppOpsManager.class;
                // checkOp is looked up by reflection with an int op code, an int uid and the
                // package name.
                Method checkOp = cls.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                Object opMode = checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getPackageName());
                if (((Integer) opMode).intValue() == AppOpsManager.MODE_ALLOWED) {
                    result = true;
                }
            } catch (Exception e) {
                Log.e("PushWindowManager", Log.getStackTraceString(e));
            }
        }
        return result;
    }

    public final boolean isShowingPopWindow() {
        return showing;
    }

    public final boolean isPopWindowDelayed() {
        return animating;
    }

    /**
     * 隐藏视图
     */
    final void hideWindow() {
        // Clearing both flags and the pending auto-hide first keeps showWindow from staying
        // blocked and keeps an old timer from acting on a newer window. A removal error is
        // swallowed and printed only when Logger.debug() is true.
        try {
            animating = false;
            showing = false;
            handler.removeCallbacks(hideRunnable);
            windowManager.removeViewImmediate(container);
        } catch (Exception e) {
            if (Logger.debug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析弹窗配置
     */
    public final void parseRules() {
        // A missing key falls back to the field's initial default, except is_cache_message, which
        // defaults to 1 here though the field starts false. An empty string changes nothing. A
        // malformed string throws at the parse, before any field is set, so all settings stay as
        // they were.
        if (!TextUtils.isEmpty(popWindowRules)) {
            try {
                Logger.d("PushWindowManager", "parsePushPopWindow: mPushPopWindowRules = " + popWindowRules);
                JSONObject json = new JSONObject(popWindowRules);
                showEnabled = json.optInt("is_show", 0) == 1;
                cacheMessage = json.optInt("is_cache_message", 1) == 1;
                showTimeMillis = json.optInt("show_time_mill", 5000);
                autoDismiss = json.optInt("is_auto_dismiss", 1) == 1;
                cacheSize = json.optInt("cache_size", 2);
                forceShow = json.optInt("is_force_show_push_window", 0) == 1;
                checkScreenIntervalSec = json.optInt("check_screen_interval_second", 600);
                windowType = json.optInt("type", WindowManager.LayoutParams.TYPE_TOAST);
                windowFlags = json.optInt("flag", WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示全局push消息
     *
     * @param message     消息
     * @param onClick     消息点击回调
     * @param type        展示type
     * @param customeView 自定义View
     */
    public final void showWindow(PushMessage message, View.OnClickListener onClick, int type, View customeView) {
        // If a window is already up or DialogUtils reports a dialog, the message is cached rather
        // than shown.
        if (!showing && !DialogUtils.isShowing()) {
            try {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                boolean isScreenOn = pm.isScreenOn();
                // isInteractive is used from KitKat Watch on, and older releases fall back to
                // isScreenOn. With the screen off, the message is cached instead.
                boolean interactive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? pm.isInteractive() : isScreenOn;
                if (!interactive) {
                    cachePushMessage(message);
                    return;
                }
                View view;
                PushWindowScrollView scrollView;
                // A custom view is wrapped in a fresh scroll view, which becomes the window
                // content while the custom view itself takes the touches. Otherwise the cached
                // layout is filled with the app name, the message text and the current time as
                // HH:mm.
                if (customeView != null) {
                    scrollView = new PushWindowScrollView(context);
                    scrollView.removeAllViews();
                    scrollView.addView(customeView);
                    contentView = scrollView;
                    view = customeView;
                } else {
                    if (cachedView == null) {
                        cachedView = LayoutInflater.from(context).inflate(R.layout.message_alert_window, null);
                    }
                    scrollView = (PushWindowScrollView) cachedView.findViewById(R.id.root_window_scroll_view);
                    TextView titleText = (TextView) scrollView.findViewById(R.id.title_txt);
                    TextView contentText = (TextView) scrollView.findViewById(R.id.content_txt);
                    TextView timeText = (TextView) scrollView.findViewById(R.id.time_txt);
                    titleText.setText(context.getString(R.string.app_name));
                    contentText.setText(message.content);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    timeText.setText(simpleDateFormat.format(new Date(System.currentTimeMillis())));
                    contentView = cachedView;
                    view = contentView.findViewById(R.id.message_box);
                }
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.format = PixelFormat.TRANSLUCENT;
                layoutParams.windowAnimations = android.R.style.Animation_Toast;

                // -1 selects the configured windowType; any other value is used directly as the
                // window type.
                if (type == -1) {
                    layoutParams.type = windowType;
                } else {
                    layoutParams.type = type;
                }
                layoutParams.flags = windowFlags;
                layoutParams.setTitle("Toast");
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // Reset so dragging on the new window starts from rest.
                offsetY = 0;
                // 处理滑动
                scrollView.setOnScrollListener(new SlidingAlphaListener(this));
                // 处理触摸(点击+滑动)
                GestureDetector gestureDetector = new GestureDetector(context, new WindowTapListener(this, onClick));
                view.setOnTouchListener(new GestureTouchListener(gestureDetector));
                // The message leaves these caches before the window is added, so it is dropped
                // from them even if the add below fails.
                MessageCache.getInstance(context).removeMessage(message.msgId);
                PopWindowMessageCache.getInstance(context).remove(message.msgId);
                // 添加视图
                try {
                    // This removes a container left from an earlier show; if none is attached, the
                    // call throws and the error is ignored.
                    windowManager.removeView(container);
                } catch (Exception e) {
                    if (Logger.debug()) {
                        e.printStackTrace();
                    }
                }
                contentView.setTranslationY(0);
                container = new FrameLayout(context);
                // The reused cached layout may still sit in the previous container, and a view can
                // have only one parent, so it is detached first.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                container.addView(contentView);
                windowManager.addView(container, layoutParams);
                showing = true;
                // Cancelling any earlier timer gives the new window its full showTimeMillis. With
                // autoDismiss off, the window stays until it is tapped, swiped or flung away.
                handler.removeCallbacks(hideRunnable);
                if (autoDismiss) {
                    handler.postDelayed(hideRunnable, showTimeMillis);
                }
                // 内存和本地都删一份
                MessageCacheManager.getInstance(context).remove(message.msgId);
                PopWindowMessageCache.getInstance(context).remove(message.msgId);
                MessageEventLogger.onEvent(context, "pop_window_show", message.msgId, -1L, message.flags);
            } catch (Exception e) {
                // On any failure, showing is reset, the error text is logged as
                // pop_window_show_fail, and hideWindow removes whatever was attached.
                showing = false;
                if (Logger.debug()) {
                    e.printStackTrace();
                }
                try {
                    JSONObject info = new JSONObject();
                    info.put("error", e.getMessage());
                    MessageEventLogger.onEvent(context, "pop_window_show_fail", message.msgId, -1L, message.flags, info);
                    hideWindow();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            cachePushMessage(message);
        }
    }

    /**
     * 网络类型满足或强制展示时使用Window
     *
     * @return 是否可以显示全局的push消息
     */
    public final boolean shouldShowWindow() {
        // False unless is_show was 1. Otherwise it is true when android.arch.lifecycle.b.g returns
        // 0 or when forceShow is set. Example: a result of 1 maps to 1, and 2 maps to -1; neither
        // equals 0, so only forceShow allows the window.
        if (showEnabled) {
            int network = android.arch.lifecycle.b.g(context);
            boolean preferredNetwork = (network == 0 ? 0
                    : (network == 1 ? 1
                    : -1)) == 0;
            return preferredNetwork || forceShow;
        }
        return false;
    }

    /**
     * True only when legacyEnabled is set, the device is below Lollipop and the app-ops check
     * passes. Because the check comes last, it is skipped on newer releases.
     */
    public final boolean canUseLegacyOverlay() {
        return legacyEnabled &&
                android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isOverlayAllowed(context);
    }

    public final void scheduleCheckScreen() {
        try {
            // Nothing is scheduled if the interval is negative, showing is disabled, or the
            // message cache is empty or has checks disabled.
            if (checkScreenIntervalSec < 0 || !showEnabled
                    || MessageCacheManager.getInstance(context).isEmpty()
                    || MessageCacheManager.getInstance(context).isCheckDisabled()) {
                return;
            }
            Logger.d("PushWindowManager", "scheduleCheckScreen: ");
            AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmManagerScheduleService.class);
            intent.setAction(AlarmManagerScheduleService.CHECK_SCREEN_ACTION);
            // FLAG_UPDATE_CURRENT with request code 0 and the same intent yields the same
            // PendingIntent on every call.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Example: the default of 600 seconds sets the alarm 600000 ms from now.
            AlarmCompat.set(alarmManager, System.currentTimeMillis() + checkScreenIntervalSec * 1000, pendingIntent);
        } catch (Throwable e) {
            // Any throwable is printed, and no alarm is set.
            e.printStackTrace();
        }
    }
}
