/*
 * Turns an incoming app-schema URI into an Intent for the screen it names, then starts that
 * screen. The base activity has already parsed the URI into mHost, mPath and the query parameters.
 * startAppActivity drives the flow. A profile host goes through checkGoProfile; every other host
 * goes through getAppIntent, which picks a branch by mHost, fills extras from query parameters and
 * then adds shared extras. If no intent results, it falls back to the package's launch intent.
 * Before starting, it sets the task flags and the stay_tt extra from where the launch came from.
 * Separately, checkUrlValid sends the URI's url parameter to a remote check endpoint and reports
 * the answer through a callback.
 */
package com.ss.android.article.base.feature.app.schema;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.arch.util.c;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.DetailEnterParams;
import com.ss.android.article.base.app.SingleAppData;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.message.MessageNotificationActivity;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.feature.subscribe.activity.EntryGroupListActivity;
import com.ss.android.article.base.feature.update.activity.UpdateDetailActivity;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.article.common.model.Comment;
import com.ss.android.article.common.model.User;
import com.ss.android.article.common.module.depend.IUgcDetailDepend;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsAppActivity extends AdsAppBaseActivity {
    /**
     * Hosts for which isSupportHost answers true. The set is filled once in the static block below
     * and only read afterwards.
     */
    static Set<String> SUPPORT_HOST_SET = new HashSet();

    static {
        SUPPORT_HOST_SET.add("feedback");
        SUPPORT_HOST_SET.add("webview");
        SUPPORT_HOST_SET.add("home");
        SUPPORT_HOST_SET.add("detail");
        SUPPORT_HOST_SET.add("search");
        SUPPORT_HOST_SET.add("more");
        SUPPORT_HOST_SET.add("notification");
        SUPPORT_HOST_SET.add("msg");
        SUPPORT_HOST_SET.add("favorite");
        SUPPORT_HOST_SET.add("add_entry");
        SUPPORT_HOST_SET.add("media_account");
        SUPPORT_HOST_SET.add("pgcprofile");
        SUPPORT_HOST_SET.add("wenda_list");
        SUPPORT_HOST_SET.add("wenda_list_more");
        SUPPORT_HOST_SET.add("wenda_detail");
        SUPPORT_HOST_SET.add("talk");
        SUPPORT_HOST_SET.add("login");
        SUPPORT_HOST_SET.add("main_feed");
    }

    /**
     * Copies a non-empty api_param query value into the intent. It returns the same instance, so
     * callers can reassign in a chain; an empty or missing value leaves the intent untouched.
     */
    private Intent addApiParamsToIntent(Intent intent) {
        String apiParamValue = getParameterString("api_param");
        if (!TextUtils.isEmpty(apiParamValue)) {
            intent.putExtra("api_param", apiParamValue);
        }
        return intent;
    }

    /**
     * Handles only the "profile" host. It returns true even when handleFriendProfileIntent yields
     * null, so startAppActivity never falls back to the launch intent for this host. The null then
     * reaches the startActivityForResult override, which finishes the activity.
     */
    private boolean checkGoProfile() {
        if (!"profile".equals(this.mHost)) {
            return false;
        }
        startActivity(handleFriendProfileIntent());
        return true;
    }

    /**
     * Every host check is an independent if, not an else-if. Since mHost holds one value, at most
     * one branch assigns the intent. Any exception thrown anywhere in the body is caught at the
     * end and turns into a null result; an example is a missing numeric id in the talk or
     * comment_detail branches making Long.valueOf throw. A null result then makes startAppActivity
     * use the launch intent instead.
     */
    private Intent getAppIntent() {
        Intent intent = null;
        if (Logger.debug()) {
            Logger.d("AdsAppActivity", "getAppIntent start");
        }
        try {
            if ("home".equals(this.mHost)) {
                intent = handleHomeIntent();
            }
            if ("detail".equals(this.mHost)) {
                if (Logger.debug()) {
                    Logger.d("AdsAppActivity", "detail start");
                }
                int groupFlags = getIntNumber("group_flags", 0);
                int articleType = getIntNumber("article_type", -1);
                long flags = getLongNumber("flags", 0);
                long groupId = getLongNumber("groupid");
                // A non-positive group id is reported to b.a as "error_open_detail", with the id
                // and the full URI. No intent is built for it, because the block below requires
                // groupId > 0.
                if (groupId <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("groupId", groupId);
                    if (this.mUri != null) {
                        bundle.putString("url", this.mUri.toString());
                    }
                    android.arch.lifecycle.b.a("error_open_detail", bundle);
                }
                long itemId = getLongNumber("item_id", 0);
                int aggrType = getIntNumber("aggr_type", 0);
                long adId = getLongNumber("ad_id");
                long fromGid = getLongNumber("from_gid");
                int listType = getIntNumber("list_type_lock_screen");
                String newCategoryName = getParameterString("category");
                String mUseMonitor = getParameterString("use_monitor");
                boolean gotoComment = false;
                // The repeated null check has no effect; gotoComment is true only when the URI
                // exists and showcomment passes optBoolean.
                if (!(this.mUri == null || !optBoolean(this.mUri.getQueryParameter("showcomment")) || this.mUri == null)) {
                    gotoComment = true;
                }
                boolean noHwAcceleration = !(this.mUri == null || !optBoolean(this.mUri.getQueryParameter("no_hw")) || this.mUri == null);
                // The extras are gathered in a throwaway Intent only to obtain a Bundle, which is
                // then handed to DetailRouter.
                if (groupId > 0) {
                    Intent detailIntent;
                    String detailSource = getParameterString("gd_label");
                    String articleUrl = getParameterString("article_url");
                    Intent extrasIntent = new Intent();
                    extrasIntent.putExtra("view_single_id", true);
                    extrasIntent.putExtra("group_id", groupId);
                    extrasIntent.putExtra("item_id", itemId);
                    extrasIntent.putExtra("aggr_type", aggrType);
                    extrasIntent.putExtra("group_flags", groupFlags);
                    extrasIntent.putExtra("article_type", articleType);
                    extrasIntent.putExtra("flags", flags);
                    extrasIntent.putExtra("enter_from", getParameterString("enter_from"));
                    extrasIntent.putExtra("from_gid", fromGid);
                    extrasIntent.putExtra("list_type_lock_screen", listType);
                    extrasIntent.putExtra("category", newCategoryName);
                    extrasIntent.putExtra("extra_schema_uri", this.mUri);
                    if (!StringUtils.isEmpty(mUseMonitor)) {
                        extrasIntent.putExtra("use_monitor", mUseMonitor);
                    }
                    extrasIntent.putExtra("gd_ext_json", getExtJson());
                    // An explicit gd_label wins. Otherwise a notification launch sets the source
                    // from mMsgType: 1 gives click_news_notify, 2 gives click_news_alert, and any
                    // other type sets no source.
                    if (!StringUtils.isEmpty(detailSource)) {
                        extrasIntent.putExtra("detail_source", detailSource);
                    } else if (this.mFromNotification) {
                        switch (this.mMsgType) {
                            case 1:
                                extrasIntent.putExtra("detail_source", "click_news_notify");
                                break;
                            case 2:
                                extrasIntent.putExtra("detail_source", "click_news_alert");
                                break;
                        }
                    }
                    // Ad-related extras, including the article URL and download extras, are added
                    // only when ad_id is positive.
                    if (adId > 0) {
                        extrasIntent.putExtra("ad_id", adId);
                        if (!StringUtils.isEmpty(articleUrl)) {
                            extrasIntent.putExtra("article_url", articleUrl);
                        }
                        if (!StringUtils.isEmpty(this.mLogExtra)) {
                            extrasIntent.putExtra("bundle_download_app_extra", this.mLogExtra);
                        }
                        if (!TextUtils.isEmpty(this.mSource)) {
                            extrasIntent.putExtra("bundle_source", this.mSource);
                        }
                        extrasIntent.putExtra("bundle_ad_intercept_flag", this.mInterceptFlag);
                        extrasIntent.putExtra("bundle_disable_download_dialog", this.mDisableDownloadDialog);
                    }
                    if (noHwAcceleration) {
                        extrasIntent.putExtra("bundle_no_hw_acceleration", noHwAcceleration);
                    }
                    if (gotoComment) {
                        extrasIntent.putExtra("is_jump_comment", gotoComment);
                    }
                    if (Logger.debug()) {
                        Logger.d("AdsAppActivity", "detail end");
                    }
                    // The video detail intent is chosen when c.a returns true for either flags or
                    // groupFlags; only when both return false does the ordinary detail intent get
                    // built.
                    if (!c.a(flags) && !c.a((long) groupFlags)) {
                        detailIntent = ServiceLocator.getService(DetailRouter.class).createDetailIntent(this, extrasIntent.getExtras());
                    } else {
                        detailIntent = ServiceLocator.getService(DetailRouter.class).createVideoDetailIntent(this, extrasIntent.getExtras());
                    }
                    intent = detailIntent;
                }
            }
            if ("search".equals(this.mHost)) {
                intent = handleRelateSearchIntent();
            }
            if ("more".equals(this.mHost)) {
                // The settings screen is addressed by class name string, so renaming that activity
                // breaks this host without a compile error.
                intent = new Intent();
                intent.setClassName(this, "com.ss.android.mine.BaseSettingActivity");
                intent.putExtra("tag", "news");
            }
            if ("notification".equals(this.mHost)) {
                intent = MessageNotificationActivity.createIntent(this);
            }
            if ("msg".equals(this.mHost)) {
                intent = MessageNotificationActivity.createIntent(this);
            }
            if ("favorite".equals(this.mHost)) {
                intent = handleFavorite();
            }
            // For enter_from "feed_header_footer_click", the card_id and a {"source":"card"}
            // object are first passed to c.a. The entry list screen opens either way.
            if ("add_entry".equals(this.mHost)) {
                if ("feed_header_footer_click".equals(getParameterString("enter_from"))) {
                    JSONObject mLabelExtObject = new JSONObject();
                    mLabelExtObject.put("source", "card");
                    c.a(this, "subscription", "enter", getLongNumber("card_id"), 0L, mLabelExtObject);
                }
                intent = new Intent(this, EntryGroupListActivity.class);
            }
            if ("category_feed".equals(this.mHost)) {
                String newCategoryName2 = getParameterString("category");
                String categoryType = getParameterString("type");
                String categoryTitle = getParameterString("name");
                // Without a category parameter no intent is built here, and the launch falls back
                // to the launch intent.
                if (!StringUtils.isEmpty(newCategoryName2)) {
                    intent = SingleAppData.checkTrafficTrack().createIntent();
                    tweakIntent4Home(intent);
                    intent.putExtra("open_category_name", newCategoryName2);
                    if (!StringUtils.isEmpty(categoryType)) {
                        intent.putExtra("open_category_type", categoryType);
                    }
                    if (!StringUtils.isEmpty(categoryTitle)) {
                        intent.putExtra("open_category_title", categoryTitle);
                    }
                }
            }
            // entry_id takes priority over media_id. The older mediaid key is read only when
            // media_id comes back as -1. Example: entry_id=0 and media_id=42 put mediaid 42;
            // entry_id=7 puts 7 whatever media_id holds.
            if ("media_account".equals(this.mHost) || "pgcprofile".equals(this.mHost)) {
                intent = new Intent(this, PgcActivity.class);
                long mediaId = getLongNumber("entry_id");
                long addUserID = getLongNumber("media_id");
                String mPageJson = getParameterString("gd_ext_json");
                if (addUserID == -1) {
                    addUserID = getLongNumber("mediaid");
                }
                if (mediaId > 0) {
                    intent.putExtra("mediaid", mediaId);
                } else if (addUserID > 0) {
                    intent.putExtra("mediaid", addUserID);
                }
                if (!StringUtils.isEmpty(mPageJson)) {
                    intent.putExtra("gd_ext_json", mPageJson);
                }
                // page_type is parsed only when the raw query value is non-empty, and it is passed
                // on only when the parsed value is zero or more.
                String pageTypeStr = this.mUri.getQueryParameter("page_type");
                int pageType = -1;
                if (!StringUtils.isEmpty(pageTypeStr)) {
                    pageType = getIntNumber("page_type");
                }
                if (pageType >= 0) {
                    intent.putExtra("page_type", pageType);
                }
                intent.putExtra("use_swipe", true);
            }
            if ("wenda_list".equals(this.mHost)) {
                intent = ActionServiceImpl.getInstance().createIntent(this);
                if (intent != null) {
                    String answerId = getParameterString("enterfrom_answerid");
                    String scope = getParameterString("scope");
                    // Starts from getExtJson and adds scope and then ansid (the enterfrom_answerid
                    // value) to the JSON string carried as gd_ext_json.
                    intent.putExtra("gd_ext_json", JsonUtils.putString(JsonUtils.putString(getExtJson(), "scope", scope), "ansid", answerId));
                    intent.putExtra("qid", getParameterString("qid"));
                    intent = addApiParamsToIntent(intent);
                }
            }
            if ("wenda_list_more".equals(this.mHost)) {
                intent = ActionServiceImpl.getInstance().createDetailIntent(this);
                if (intent != null) {
                    intent.putExtra("gd_ext_json", getExtJson());
                    intent.putExtra("qid", getParameterString("qid"));
                    intent = addApiParamsToIntent(intent);
                }
            }
            // The same extras as the detail host are used, keyed by the answer id. groupid is read
            // only when ansid comes back as -1. There is no lock-screen list type or category
            // here, and the target intent comes from ActionServiceImpl rather than DetailRouter.
            if ("wenda_detail".equals(this.mHost)) {
                int groupFlags = getIntNumber("group_flags", 0);
                int articleType = getIntNumber("article_type", -1);
                long flags = getLongNumber("flags", 0);
                long groupId = getLongNumber("ansid");
                if (groupId == -1) {
                    groupId = getLongNumber("groupid");
                }
                long itemId = getLongNumber("item_id", 0);
                int aggrType = getIntNumber("aggr_type", 0);
                long adId = getLongNumber("ad_id");
                long fromGid = getLongNumber("from_gid");
                boolean gotoComment = (this.mUri == null || !optBoolean(this.mUri.getQueryParameter("showcomment")) || this.mUri == null) ? false : true;
                boolean noHwAcceleration;
                if (!(this.mUri == null || !optBoolean(this.mUri.getQueryParameter("no_hw")) || this.mUri == null)) {
                    noHwAcceleration = true;
                } else {
                    noHwAcceleration = false;
                }
                if (groupId > 0) {
                    String detailSource = getParameterString("gd_label");
                    String articleUrl = getParameterString("article_url");
                    Intent extrasIntent = new Intent();
                    extrasIntent.putExtra("view_single_id", true);
                    extrasIntent.putExtra("group_id", groupId);
                    extrasIntent.putExtra("item_id", itemId);
                    extrasIntent.putExtra("aggr_type", aggrType);
                    extrasIntent.putExtra("group_flags", groupFlags);
                    extrasIntent.putExtra("article_type", articleType);
                    extrasIntent.putExtra("flags", flags);
                    extrasIntent.putExtra("enter_from", getParameterString("enter_from"));
                    extrasIntent.putExtra("from_gid", fromGid);
                    // gd_ext_json here is the getExtJson result with the scope parameter added.
                    extrasIntent.putExtra("gd_ext_json", JsonUtils.putString(getExtJson(), "scope", getParameterString("scope")));
                    if (!StringUtils.isEmpty(detailSource)) {
                        extrasIntent.putExtra("detail_source", detailSource);
                    } else if (this.mFromNotification) {
                        switch (this.mMsgType) {
                            case 1:
                                extrasIntent.putExtra("detail_source", "click_news_notify");
                                break;
                            case 2:
                                extrasIntent.putExtra("detail_source", "click_news_alert");
                                break;
                        }
                    }
                    if (adId > 0) {
                        extrasIntent.putExtra("ad_id", adId);
                        if (!StringUtils.isEmpty(articleUrl)) {
                            extrasIntent.putExtra("article_url", articleUrl);
                        }
                        if (!StringUtils.isEmpty(this.mLogExtra)) {
                            extrasIntent.putExtra("bundle_download_app_extra", this.mLogExtra);
                        }
                        if (!TextUtils.isEmpty(this.mSource)) {
                            extrasIntent.putExtra("bundle_source", this.mSource);
                        }
                        extrasIntent.putExtra("bundle_ad_intercept_flag", this.mInterceptFlag);
                        extrasIntent.putExtra("bundle_disable_download_dialog", this.mDisableDownloadDialog);
                    }
                    if (noHwAcceleration) {
                        extrasIntent.putExtra("bundle_no_hw_acceleration", noHwAcceleration);
                    }
                    if (gotoComment) {
                        extrasIntent.putExtra("is_jump_comment", gotoComment);
                    }
                    Intent detailIntent = ActionServiceImpl.getInstance().createIntentWithBundle(this, null);
                    detailIntent.putExtras(extrasIntent.getExtras());
                    intent = addApiParamsToIntent(detailIntent);
                }
            }
            if ("talk".equals(this.mHost)) {
                intent = new Intent(this, UpdateDetailActivity.class);
                // A missing or non-numeric id throws out of this branch to the outer catch and
                // yields null. Only the optional is_from_u11 and item_id parsing is guarded
                // locally, so a bad value there still leaves an intent carrying the id.
                intent.putExtra("id", Long.valueOf(getParameterString("id")).longValue());
                try {
                    int isFromU11 = Integer.valueOf(getParameterString("is_from_u11")).intValue();
                    if (isFromU11 > 0) {
                        intent.putExtra("is_from_u11", isFromU11);
                        intent.putExtra("item_id", Long.valueOf(getParameterString("item_id")).longValue());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if ("awemevideo".equals(this.mHost)) {
                // Without a network connection this host yields null, and startAppActivity falls
                // back to the launch intent.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    String enterFrom = getParameterString("enter_type");
                    String sourceFrom = getParameterString("source_from");
                    String categoryName = getParameterString("category_name");
                    String showcomment = getParameterString("show_comment");
                    String imageInfo = getParameterString("image_info");
                    String enterDetailType = getParameterString("enter_detail_type");
                    boolean isOnHotsoonTab = Boolean.parseBoolean(getParameterString("is_on_hotsoon_tab"));
                    String hasMoreStr = getParameterString("has_more");
                    // There are three cases. Profile sources get only enter_detail_type (2 for
                    // my_profile, 1 otherwise). A video_feed source with an enter_type uses the
                    // shared DetailEnterParams bundle as it stands. Everything else builds a full
                    // bundle from the query parameters.
                    if (!("my_profile".equals(sourceFrom) || "other_profile".equals(sourceFrom))) {
                        if (!"video_feed".equals(sourceFrom) || StringUtils.isEmpty(enterFrom)) {
                            intent = new Intent();
                            intent.setClassName(getPackageName(), "com.ss.android.ugc.detail.detail.ui.v2.view.TikTokDetailActivity");
                            Bundle bundle = DetailEnterParams.getInstance().buildBundle();
                            // enter_detail_type is 1 only when enter_detail_type=1 and the source
                            // is not "activity". Example: source_from=activity with
                            // enter_detail_type=1 gives 3.
                            if (!"activity".equals(sourceFrom) && "1".equals(enterDetailType)) {
                                bundle.putLong("enter_detail_type", 1);
                            } else {
                                bundle.putLong("enter_detail_type", 3);
                            }
                            // A show_comment that cannot be parsed after trimming leaves the key
                            // unset, while a missing one sets 0. has_more, by contrast, falls back
                            // to 0 both when empty and when unparsable.
                            if (!TextUtils.isEmpty(showcomment)) {
                                try {
                                    bundle.putInt("show_comment", Integer.parseInt(showcomment.trim()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                bundle.putInt("show_comment", 0);
                            }
                            if (!TextUtils.isEmpty(imageInfo)) {
                                bundle.putString("image_info", imageInfo);
                            }
                            bundle.putBoolean("is_on_hotsoon_tab", isOnHotsoonTab);
                            try {
                                if (TextUtils.isEmpty(hasMoreStr)) {
                                    bundle.putInt("has_more", 0);
                                } else {
                                    bundle.putInt("has_more", Integer.parseInt(hasMoreStr));
                                }
                            } catch (Exception e2) {
                                bundle.putInt("has_more", 0);
                            }
                            String decouplingCategoryParams = "";
                            // Overrides apply only when the URI has no decoupling_category_name.
                            // Notification launches take precedence (type 14), then the
                            // "__search__" category (13), then "profile" (1). Each override
                            // appends the decoupling parameter to open_url.
                            if (this.mUri.getQueryParameter("decoupling_category_name") == null) {
                                if (this.mFromNotification) {
                                    bundle.putString("category_name", "notification");
                                    bundle.putLong("enter_detail_type", 14);
                                    decouplingCategoryParams = "&decoupling_category_name=hotsoon_video_detail_draw";
                                } else if ("__search__".equals(categoryName)) {
                                    bundle.putString("category_name", categoryName);
                                    bundle.putLong("enter_detail_type", 13);
                                    decouplingCategoryParams = "&decoupling_category_name=hotsoon_video_detail_draw";
                                } else if ("profile".equals(categoryName)) {
                                    bundle.putString("category_name", categoryName);
                                    bundle.putLong("enter_detail_type", 1);
                                    decouplingCategoryParams = "&decoupling_category_name=hotsoon_video_detail_draw";
                                }
                            }
                            intent.putExtras(bundle);
                            // open_url is the original URI with from_notification appended as 1 or
                            // 0, plus the decoupling parameter if set. The appended text begins
                            // with "&", so it assumes the URI already has a query string.
                            intent.putExtra("open_url", this.mUri.toString() + "&from_notification=" + (this.mFromNotification ? 1 : 0) + (TextUtils.isEmpty(decouplingCategoryParams) ? "" : decouplingCategoryParams));
                            // putExtras copied the bundle's contents into the intent above, so
                            // clearing the DetailEnterParams bundle here leaves the intent's
                            // extras intact. This clear is repeated in each of the three cases.
                            DetailEnterParams.getInstance().buildBundle().clear();
                        } else {
                            intent = new Intent();
                            intent.setClassName(getPackageName(), "com.ss.android.ugc.detail.detail.ui.v2.view.TikTokDetailActivity");
                            intent.putExtras(DetailEnterParams.getInstance().buildBundle());
                            intent.putExtra("open_url", this.mUri.toString());
                            DetailEnterParams.getInstance().buildBundle().clear();
                        }
                    } else {
                        intent = new Intent();
                        intent.setClassName(getPackageName(), "com.ss.android.ugc.detail.detail.ui.v2.view.TikTokDetailActivity");
                        Bundle bundle = DetailEnterParams.getInstance().buildBundle();
                        bundle.putLong("enter_detail_type", "my_profile".equals(sourceFrom) ? 2 : 1);
                        intent.putExtras(bundle);
                        intent.putExtra("open_url", this.mUri.toString());
                        DetailEnterParams.getInstance().buildBundle().clear();
                    }
                    // report is called once per network-available launch of this host, whichever
                    // case built the intent.
                    DetailEnterParams.getInstance().report();
                } else {
                    c.a("AdsAppActivity : net work is not available");
                    intent = null;
                }
            }
            if ("login".equals(this.mHost)) {
                intent = handleLogin();
            }
            if ("main_feed".equals(this.mHost)) {
                intent = new Intent();
                intent.setComponent(new ComponentName(getPackageName(), "com.ss.android.article.video.lite.activity.MainActivity"));
                // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instance and removes
                // everything above it, rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            if ("choose_city".equals(this.mHost)) {
                intent = new Intent();
                intent.setClassName(this, "com.ss.android.article.base.feature.category.activity.CityListActivity");
                intent.putExtra("from", getParameterString("click_from"));
            }
            if ("comment_detail".equals(this.mHost)) {
                intent = new Intent(this, UpdateDetailActivity.class);
                intent.putExtra("id", Long.valueOf(getParameterString("comment_id")).longValue());
            }
            if ("popup_browser".equals(this.mHost)) {
                // The browser intent built by handleWebviewBrowser keeps its extras, but its
                // target is replaced with the purchase browser activity. pull_close defaults to 1.
                intent = handleWebviewBrowser(this, this.mUri, false, true);
                intent.setComponent(new ComponentName(getPackageName(), "com.ss.android.article.base.feature.detail2.purchase.PurchaseBrowserActivity"));
                intent.putExtra("pull_close", getIntNumber("pull_close", 1));
            }
            String logPB = getParameterString("log_pb");
            if ("thread_detail".equals(this.mHost)) {
                long tid = getLongNumber("tid");
                // A negative tid falls back to the id parameter.
                if (tid < 0) {
                    tid = getLongNumber("id");
                }
                boolean showForum = getIntNumber("show_forum") != 0;
                int actionType = getIntNumber("action_type");
                long videoPosition = getLongNumber("video_play_position", 0);
                String threadCategory = getParameterString("category_id");
                String videoCategory = getParameterString("category_name");
                String enterFrom2 = getParameterString("enter_from");
                String stickComments = getParameterString("stick_commentids");
                IUgcDetailDepend iUgcDetailDepend = ModuleManager.getModuleOrNull(IUgcDetailDepend.class);
                if (iUgcDetailDepend != null) {
                    intent = iUgcDetailDepend.createPostDetailIntent(this);
                }
                if (intent != null) {
                    intent.putExtra("log_pb", logPB);
                    intent.putExtra("post_id", tid);
                    intent.putExtra("show_forum", showForum);
                    // category_name takes priority over category_id here, but the shared step
                    // below overwrites category_id with the raw parameter whenever that parameter
                    // is non-empty. Example: category_name=a and category_id=b end with
                    // category_id b.
                    if (TextUtils.isEmpty(videoCategory)) {
                        videoCategory = threadCategory;
                    }
                    intent.putExtra("category_id", videoCategory);
                    intent.putExtra("enter_from", enterFrom2);
                    intent.putExtra("gd_ext_json", getExtJson());
                    intent.putExtra("video_play_position", videoPosition);
                    intent.putExtra("stick_comment_ids_str", stickComments);
                    intent = addApiParamsToIntent(intent);
                    // action_type 1 opens the comment dialog, 2 jumps to the comment list, and any
                    // other value does neither.
                    if (actionType == 1) {
                        intent.putExtra("show_comment_dialog", true);
                    } else if (actionType == 2) {
                        intent.putExtra("jump_to_comment", true);
                    }
                    Comment replyComment = null;
                    long userId = getLongNumber("user_id");
                    String screenName = getParameterString("screen_name");
                    long commentId = getLongNumber("comment_id");
                    // A reply target is attached only when all three of a positive user_id, a
                    // non-empty screen_name and a positive comment_id are present.
                    if (userId > 0 && !StringUtils.isEmpty(screenName) && commentId > 0) {
                        User replyUser = new User();
                        replyUser.mId = userId;
                        replyUser.mScreenName = screenName;
                        replyComment = new Comment();
                        replyComment.mUser = replyUser;
                        replyComment.mId = commentId;
                    }
                    if (replyComment != null) {
                        intent.putExtra("reply_comment", replyComment);
                    }
                    long msgId = getLongNumber("msg_id", 0);
                    String referTab = getParameterString("tab_index");
                    intent.putExtra("msg_id", msgId);
                    intent.putExtra("refer_tab", referTab);
                }
            }
            // The steps below run for every host's intent. They add growth_from, category_id,
            // from_category, list_type and swipe_mode, and they copy gd_ext_json only when the
            // branch did not already set one.
            if (intent == null) {
                return null;
            }
            String growthFrom = this.mUri.getQueryParameter("growth_from");
            if (!TextUtils.isEmpty(growthFrom)) {
                intent.putExtra("growth_from", growthFrom);
            }
            String mCategoryId = getParameterString("category_id");
            if (!StringUtils.isEmpty(mCategoryId)) {
                intent.putExtra("category_id", mCategoryId);
            }
            String from_Category = getParameterString("from_category");
            if (!StringUtils.isEmpty(from_Category)) {
                intent.putExtra("from_category", from_Category);
            }
            String mScopeJson = getParameterString("gd_ext_json");
            String intentScopeJson = intent.getExtras() != null ? intent.getExtras().getString("gd_ext_json") : null;
            if (!StringUtils.isEmpty(mScopeJson) && StringUtils.isEmpty(intentScopeJson)) {
                intent.putExtra("gd_ext_json", mScopeJson);
            }
            int listType = getIntNumber("list_type");
            // -1 means list_type is absent, so no extra is added.
            if (listType != -1) {
                intent.putExtra("list_type", listType);
            }
            // swipe_mode defaults to 2 when the parameter is absent.
            intent.putExtra("swipe_mode", getIntNumber("swipe_mode", 2));
            applyBrowserBtnStyleToIntent(intent, this.mUri);
            return intent;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the gd_ext_json parameter unchanged when non-empty. Otherwise it builds a JSON
     * object holding only enter_from, or "{}" when enter_from is empty too. Example: no
     * gd_ext_json and enter_from=push gives {"enter_from":"push"}.
     */
    private String getExtJson() {
        String mScopeJson = getParameterString("gd_ext_json");
        if (TextUtils.isEmpty(mScopeJson)) {
            JSONObject mScopeObject = new JSONObject();
            String enterFrom = getParameterString("enter_from");
            if (TextUtils.isEmpty(enterFrom)) {
                return mScopeObject.toString();
            }
            try {
                mScopeObject.put("enter_from", enterFrom);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return mScopeObject.toString();
        }
        return mScopeJson;
    }

    private Intent handleFavorite() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.ss.android.article.base.feature.favorite.FavoriteActivity");
        // REORDER_TO_FRONT brings an existing favorites activity forward instead of creating a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    private Intent handleFriendProfileIntent() {
        if (this.mUri == null) {
            return null;
        }
        Intent profileIntent;
        long uid = getLongNumber("uid");
        String source = getParameterString("source");
        String refer = getParameterString("refer");
        String profileUserId = getParameterString("profile_user_id");
        String groupId = getParameterString("group_id");
        String fromPage = getParameterString("from_page");
        String categoryName = getParameterString("category_name");
        int fromSearch = getIntNumber("fromSearch");
        // A profile intent is built only for a positive uid that differs from the signed-in user,
        // or for any positive uid when nobody is signed in. Viewing one's own uid, or a missing
        // uid, returns null.
        if (uid > 0 && (!this.mSpipeData.isLogin || uid != this.mSpipeData.userId)) {
            ArticleAppData.obtainInstance();
            profileIntent = ArticleAppData.getProfileIntent(this, uid, source == null ? "" : source);
        } else {
            profileIntent = null;
        }
        if (profileIntent != null) {
            profileIntent.putExtra("refer", refer);
            profileIntent.putExtra("profile_user_id", profileUserId);
            profileIntent.putExtra("group_id", groupId);
            profileIntent.putExtra("from_page", fromPage);
            profileIntent.putExtra("category_name", categoryName);
            profileIntent.putExtra("fromSearch", fromSearch);
            applyBrowserBtnStyleToIntent(profileIntent, this.mUri);
        }
        return profileIntent;
    }

    private Intent handleHomeIntent() {
        Intent intent = null;
        // Only the paths /news, /activity and /category produce an intent; any other path returns
        // null. tweakIntent4Home ignores null, so that case is harmless.
        if ("/news".equals(this.mPath)) {
            intent = SingleAppData.checkTrafficTrack().createIntent();
            String subPath = this.mUri.getQueryParameter("default_tab");
            // Without default_tab, /news opens the "__all__" category; otherwise the tab extra is
            // "tab_" plus the value. Example: default_tab=video gives tab_video.
            if (TextUtils.isEmpty(subPath)) {
                intent.putExtra("open_category_name", "__all__");
            } else {
                intent.putExtra("tab", "tab_" + subPath);
            }
        }
        if ("/activity".equals(this.mPath)) {
            intent = SingleAppData.checkTrafficTrack().createIntent();
            intent.putExtra("view_update", true);
        }
        if ("/category".equals(this.mPath)) {
            intent = SingleAppData.checkTrafficTrack().createIntent();
            intent.putExtra("view_category", true);
        }
        tweakIntent4Home(intent);
        String growthFrom = this.mUri == null ? "" : this.mUri.getQueryParameter("growth_from");
        if (!StringUtils.isEmpty(growthFrom)) {
            // A non-empty growth_from is passed to c.c with "launch" on the home path, in addition
            // to the growth_from extra added later in getAppIntent.
            c.c(this, "launch", growthFrom);
        }
        return intent;
    }

    private Intent handleLogin() {
        String platform = standardizePlatform(getParameterString("platform"));
        String titleType = this.mUri.getQueryParameter("title_type");
        String loginText = this.mUri.getQueryParameter("login_source");
        LoginService service = ServiceLocator.getService(LoginService.class);
        // The mobile platform returns null when a user is already signed in, so the launch intent
        // opens instead of a login screen. The other two accepted platforms always get a login
        // intent, and unknown platforms get null.
        if ("mobile".equals(platform)) {
            if (this.mSpipeData.isLogin) {
                return null;
            }
            Intent intent = service.createLoginIntent(this, platform);
            intent.putExtras(c.g(titleType, loginText));
            return intent;
        } else if ("weixin".equals(platform) || "qzone_sns".equals(platform)) {
            Intent loginIntent = service.createLoginIntent(this, platform);
            loginIntent.putExtras(c.g(titleType, loginText));
            return loginIntent;
        } else {
            return null;
        }
    }

    private Intent handleRelateSearchIntent() {
        if (this.mUri == null) {
            return null;
        }
        Intent intent = new Intent();
        // The alias activity is chosen when this activity is the root of its task, and the plain
        // search activity otherwise.
        intent.setClassName(this, isTaskRoot() ? "com.ss.android.article.base.feature.search.SearchActivityAlias" : "com.ss.android.article.base.feature.search.SearchActivity");
        intent.putExtra("keyword", this.mUri.getQueryParameter("keyword"));
        intent.putExtra("from", this.mUri.getQueryParameter("from"));
        intent.putExtra("source", getParameterString("source"));
        return intent;
    }

    /**
     * Null or empty hosts are rejected before the set lookup.
     */
    public static boolean isSupportHost(String host) {
        return StringUtils.isEmpty(host) ? false : SUPPORT_HOST_SET.contains(host);
    }

    /**
     * Renames the "qq" value to the form handleLogin checks. Null, empty and all other values are
     * returned unchanged.
     */
    private String standardizePlatform(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return platform;
        }
        switch (platform) {
            case "mobile":
                return "mobile";
            case "weixin":
                return "weixin";
            case "qq":
                return "qzone_sns";
            default:
                return platform;
        }
    }

    /**
     * CLEAR_TASK needs API 11, hence the annotation. It only takes effect together with
     * FLAG_ACTIVITY_NEW_TASK, which startAppActivity adds on some paths.
     */
    @TargetApi(11)
    private void tweakIntent4Home(Intent intent) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void checkUrlValid(Uri uri) {
        if (uri != null) {
            this.mCheckValid = true;
            SSCallback checkValidCallback = new SchemaCheckCallback(this);
            String url = null;
            try {
                url = uri.getQueryParameter("url");
            } catch (Exception e) {
            }
            if (StringUtils.isEmpty(url)) {
                checkValidCallback.onCallback(false);
                return;
            }
            RetrofitUtils.createSsService("https://schema-check.example/", ISchemaCheckApi.class).checkValid(url).enqueue(new CheckValidCallback(checkValidCallback));
        }
    }

    @Override
    public boolean getStayOriginTask(Uri uri) {
        if (uri == null) {
            return false;
        }
        String mGdlabel = uri.getQueryParameter("gd_label");
        if (!"detail".equals(uri.getHost())) {
            return false;
        }
        if ("baidu_inapp".equals(mGdlabel)) {
            return true;
        }
        if ("toutiao_yy".equals(mGdlabel)) {
            return true;
        }
        try {
            if ("0".equals(uri.getQueryParameter("stay_tt"))) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void setIsFromApn(boolean isFomApn) {
        StayPageLinkManager.InstanceHolder.getInstance().inTransition = isFomApn;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent == null) {
            c.a("AdsAppActivity.startActivityForResult(): " + this.mUri.toString());
            finish();
            return;
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startAppActivity() {
        if (Logger.debug()) {
            Logger.d("AdsAppActivity", "startAppActivity start");
        }
        if (!checkGoProfile()) {
            Intent intent = getAppIntent();
            if (intent == null) {
                intent = IntentUtils.getLaunchIntentForPackage(this, getPackageName());
            }
            try {
                if (this.mFromNotification) {
                    intent.putExtra("from_notification", true);
                    if (!StringUtils.isEmpty(this.mNotificationSource)) {
                        intent.putExtra("notification_source", this.mNotificationSource);
                    }
                    // Sets the global AppLog launch source to 2 for notification launches.
                    AppLog.mLaunchFrom = 2;
                }
                setIsFromApn(this.mFromNotification);
                boolean stayOriginTask = getStayOriginTask(this.mUri);
                List<ActivityManager.RecentTaskInfo> recentTasks;
                ActivityManager.RecentTaskInfo singleTaskInfo;
                // Launches originating from this app always get stay_tt 1 and no new-task flag.
                // Otherwise, stayOriginTask keeps the screen in the current task with stay_tt 0,
                // and its absence adds NEW_TASK with stay_tt 1.
                if (this.isFromSelf) {
                    intent.putExtra("stay_tt", 1);
                } else if (isActivityInThirdAppTask()) {
                    if (Logger.debug()) {
                        Logger.d("AdsAppActivity", "isActivityInThirdAppTask = true");
                    }
                    if (stayOriginTask) {
                        if (Logger.debug()) {
                            Logger.d("AdsAppActivity", "stayOriginTask = true");
                        }
                        intent.putExtra("stay_tt", 0);
                    } else {
                        if (Logger.debug()) {
                            Logger.d("AdsAppActivity", "stayOriginTask = false");
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("stay_tt", 1);
                    }
                } else {
                    if (Logger.debug()) {
                        Logger.d("AdsAppActivity", "isActivityInThirdAppTask = false");
                    }
                    if (stayOriginTask) {
                        if (Logger.debug()) {
                            Logger.d("AdsAppActivity", "stayOriginTask = true");
                        }
                        intent.putExtra("stay_tt", 0);
                        try {
                            // Remember the task the user came from so it can be returned to later
                            recentTasks = ((ActivityManager) getSystemService("activity")).getRecentTasks(2, ActivityManager.RECENT_IGNORE_UNAVAILABLE);
                            // Index 1 of the two most recent tasks is used. Its id and base intent
                            // are stored as previous_task_id and previous_task_intent, the intent
                            // serialized with toUri(1), which is Intent.URI_INTENT_SCHEME. Any
                            // failure while reading them is ignored, and the launch proceeds
                            // without those extras.
                            if (recentTasks != null && recentTasks.size() > 1) {
                                singleTaskInfo = recentTasks.get(1);
                            } else {
                                singleTaskInfo = null;
                            }
                            if (singleTaskInfo != null && singleTaskInfo.baseIntent != null) {
                                intent.putExtra("previous_task_id", singleTaskInfo.id);
                                intent.putExtra("previous_task_intent", singleTaskInfo.baseIntent.toUri(1));
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (Logger.debug()) {
                            Logger.d("AdsAppActivity", "stayOriginTask = false");
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("stay_tt", 1);
                    }
                }
                startActivity(intent);
                if (Logger.debug()) {
                    Logger.d("AdsAppActivity", "startAppActivity end");
                }
            } catch (Exception e2) {
                Logger.e("ads app activity", "start error" + e2.toString());
            }
        }
    }
}
