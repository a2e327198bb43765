/*
 * Shows a media account's profile page as a browser screen, built from the media id passed in the
 * start intent. init reads the intent and finishes at once when no positive media id is given.
 * Otherwise it builds the profile URL with page type, dialog flag, common params and a day-mode
 * fragment, runs the browser base init, records the entry and starts a background load of the
 * account's EntryItem. The loaded entryItem feeds the title, the icon cache, the share dialog and
 * the More-menu actions, which share to several targets or add a launcher shortcut that reopens
 * this activity with enter_from "desktop". onNewIntent keeps the page for the same media id and
 * reruns init for a different one, and the back button relaunches the app for shortcut visits when
 * this activity is the task root.
 */
package com.ss.android.article.base.feature.pgc;

import android.arch.util.c;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ttnet.config.TncConfigManager;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.share.QQShareHelper;
import com.ss.android.article.base.feature.share.WeixinShareHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.MoreActionListener;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.util.AppUtil;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

public class PgcActivity extends BrowserActivity implements MoreActionListener {

    /**
     * Null until PgcProfileLoader finishes; while it is null, the share dialog, shareTo and the
     * shortcut action do nothing.
     */
    EntryItem entryItem;

    private ArticleAppData appData;
    /**
     * Comes from the list_type extra, -1 when missing; init maps it to a source event when no
     * enter_from is known.
     */
    private int listType;
    private String fromCategory;
    private WeixinShareHelper shareConfig;
    private AccountSession accountManager;
    private String enterFrom;
    /**
     * -1 means no page_type query parameter is added to the profile URL.
     */
    private int pageType = -1;
    private boolean isOwnProfile = false;
    /**
     * Must be positive; init finishes the activity when it is 0 or below.
     */
    private long mediaId = 0;
    private long itemId = 0;
    private JSONObject extraJson;
    /**
     * init switches it to "my_pgc_profile" when the account's own pgc media id matches mediaId.
     */
    private String pageTag = "pgc_profile";

    /**
     * Returns the enter_from extra; when that is empty, returns the enter_from key of the JSON in
     * gd_ext_json. A missing key or bad JSON is caught and leaves the empty or null extra value.
     */
    private String parseEnterFrom(Intent intent) {
        String enterFrom = null;
        if (intent != null) {
            enterFrom = intent.getStringExtra("enter_from");
            if (StringUtils.isEmpty(enterFrom)) {
                // compatible with growth framework.
                String growthExtra = intent.getStringExtra("gd_ext_json");
                if (!StringUtils.isEmpty(growthExtra)) {
                    try {
                        JSONObject growthExtraJson = new JSONObject(growthExtra);
                        String temp = growthExtraJson.getString("enter_from");
                        enterFrom = temp;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return enterFrom;
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_white);
    }

    /**
     * start and startByMediaId both go through startWithPageType; startByMediaId passes item id 0,
     * so logEnter adds no item_id.
     */
    public static void start(Context context, long mediaId, long itemId, String enterFrom) {
        startWithPageType(context, mediaId, itemId, enterFrom, -1);
    }

    public static void startWithPageType(Context context, long mediaId, long itemId, String enterFrom, int pageType) {
        Intent intent = new Intent(context, PgcActivity.class);
        intent.putExtra("mediaid", mediaId);
        intent.putExtra("itemid", itemId);
        intent.putExtra("use_swipe", true);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    public static void startByMediaId(Context context, long mediaId, String enterFrom) {
        startWithPageType(context, mediaId, 0, enterFrom, -1);
    }

    @Override
    protected void init() {
        new QQShareHelper(this);
        shareConfig = WeixinShareHelper.getInstance(this);
        accountManager = AccountSession.getInstance();
        appData = ArticleAppData.obtainInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0 for the ids and -1 for the list type, which init treats
            // as an invalid media id and as no source list.
            mediaId = intent.getLongExtra("mediaid", 0);
            itemId = intent.getLongExtra("itemid", 0);
            listType = intent.getIntExtra("list_type", -1);
            fromCategory = intent.getStringExtra("from_category");
            String jsonStr = intent.getStringExtra("gd_ext_json");
            String growthFrom = intent.getStringExtra("growth_from");
            if (!StringUtils.isEmpty(jsonStr)) {
                try {
                    // Bad gd_ext_json is logged and leaves extraJson null, and it is still passed
                    // on to the event calls.
                    extraJson = new JSONObject(jsonStr);
                } catch (JSONException e) {
                    Logger.e("PgcActivity", "exception in initView " + e.toString());
                }
            }

            if (!StringUtils.isEmpty(growthFrom)) {
                // A growth_from extra is passed as the tag under the pgc_profile label.
                logEvent("pgc_profile", growthFrom, extraJson);
            }
            enterFrom = parseEnterFrom(intent);
            pageType = intent.getIntExtra("page_type", -1);
        }
        // For an invalid id the base init still runs, then the activity finishes and skips URL
        // building and loading; the isFinishing check stops a second finish.
        if (mediaId <= 0) {
            super.init();
            if (!isFinishing()) {
                finish();
            }
            return;
        } else {
            if (intent != null) {
                // The media id is formatted into PGC_URL_PATTERN, the result is filtered through
                // TncConfigManager, and the scheme is forced to https.
                String url = TncConfigManager.getInstance(this)
                        .filterUrl(String.format(ArticleApiUrls.PGC_URL_PATTERN, mediaId));
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.scheme("https");
                if (pageType >= 0) {
                    builder.appendQueryParameter("page_type",
                            String.valueOf(pageType));
                }

                builder.appendQueryParameter("client_dialog_show", "true");

                // tt_daymode is 0 when isSdkReady() is true and 1 otherwise. The fragment is
                // attached after AppLog's common params are added, so those params go into the
                // query rather than after the '#'.
                String fragment = "tt_daymode="
                        + (ArticleAppData.isSdkReady() ? "0" : "1");
                Uri data = Uri.parse(AppLog.addCommonParams(builder.toString(), false))
                        .buildUpon().encodedFragment(fragment).build();
                intent.setData(data);
            }
            super.init();
            // The page counts as the user's own profile when the account's pgc media id equals
            // this one; the entry events and the share dialog then use the pageTag chosen here.
            isOwnProfile = accountManager.pgcMediaId == mediaId;
            pageTag = isOwnProfile ? "my_pgc_profile" : "pgc_profile";
            // An explicit enter_from is used first. Otherwise the list type picks the event: list
            // type 1 with category "tech" gives "click_tech", "__all__" gives "click_headline",
            // and an unknown type or an empty category falls back to "enter".
            if (enterFrom != null) {
                logEnter(pageTag, enterFrom);
            } else {
                // Derive the source event from the list the page was opened from.
                String srcEvent = "";
                if (listType == 1) {
                    if ("__all__".equals(fromCategory)) {
                        srcEvent = "click_headline";
                    } else if (!StringUtils.isEmpty(fromCategory)) {
                        srcEvent = "click_" + fromCategory;
                    }
                } else if (listType == 3) {
                    srcEvent = "click_search";
                } else if (listType == 4) {
                    srcEvent = "click_pgc_list";
                } else if (listType == 2) {
                    srcEvent = "click_favorite";
                } else if (listType == 8) {
                    srcEvent = "click_read_history";
                } else if (listType == 9) {
                    srcEvent = "click_push_history";
                } else if (listType == 10) {
                    srcEvent = "click_refresh_history";
                }
                if (!StringUtils.isEmpty(pageTag)) {
                    c.a(this, pageTag, StringUtils.isEmpty(srcEvent) ? "enter" // default enter.
                                    : srcEvent, mediaId, 0, extraJson);
                }
            }

            // Cleared so actions wait for the fresh load; with no network it stays null, and
            // sharing and the shortcut stay unavailable.
            entryItem = null;
            if (NetworkUtils.isNetworkAvailable(this)) {
                new PgcProfileLoader().execute(mediaId);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            long mediaId = intent.getLongExtra("mediaid", 0);
            // Same media id: the page stays and only the item id and entry source are refreshed,
            // with an entry recorded only for a non-empty enter_from. Different id: the intent is
            // replaced and init reruns, which rebuilds the URL and reloads the profile.
            if (mediaId == this.mediaId) {
                itemId = intent.getLongExtra("itemid", 0);
                enterFrom = parseEnterFrom(intent);
                if (!StringUtils.isEmpty(enterFrom)) {
                    logEnter(pageTag, enterFrom);
                }
            } else {
                intent.putExtra("mediaid", mediaId);
                setIntent(intent);
                init();
            }
        }
    }

    /**
     * Builds {enter_from, item_id when nonzero} and sends it through logEvent with tag "enter"; a
     * JSON error drops the event without notice.
     */
    private void logEnter(String event, String enterFrom) {
        try {
            JSONObject enterJson = new JSONObject();
            enterJson.put("enter_from", enterFrom);
            if (itemId != 0) {
                enterJson.put("item_id", itemId);
            }
            logEvent(event, "enter", enterJson);
        } catch (Exception e) {
            // ignore enterJson fill exception
        }
    }

    private void logEvent(String label, String tag, JSONObject eventExtra) {
        // Passes the label, tag and extra to c.a together with the current mediaId and 0.
        c.a(this, label, tag, mediaId, 0, eventExtra);
    }

    @Override
    protected void onBackBtnClick() {
        if (!isViewValid()) {
            return;
        }
        // Applies only to pages opened from the desktop shortcut. When this activity is the task
        // root and the package has a launch intent, it finishes and starts the app with
        // quick_launch, so back leads into the app instead of leaving it.
        if ("desktop".equals(enterFrom)) {
            Intent intent = null;
            if (isTaskRoot()) {
                intent = IntentUtils.getLaunchIntent(this, getPackageName());
            }

            if (intent != null) {
                finish();
                if (appData != null) {
                    System.currentTimeMillis();
                    ArticleAppData.initPlaceholder();
                }
                intent.putExtra("quick_launch", true);
                startActivity(intent);
            }
        }
        // The base back handling still runs afterwards, even when finish was called above.
        super.onBackBtnClick();
    }

    private void shareByType(int isFriend) {
        ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
        // isFriend 0 maps to builder type 2 and any other value to 1; the same value picks the
        // event tag through describeShareType.
        builder.type = isFriend == 0 ? 2 : 1;
        builder.dataHook = ArticleAppData.obtainInstance();
        builder.openBuild(this).accept(entryItem);
        String eventTag = ShareFactory.describeShareType(isFriend);
        logShareEvent(eventTag);
    }

    private void logShareEvent(String eventTag) {
        // Uses the fixed pgc_profile label rather than pageTag, with the entry's id, or 0 when no
        // entry is loaded; an empty tag is not recorded.
        if (!StringUtils.isEmpty(eventTag)) {
            long articleId = entryItem != null ? entryItem.mId : 0;
            c.a(this, "pgc_profile", eventTag, articleId, 0);
        }
    }

    /**
     * Loads the EntryItem off the main thread and applies it on the main thread, holding a
     * reference to the activity for the whole task.
     */
    final class PgcProfileLoader extends AsyncTask<Long, Void, EntryItem> {
        private PgcActivity activity;

        private PgcProfileLoader() {
            activity = PgcActivity.this;
        }

        private EntryItem loadEntryItem(Long... params) {
            EntryItem entryItem = null;
            // Only the first id is used; an empty parameter list, or any Throwable from c.b, gives
            // null.
            if (params.length != 0) {
                try {
                    long entryId = params[0];
                    entryItem = c.b(entryId);
                } catch (Throwable e) {
                    Logger.w("PgcActivity", "get pgc profile exception: " + e);
                }
            }

            return entryItem;
        }

        @Override
        protected final EntryItem doInBackground(Long... params) {
            return loadEntryItem(params);
        }

        @Override
        protected final void onPostExecute(EntryItem result) {
            EntryItem entry = result;
            // A null result leaves the current entryItem and title as they are.
            if (entry != null) {
                activity.entryItem = entry;
                if (activity.mTitleView != null) {
                    activity.mTitleView.setText(activity.entryItem.mName);
                }
                // 下载PGC Icon放到本地
                if (!StringUtils.isEmpty(entry.mIconUrl)) {
                    ImageInfo imageInfo = new ImageInfo(entry.mIconUrl, null);
                    ImageCacheManager avatar = new ImageCacheManager(activity);
                    AppUtil.downloadImageAsync(activity, imageInfo, avatar, false);
                }
            }
        }
    }

    public final void showShareDialog(long answerId) {
        // Returns without showing anything unless the activity is active, the profile is loaded,
        // and answerId is positive and equals mediaId.
        if (!isActive()
                || entryItem == null
                || answerId <= 0
                || mediaId != answerId
                ) {
            return;
        }

        // Alipay is always disabled; Weixin is offered only when registerWx returns true.
        EnumSet<BaseActionDialog.CtrlFlag> flags = EnumSet.of(

                BaseActionDialog.CtrlFlag.disableAlipay);

        if (shareConfig.registerWx()) {
            flags.add(BaseActionDialog.CtrlFlag.hasWeixin);
        }

        final BaseActionDialog dialog = new BaseActionDialog(this, this, 205, pageTag,
                BaseActionDialog.DisplayMode.PGC_SHARE, flags);
        Window w = dialog.getWindow();
        // -2 is WRAP_CONTENT, for both width and height.
        w.setLayout(-2, -2);
        dialog.show();

        dialog.answerId = entryItem.mId;
        long articleId = entryItem.mId;
        c.a(this, pageTag, "share_button", articleId, 0);
    }

    @Override
    protected final boolean isCustomPage() {
        return true;
    }

    private void shareTo(String tag, ShareAction action) {
        // The tag is recorded through logShareEvent only when the share reports success; before
        // the profile loads, nothing happens.
        if (entryItem != null) {
            ShareFactory.getInstance();
            boolean shared = ShareFactory.createShare(this, action, ArticleAppData.obtainInstance()).accept(entryItem);
            if (shared) {
                logShareEvent(tag);
            }
        }
    }

    @Override
    public boolean onMoreActionItemClick(MoreItem item, View view, BaseDialog dialog) {
        boolean handled = false;
        if (item != null) {
            handled = true;
            // Action ids: 2 and 1 call shareByType with 0 and 1, 10 shares a system link, 3 goes
            // to QQ, 4 to QZone and 20 adds a desktop shortcut; any other id returns false.
            switch (item.actionId) {
                case 2: {
                    shareByType(0);
                   break;
                }
                case 1: {
                    shareByType(1);
                    break;
                }
                case 10: {
                    shareTo("share_system", ShareAction.link);
                    break;
                }
                case 3: {
                    shareTo("share_qq", ShareAction.qq);
                    break;
                }
                case 4: {
                    shareTo("share_qzone", ShareAction.qzone);
                    break;
                }
                case 20: {
                    // Checks the launcher favorites table for an entry with the same title and
                    // sends an install request only when none is found; once a name exists, the
                    // event and the success toast run either way.
                    if (entryItem != null && !StringUtils.isEmpty(entryItem.mName)) {
                        boolean exist = false;
                        String entryName = entryItem.mName;
                        if (!StringUtils.isEmpty(entryName)) {
                            String url;
                            // Before KitKat the older launcher settings provider is queried, and
                            // from KitKat on the launcher3 provider.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                url = "content://com.android.launcher.settings/favorites?notify=true";
                            } else {
                                url = "content://com.android.launcher3.settings/favorites?notify=true";
                            }
                            ContentResolver resolver = getContentResolver();
                            Cursor cursor = resolver.query(Uri.parse(url),
                                    null, "title=?", new String[] { entryName }, null);
                            // The cursor is closed on both branches; a null cursor counts as no
                            // existing shortcut.
                            if (cursor != null && cursor.moveToFirst()) {
                                cursor.close();
                                exist = true;
                            } else if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (!exist) {
                            Intent intent = new Intent();
                            intent.setClass(this, PgcActivity.class);
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("mediaid", entryItem.mId);
                            intent.putExtra("use_swipe", true);
                            intent.putExtra("enter_from", "desktop");
                            intent.putExtra("page_type", -1);

                            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                            // duplicate false asks the launcher not to add a second copy.
                            shortcutIntent.putExtra("duplicate", false);
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, entryItem.mName);

                            Bitmap icon = null;
                            if (entryItem != null && !StringUtils.isEmpty(entryItem.mIconUrl)) {
                                ImageInfo imageInfo = new ImageInfo(entryItem.mIconUrl, null);
                                ImageCacheManager avatar = new ImageCacheManager(this);
                                // The icon is read from the image cache at 48dp square; it stays
                                // null when the entry has no icon URL, and the broadcast still
                                // goes out.
                                int size = (int) UIUtils.dip2Px(this, 48);
                                icon = avatar.loadBitmap(imageInfo.mKey, size, size);
                            }

                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                            sendBroadcast(shortcutIntent);
                        }
                        c.a(this, "pgc_profile", "add_entrance", entryItem.mId, 0);
                        UIUtils.displayToastWithIcon(this, R.drawable.doneicon_popup_textpage, R.string.add_to_desktop_success);
                        break;
                    }
                    // Reached when no entry or no name is loaded; the item still counts as
                    // handled.
                    break;
                }
                default:
                    handled = false;
                    break;
            }
        }
        return handled;
    }
}
