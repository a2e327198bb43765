/*
 * Keeps an ongoing foreground notification (id 273) that shows red-packet task figures, a box
 * countdown and one feed article, refreshed on three alarm cycles. onStartCommand dispatches on
 * the intent action: show runs updateContent, and each scheduled action redoes one part and sets
 * its own next alarm. Articles reach the feedItems queue through FeedDataProvider and
 * FeedDataCallbackImpl, and each article's image comes back through ImageLoadCallback before
 * buildNotification renders the two RemoteViews layouts. The static closedByUser flag, set by
 * either close action, blocks rebuilding until showNotification is called with autoClose true.
 */
package com.ss.android.article.base.feature.redpacket.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bytedance.common.compat.AlarmCompat;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisListener;
import com.bytedance.polaris.model.PolarisTaskInfo;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.v2.view.RedPacketLoginActivity;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.feed.data.FeedCell;
import com.ss.android.article.base.feature.feed.data.FeedDataProvider;
import com.ss.android.article.base.feature.feed.data.StatusResult;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.redpacket.model.NotificationData;
import com.ss.android.article.base.feature.redpacket.state.RedPacketFlags;
import com.ss.android.feed.R;
import com.ss.android.image.Image;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.model.ClickFeedEvent;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Runs as a started service and also listens for task changes and account refreshes, each of which
 * rebuilds or reloads the notification.
 */
public class RedPacketNotificationService extends Service implements WeakHandler.IHandler, PolarisListener, AccountRefreshListener {

    /**
     * Intent actions handled by onStartCommand. The close, show and switch actions come from the
     * notification's buttons and the static helpers, and the three schedule actions come from
     * alarms this service sets on itself.
     */
    private static final String ACTION_CLICK_CLOSE = "com.ss.android.article.redpacket.action_click_close";
    private static final String ACTION_CLICK_CLOSE_FROM_SWITCH = "com.ss.android.article.redpacket.action_click_close_from_switch";
    private static final String ACTION_SHOW_NOTIFICATION = "com.ss.android.article.redpacket.action_show_notification";
    private static final String ACTION_SCHEDULE_UPDATE_FEED_DATA = "com.ss.android.article.redpacket.action_schedule_update_feed_data";
    private static final String ACTION_SCHEDULE_UPDATE_VIEW = "com.ss.android.article.redpacket.action_schedule_update_view";
    private static final String ACTION_SCHEDULE_UPDATE_REDPACKET_DATA = "com.ss.android.article.redpacket.action_schedule_update_redpacket_data";

    private NotificationManager notificationManager;
    /**
     * Package-private so FeedDataCallbackImpl can read its cell list; it is created lazily on the
     * first empty-queue call to updateFeedData and then reused.
     */
    FeedDataProvider feedLoader;
    /**
     * Queue of filtered articles waiting to be shown; FeedDataCallbackImpl appends to it and
     * updateFeedData takes from its head, one article per feed refresh.
     */
    List<CellRef> feedItems = new ArrayList<>();
    /**
     * Static so it outlives a single service instance: once true, buildNotification does nothing
     * until showNotification(context, true) resets it.
     */
    private static boolean closedByUser = false;
    private FeedDataProvider.FeedListView feedListener = new FeedDataCallbackImpl(this);
    /**
     * Marker title and text for the probe notification in renderTextColor; filterTextColor finds
     * the title view by comparing its text with liteTitle.
     */
    private String liteTitle = "Lite_Title";
    private String liteContent = "Lite_Context";
    /**
     * Largest RGB distance from black (white is about 441.7) at which the system text still counts
     * as dark, which means a light background.
     */
    private double whiteThreshold = 180;
    /**
     * Written by filterTextColor during renderTextColor; it keeps its previous value (0 at first)
     * when no probe title view is found.
     */
    private int textColor;

    public RedPacketNotificationService() {
        new WeakHandler(this);
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delivered through BusProvider once onCreate has registered this service. autoClose false
     * leaves closedByUser as it is, so after a user close this only refreshes data and shows
     * nothing.
     */
    @Subscriber
    public void onClickFeedEvent(ClickFeedEvent event) {
        AppSettingsStore.getInstance().markGoldNotificationClicked();
        showNotification(getApplicationContext(), false);
    }

    /**
     * Builds the target for the coin and box buttons: a logged-in user opens the task page in the
     * in-app browser, anyone else gets the login activity, and position goes under a different
     * extra key in each case. Login state is read at build time, so a change shows only after the
     * next rebuild.
     */
    private Intent createClickIntent(String position){
        Intent intent;
        if(AccountSession.getInstance().isLogin){
            intent = new Intent(getApplicationContext(), BrowserActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://app.example/score_task/page/tasks/"));
            intent.putExtra("extra_from_redpacket_notification", true);
            intent.putExtra("extra_redpacket_notification_click_position", position);
            intent.putExtra("key_hide_bar", true);
            intent.putExtra("title", getString(R.string.title_task));
        }else {
            intent = new Intent(getApplicationContext(), RedPacketLoginActivity.class);
            intent.putExtra("from", "StayNotification");
            intent.putExtra("position", position);
        }
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each registration here is undone in onDestroy, so the bus, account session and task
        // listener stop calling into the service once it is gone.
        BusProvider.register(this);
        AccountSession.getInstance().addAccountListener(this);
        Polaris.addPolarisListener(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        BusProvider.unregister(this);
        Polaris.removePolarisListener(this);
        AccountSession.getInstance().removeAccountListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception in an action is logged and swallowed, so one failing step does not crash
        // the service.
        try {
            // When this check fails, the notification is removed and the service stops, whatever
            // the action; buildNotification repeats the same check.
            if(!android.arch.a.a.c.l()){

                notificationManager.cancel(273);
                stopSelf();

            }else if (intent != null) {
                String action = intent.getAction();
                if (ACTION_CLICK_CLOSE.equals(action)) {
                    // Counts closes made within 24 hours (86,400,000 ms) of the previous close.
                    // Each counted close stores the new time, so the window slides: with a
                    // configured limit of 3, closes at 0 h, 5 h and 20 h give counts 1, 2 and 3,
                    // and the third turns the push switch off. A close 25 h after the last one
                    // starts again at 1.
                    if (AppSettingsStore.getInstance().getCloseGoldNotificationTime() != 0 &&
                            System.currentTimeMillis() - AppSettingsStore.getInstance().getCloseGoldNotificationTime() <= 24 * 60 * 60 * 1000) {
                        if (System.currentTimeMillis() - AppSettingsStore.getInstance().getCloseGoldNotificationTime() <= 24 * 60 * 60 * 1000) {
                            AppSettingsStore.getInstance().setCloseGoldNotificationTime(System.currentTimeMillis());
                            AppSettingsStore.getInstance().setGoldNotificationFrequency(
                                    AppSettingsStore.getInstance().getGoldNotificationFrequency() + 1);
                            // Reaching the limit acts only while the push switch is still on. It
                            // then turns the switch off, posts RedPacketFlags on the bus and
                            // clears the counter and stored time, so later closes start a new
                            // count.
                            if (AppSettingsStore.getInstance().getGoldNotificationFrequency() >=  ArticleAppData.obtainInstance().getAppSettings().getCloseNotificationFrequency() &&
                                    AppSettingsStore.getInstance().isRedpacketPushSwitch()) {
                                AppSettingsStore.getInstance().setRedpacketPushSwitch(false);
                                BusProvider.post(new RedPacketFlags());
                                android.arch.lifecycle.g.a("fixed_notify_switch", "status", "off", "action", "passive");
                                AppSettingsStore.getInstance().setGoldNotificationFrequency(0);
                                AppSettingsStore.getInstance().setCloseGoldNotificationTime(0L);
                                AppSettingsStore.getInstance().markGoldNotificationClicked();
                            }
                        }
                    } else {
                        // This is the first close, or the previous one is more than 24 hours old,
                        // so the count restarts at 1.
                        AppSettingsStore.getInstance().setGoldNotificationFrequency(1);
                        AppSettingsStore.getInstance().setCloseGoldNotificationTime(System.currentTimeMillis());
                    }
                    // 用户关闭常驻通知栏
                    android.arch.lifecycle.g.a("fixed_notify_close", (JSONObject) null);
                    // Set before stopping, so image callbacks or listener events that call
                    // buildNotification later skip the rebuild and do not restore the
                    // notification.
                    closedByUser = true;
                    notificationManager.cancel(273);
                    stopSelf();
                } else if (ACTION_CLICK_CLOSE_FROM_SWITCH.equals(action)) {
                    // 用户点击设置里面通知栏开关
                    android.arch.lifecycle.g.a("fixed_notify_close", (JSONObject) null);
                    // Unlike the button close, the switch path leaves the close counter and stored
                    // time untouched.
                    closedByUser = true;
                    notificationManager.cancel(273);
                    stopSelf();
                } else if (ACTION_SHOW_NOTIFICATION.equals(action)) {
                    // 试图显示常驻通知栏
                    android.arch.lifecycle.g.a("fixed_notify_show", (JSONObject) null);
                    // From here the notification is built by the feed path once an article's image
                    // step finishes, or by the task listeners.
                    updateContent();
                } else if (ACTION_SCHEDULE_UPDATE_VIEW.equals(action)) {
                    // 刷新通知栏视图
                    buildNotification(getApplicationContext());
                } else if (ACTION_SCHEDULE_UPDATE_REDPACKET_DATA.equals(action)) {
                    // 更新方舟数据
                    updateRedpacketData();
                } else if (ACTION_SCHEDULE_UPDATE_FEED_DATA.equals(action)) {
                    // 更新图文数据
                    updateFeedData();
                }
            }
        } catch (Exception e) {
            Logger.e("RedPacketNotification","onStartCommand",e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs both refreshes when the notification is shown and after a successful account refresh.
     * The task refresh reschedules itself on each run, while the feed refresh does so only when it
     * takes an article from the queue.
     */
    private void updateContent(){
        Logger.d("RedPacketNotification", "updateContent");
        updateRedpacketData();
        updateFeedData();
    }

    private void updateRedpacketData() {
        Logger.d("RedPacketNotification", "updateRedpacketData");
        // Only requests fresh task info; nothing in this method rebuilds the notification.
        Polaris.refreshTaskInfo();
        //schedule next alarm
        Context context = getApplicationContext();
        try {
            Logger.d("RedPacketNotification", "scheduleUpdateRedpacketData" + NotificationData.getInstance().toString());
            AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, RedPacketNotificationService.class);
            intent.setAction(ACTION_SCHEDULE_UPDATE_REDPACKET_DATA);
            // Request code 7 with this action names one PendingIntent, which is reused on every
            // run. After the configured interval the alarm sends
            // ACTION_SCHEDULE_UPDATE_REDPACKET_DATA back into onStartCommand, which calls this
            // method again and keeps the cycle going.
            PendingIntent pendingIntent = PendingIntent.getService(context, 7, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmCompat.setAlarm(alarmManager, System.currentTimeMillis() +
                    ArticleAppData.obtainInstance().getAppSettings().refreshNotificationRedPacketInterval(), pendingIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private because FeedDataCallbackImpl calls it after each load. With an empty queue
     * it starts a refresh of the all-category feed and returns; the callback fills the queue and
     * calls back, so a load that yields articles is used on that second call. With a non-empty
     * queue it takes the head article, loads its image and schedules the next feed refresh.
     */
    final void updateFeedData() {
        Logger.d("RedPacketNotification", "updateFeedData");
        if (feedItems.isEmpty()) {
            if (feedLoader == null) {
                feedLoader = new FeedDataProvider();
            }
            FeedCell cell = new FeedCell("__all__");
            cell.source = "__all__";
            cell.type = 1;
            cell.isFavorite = false;
            cell.time = 0L;
            cell.picUrl = "";
            cell.isTop = false;
            cell.category = "";
            cell.position = -1;
            cell.summary = "";
            cell.enabled = false;
            cell.count = 2;
            feedLoader.setParams(cell);
            feedLoader.setListView(feedListener);
            feedLoader.setConcernId(-1L);
            // The result arrives in FeedDataCallbackImpl.updateLoadState through the list view set
            // just above, so that listener is set before the request.
            feedLoader.requestRefreshChecked(StatusResult.of(11, null),true);
        } else {
            NotificationData data = NotificationData.getInstance();
            // The article is stored in the shared NotificationData before its image loads, so a
            // rebuild in the meantime already shows the new title with the old picture.
            data.cellRef = feedItems.get(0);

            // Removing the head makes each feed refresh show the next article; when the queue runs
            // out, the next call loads the feed again.
            feedItems.remove(0);

            // 获取图片
            Article article = data.cellRef.article;
            // A cell without an article skips the image step, and nothing is rebuilt here, but the
            // next feed alarm is still set.
            if (article != null) {
                ImageInfo middleImage = article.middleImage != null ? article.middleImage : null;
                if (middleImage == null) {
                    middleImage = article.middleImage != null ? article.middleImage : null;
                }
                // Falls back to the first image of the article's image list when the article has
                // no middle image.
                if (middleImage == null) {
                    middleImage = article.imageList != null && !article.imageList.isEmpty() ? article.imageList.get(0) : null;
                }
                Image url = ImageInfo.createImage(middleImage);
                // Without a usable image, the drawable is cleared and the notification is built at
                // once with the app icon; with one, the rebuild waits for ImageLoadCallback.
                if (url != null) {
                    FrescoUtils.loadImage(getApplicationContext(), Uri.parse(url.url), new ImageLoadCallback(this));
                } else {
                    NotificationData.getInstance().articleDrawable = null;
                    buildNotification(getApplicationContext());
                }
            }
            // setup next alarm to refresh feed
            Context context = getApplicationContext();
            try {
                AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, RedPacketNotificationService.class);
                intent.setAction(ACTION_SCHEDULE_UPDATE_FEED_DATA);
                // Request code 6 and this action keep the feed alarm separate from the task alarm
                // (7) and the view alarm (5).
                PendingIntent pendingIntent = PendingIntent.getService(context, 6, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmCompat.setAlarm(alarmManager, System.currentTimeMillis() +
                        ArticleAppData.obtainInstance().getAppSettings().refreshNotificationFeedInterval(), pendingIntent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders the current NotificationData into small and big RemoteViews, attaches click targets,
     * posts the result as the foreground notification and schedules the next view refresh. It is
     * called from onStartCommand, the feed and image steps, and the task listeners. It does
     * nothing while closedByUser is true, and an exception is printed and dropped, in which case
     * no next view alarm is set.
     */
    public final void buildNotification(Context context) {
        Logger.d("RedPacketNotification", "showNotification");
        try {
            NotificationData notificationData = NotificationData.getInstance();
            if(notificationData != null && !closedByUser) {
                if(!android.arch.a.a.c.l()){
                    notificationManager.cancel(273);
                    stopSelf();
                    return;
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setAutoCancel(false);
                builder.setOngoing(true);

                // KITKAT_WATCH is API 20, so API 21 and above get the status_icon_l icon.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    builder.setSmallIcon(R.drawable.status_icon_l);
                } else {
                    builder.setSmallIcon(R.drawable.status_icon);
                }

                RemoteViews bigRemoteViews = null;
                RemoteViews remoteViews = null;
                if (ArticleAppData.obtainInstance().getAppSettings().isThinRedpacketNotification()) {
                    bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.redpacket_big_notification_thin);
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.redpacket_small_notification_thin);
                } else {
                    bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.redpacket_big_notification);
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.redpacket_small_notification);
                }

                Bitmap contentUrl = null;
                // Only a BitmapDrawable is drawn into the views here; a null or other drawable,
                // such as after a failed image load, falls back to the app icon.
                if (notificationData.articleDrawable instanceof BitmapDrawable) {
                    contentUrl = ((BitmapDrawable) notificationData.articleDrawable).getBitmap();
                } else {
                    contentUrl = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
                }
                // Uses the text color of the system's default notification title, so the custom
                // text matches the shade; isWhiteBg below probes the same color again.
                int textColor = renderTextColor(context);
                bigRemoteViews.setTextViewText(R.id.today_gold_coin, getString(R.string.today_gold_coin));
                bigRemoteViews.setTextColor(R.id.today_gold_coin, textColor);
                bigRemoteViews.setTextViewText(R.id.gold_coin_amount, NotificationData.getSignDays());
                bigRemoteViews.setTextColor(R.id.gold_coin_amount, textColor);
                bigRemoteViews.setTextViewText(R.id.today_activity, NotificationData.getRandomSignText());
                bigRemoteViews.setTextColor(R.id.today_activity, textColor);
                // 开宝箱
                bigRemoteViews.setImageViewResource(R.id.icon_open_box, R.drawable.icon_notification_open_box);
                bigRemoteViews.setTextViewText(R.id.text_open_box, NotificationData.getCountdownText());
                bigRemoteViews.setTextColor(R.id.text_open_box, textColor);

                bigRemoteViews.setImageViewResource(R.id.ic_redpacket, R.drawable.icon_notification_redpacket);
                // 关闭按钮
                bigRemoteViews.setImageViewResource(R.id.noti_img_close, R.drawable.notification_close);

                bigRemoteViews.setImageViewBitmap(R.id.icon_img, contentUrl);

                int dividerId  = isWhiteBg() ?
                        R.drawable.notification_divider_white : R.drawable.notification_divider_black;
                bigRemoteViews.setImageViewResource(R.id.notification_divider, dividerId);
                bigRemoteViews.setImageViewResource(R.id.noti_divider, dividerId);
                // Without an article the content text stays as the layout provides it, but its
                // color is still set.
                if (notificationData.cellRef != null) {
                    if(notificationData.cellRef.article != null) {
                        bigRemoteViews.setTextViewText(R.id.content_txt, notificationData.cellRef.article.title);
                    }
                }
                bigRemoteViews.setTextColor(R.id.content_txt, textColor);
                bigRemoteViews.setTextColor(R.id.title_txt, textColor);
                bigRemoteViews.setTextViewText(R.id.title_txt, getString(R.string.immediately_push));

                remoteViews.setTextViewText(R.id.today_gold_coin, getString(R.string.today_gold_coin));
                remoteViews.setTextColor(R.id.today_gold_coin, textColor);
                remoteViews.setTextViewText(R.id.gold_coin_amount, NotificationData.getSignDays());
                remoteViews.setTextColor(R.id.gold_coin_amount, textColor);
                remoteViews.setTextViewText(R.id.today_activity, NotificationData.getRandomSignText());
                remoteViews.setTextColor(R.id.today_activity, textColor);
                // 开宝箱
                remoteViews.setTextViewText(R.id.text_open_box, NotificationData.getCountdownText());
                remoteViews.setTextColor(R.id.text_open_box, textColor);
                remoteViews.setImageViewResource(R.id.icon_open_box, R.drawable.icon_notification_open_box);

                remoteViews.setImageViewResource(R.id.ic_redpacket, R.drawable.icon_notification_redpacket);
                // 关闭按钮
                remoteViews.setImageViewResource(R.id.noti_img_close, R.drawable.notification_close);
                remoteViews.setImageViewResource(R.id.noti_divider, dividerId);

                // Opens the article's detail page by group id; the extras mark the launch as
                // coming from the notification's feed area.
                Intent intentTemp = null;
                if (notificationData != null && notificationData.cellRef != null && notificationData.cellRef.article != null) {
                    Article article = notificationData.cellRef.article;
                    intentTemp = new Intent();
                    intentTemp.setAction(Intent.ACTION_VIEW);
                    intentTemp.putExtra("extra_from_redpacket_notification", true);
                    intentTemp.putExtra("is_from_self", true);
                    intentTemp.putExtra("extra_redpacket_notification_click_position", "feed");
                    intentTemp.setData(Uri.parse(AdsAppBaseActivity.tryConvertScheme("sslocal://detail?groupid="+article.mGroupId)));
                    intentTemp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Request codes 1 to 4 keep these PendingIntents apart. The coin and box intents
                // differ only in extras, which PendingIntent matching ignores, so with one shared
                // code FLAG_UPDATE_CURRENT would give both buttons the last position.
                PendingIntent contentIntent = intentTemp != null ? PendingIntent.getActivity(context, 1, intentTemp, PendingIntent.FLAG_UPDATE_CURRENT) : null;
                // With no article, the feed area gets a null PendingIntent.
                bigRemoteViews.setOnClickPendingIntent(R.id.feed_box, contentIntent);


                // The coin and box buttons are wired on both layouts, but the feed area only on
                // the big one.
                intentTemp = createClickIntent("coin");
                contentIntent = PendingIntent.getActivity(context, 2, intentTemp, PendingIntent.FLAG_UPDATE_CURRENT);
                bigRemoteViews.setOnClickPendingIntent(R.id.redpacket_box, contentIntent);
                remoteViews.setOnClickPendingIntent(R.id.redpacket_box, contentIntent);

                intentTemp = createClickIntent("box");
                contentIntent = PendingIntent.getActivity(context, 3, intentTemp, PendingIntent.FLAG_UPDATE_CURRENT);
                bigRemoteViews.setOnClickPendingIntent(R.id.layout_open_box, contentIntent);
                remoteViews.setOnClickPendingIntent(R.id.layout_open_box, contentIntent);

                // The close button sends ACTION_CLICK_CLOSE back to this service, which runs the
                // counting logic in onStartCommand.
                intentTemp = new Intent(getApplicationContext(), RedPacketNotificationService.class);
                intentTemp.setAction(ACTION_CLICK_CLOSE);
                contentIntent = PendingIntent.getService(context, 4, intentTemp, PendingIntent.FLAG_UPDATE_CURRENT);
                bigRemoteViews.setOnClickPendingIntent(R.id.noti_img_close, contentIntent);
                remoteViews.setOnClickPendingIntent(R.id.noti_img_close, contentIntent);

                Notification notification = builder.build();
                // The assignment replaces every flag the builder set, leaving only the ongoing
                // flag.
                notification.flags = Notification.FLAG_ONGOING_EVENT;
                // bigContentView exists from API 16; older versions show only the small layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    notification.bigContentView = bigRemoteViews;
                }
                notification.contentView = remoteViews;
                // Posts under id 273, the same id the close paths cancel, and makes the service a
                // foreground service.
                this.startForeground(273, notification);

                // schedule next alarm to refresh the notification view
                Context contextTemp = getApplicationContext();
                try {
                    AlarmManager alarmManager = (AlarmManager) contextTemp.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    Intent intentTime = new Intent(contextTemp, RedPacketNotificationService.class);
                    intentTime.setAction(ACTION_SCHEDULE_UPDATE_VIEW);
                    // Request code 5: the view alarm fires ACTION_SCHEDULE_UPDATE_VIEW, whose
                    // handler calls this method, which then sets the next alarm.
                    PendingIntent pendingIntent = PendingIntent.getService(contextTemp, 5, intentTime,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmCompat.setAlarm(alarmManager, System.currentTimeMillis() +
                            ArticleAppData.obtainInstance().getAppSettings().refreshNotificationViewInterval(), pendingIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called for the settings switch. It goes through the service so the close runs in
     * onStartCommand without touching the close counter, and a failure to start the service is
     * only logged.
     */
    public static void turnOffNotification(final Context context) {
        try {
            Intent intent = new Intent(context, RedPacketNotificationService.class);
            intent.setAction(ACTION_CLICK_CLOSE_FROM_SWITCH);
            context.startService(intent);
        } catch (Exception e) {
            Logger.e("RedPacketNotification", "turnOffRedpacketNotification",e);
        }
    }

    /**
     * autoClose true clears an earlier user close so the notification can appear again; false
     * leaves it in force. The flag is set before the start intent is sent, so the build that
     * follows sees it.
     */
    public static void showNotification(final Context context,boolean autoClose) {
        if(autoClose){
            closedByUser = false;
        }
        try {
            Intent intent = new Intent(context, RedPacketNotificationService.class);
            intent.setAction(ACTION_SHOW_NOTIFICATION);
            context.startService(intent);
        } catch (Exception e) {
            Logger.e("RedPacketNotification", "showRedpacketNotification",e);
        }
    }

    static final class ServiceHolder {
        RedPacketNotificationService service;

        ServiceHolder(RedPacketNotificationService service) {
            this.service = service;
        }
    }

    /**
     * Guesses whether the shade background is light from how dark the system text is.
     */
    private boolean isWhiteBg(){
        try {
            renderTextColor(getApplicationContext());
        } catch (Exception e) {
            Logger.d("RedPacketNotification", "isNotificationBgWhite: " + e.getMessage());
            e.printStackTrace();
        }
        // distance of the system notification text color from black
        int color = (textColor | 0xff000000);
        int dr = Color.red(Color.BLACK) - Color.red(color);
        int dg = Color.green(Color.BLACK) - Color.green(color);
        int db = Color.blue(Color.BLACK) - Color.blue(color);
        double d = Math.sqrt(dr * dr + dg * dg + db * db);
        Logger.d("RedPacketNotification", "isWhiteBg: value = "+ d);
        return d < whiteThreshold;

    }

    // renders a default notification to find the system title text color
    private int renderTextColor(Context context){
        // Builds the probe with the liteTitle and liteContent markers and inflates its standard
        // content view into a detached FrameLayout; this notification is never posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.status_icon_l);
        builder.setContentTitle(liteTitle);
        builder.setContentText(liteContent);
        Notification notification = builder.build();
        FrameLayout container = new FrameLayout(context);
        ViewGroup view = (ViewGroup) notification.contentView.apply(context, container);
        filterTextColor(view, new ServiceHolder(this));
        return textColor;
    }

    /**
     * Walks the inflated probe depth-first; a TextView whose text equals liteTitle writes its
     * current color into the service's textColor, and a later match overwrites an earlier one.
     */
    private void filterTextColor(View view,ServiceHolder holder) {
        if (view == null || holder == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Logger.d("RedPacketNotification","filter: textView = " + textView.getText() + " color " + Integer.toHexString(textView.getCurrentTextColor()) + " textView = "+textView);
            if(holder.service.liteTitle.equals(textView.getText())) {
                holder.service.textColor =  textView.getCurrentTextColor();
            }

        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                filterTextColor(child,holder);
            }
        }
    }

    /**
     * The task list changed: the notification is built again from the new state.
     */
    @Override
    public final void onTaskStatusChanged() {
        buildNotification(getApplicationContext());
    }

    @Override
    public final void onTaskRewardUpdated(PolarisTaskInfo info) {
        if (null != info) {
            Logger.d("RedPacketNotification", "onRefresh: " + info);
            buildNotification(getApplicationContext());
        }
    }

    @Override
    public void onAccountRefresh(boolean success, int code) {
        Logger.d("RedPacketNotification", "onAccountRefresh: ");
        if(success) {
            updateContent();
        }
    }
}
