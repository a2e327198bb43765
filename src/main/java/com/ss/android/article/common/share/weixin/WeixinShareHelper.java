/*
 * Shares content to WeChat chat sessions (target 0) or moments (target 1) through a single
 * process-wide instance that keeps per-share state in its fields. accept is the entry point: it
 * checks the context, data hook and WeChat availability, then dispatches on the bean's runtime
 * type. Several builders fill shareTitle, shareDesc, shareUrl, imageUrl and a back-link extra
 * string before sendShare hands them to ShareBuilder. Article and detail beans may instead go
 * asynchronous, either through a token-share request whose callback resumes the flow or through
 * requestShortUrl, which shows a progress dialog and passes the reply to ShareUrlCallback.
 * shareByIntent and ShareImageTask launch WeChat's own activities, attaching a local image file
 * when one exists. Fields survive between shares until reset clears them, and the three-argument
 * getInstance sets the scene that accept uses.
 */
package com.ss.android.article.common.share.weixin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.article.common.share.R;
import com.ss.android.article.common.share.base.ShareBase;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.article.common.share.interf.IShareCommonBean;
import com.ss.android.article.common.share.interf.IShareDataBean;
import com.ss.android.article.common.share.interf.IShareDataHook;
import com.ss.android.article.common.share.interf.ShareDetailBean;
import com.ss.android.article.common.share.interf.ShareEntryBean;
import com.ss.android.article.common.share.interf.ShareImagePostBean;
import com.ss.android.article.common.share.interf.ShareImageListBean;
import com.ss.android.article.common.share.interf.ShareLinkBean;
import com.ss.android.article.common.share.interf.ShareMediaBean;
import com.ss.android.article.common.share.interf.ShareSourceBean;
import com.ss.android.article.common.share.interf.ShareTextInfoBean;
import com.ss.android.article.common.share.qq.ShareEventStats;
import com.ss.android.article.common.share.utils.IGetShortUrl;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.ShareImageBean;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.handler.TokenShareManager;
import com.ss.android.article.share.handler.WeChatShareChannel;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.SpipeItem;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeixinShareHelper
        extends ShareBase
{
    /**
     * Created lazily under lock. All share state below lives on this one object, so it carries
     * over from one share to the next until reset.
     */
    private static WeixinShareHelper instance;
    private static final Object lock = new Object();
    /**
     * Source of the current Activity. When it or its Activity is null, no progress dialog is shown
     * or dismissed and article actions are not reported. reset clears it.
     */
    public ActionManager activityProvider;
    /**
     * Application-level context, so the singleton never keeps an Activity.
     */
    Context context;
    private String shareExtraString;
    /**
     * Supplies isEnabled to the channel and builders. It is replaced only when getInstance gets a
     * non-null hook, and reset never clears it.
     */
    private IShareDataHook shareDataHook;
    private String shareDesc;
    /**
     * Package-visible so ShareActionCallback can swap in a cover image before the short-URL step.
     */
    String imageUrl = "";
    /**
     * Copied to the channel's useTitle in sendShare. It is true for articles and false for the
     * entry, forum and update builders.
     */
    private boolean isArticle;
    private boolean isOwnContent;
    /**
     * Set by requestShortUrl and cleared by dismissProgressDialog and reset.
     */
    private ProgressDialog progressDialog;
    /**
     * Scene read by accept and shareByIntent: 0 for a chat session, 1 for moments. Only the
     * three-argument getInstance changes it, so it persists across shares and reset.
     */
    int shareTarget = 0;
    String shareTitle;
    String shareUrl;
    /**
     * Used together with wendaName only when setWendaInfo has set hasExtra.
     */
    private int wendaCount;
    private String wendaName;

    /**
     * Stores the application context. When the caller's package name differs from that of
     * AbsApplication's context, the AbsApplication context is used instead.
     */
    private WeixinShareHelper(Context context)
    {
        isArticle = true;
        this.context = context.getApplicationContext();
        if ((AbsApplication.getAppContext() != null) && (!TextUtils.equals(context.getPackageName(), AbsApplication.getAppContext().getPackageName()))) {
            this.context = AbsApplication.getAppContext();
        }
    }

    /**
     * Builds the singleton on first use, and later calls ignore the context. A null hook keeps the
     * previous hook, so some caller must have passed one, or accept returns false.
     */
    public static WeixinShareHelper getInstance(Context context, IShareDataHook hook)
    {
        synchronized (lock)
        {
            if (instance == null) {
                instance = new WeixinShareHelper(context);
            }
        }
        if (hook != null) {
            instance.shareDataHook = hook;
        }
        return instance;
    }

    /**
     * Same as the two-argument form, but also stores target, which every later share uses until
     * another call changes it.
     */
    public static WeixinShareHelper getInstance(Context context, IShareDataHook hook, int target)
    {
        synchronized (lock)
        {
            if (instance == null) {
                instance = new WeixinShareHelper(context);
            }
        }
        if (hook != null) {
            instance.shareDataHook = hook;
        }
        instance.shareTarget = target;
        return instance;
    }

    /**
     * Maps 0 to the session key; every other value, 1 included, yields the moments key.
     */
    public static String getShareKey(int target)
    {
        if (target == 0) {
            return "share_weixin";
        }
        return "share_weixin_moments";
    }

    // Wraps the title in the share subject format; optionally gives an image URL without extension a ".webp" suffix.
    void prepareShareContent(boolean appendWebp)
    {
        // Applies share_subject_fmt to whatever the title currently is, so running this twice
        // wraps the title twice.
        this.shareTitle = String.format(this.context.getString(R.string.share_subject_fmt), this.shareTitle);
        // The suffix is added only when neither the fifth-last nor the fourth-last character is a
        // dot. For example "p/abcdef" becomes "p/abcdef.webp", while "p/a.jpeg" and "p/ab.png"
        // stay as they are.
        if (appendWebp && !TextUtils.isEmpty(this.imageUrl) && this.imageUrl.charAt(this.imageUrl.length() - 5) != '.' && this.imageUrl.charAt(this.imageUrl.length() - 4) != '.') {
            this.imageUrl = this.imageUrl + ".webp";
        }
    }

    /**
     * Needs shareTitle, shareDesc, shareUrl, imageUrl and shareExtraString to be filled first. Target 0
     * is the session and 1 is the timeline.
     */
    boolean sendShare(int target)
    {
        // The channel is a shared instance, and the useTitle and scene set here stay on it for the
        // share that ShareBuilder performs next.
        WeChatShareChannel weChatChannel = WeChatShareChannel.getInstance(this.context, this.shareDataHook.isEnabled());
        weChatChannel.useTitle = this.isArticle;
        // Only target 1 marks the timeline scene; any other value counts as a session here.
        boolean timelineScene = true;
        if (target != 1) {
            timelineScene = false;
        }
        weChatChannel.setShareScene(timelineScene);
        ShareBuilder shareBuilder = new ShareBuilder(this.context, this.shareDataHook.isEnabled()).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline);
        // The back-link JSON travels on the content object, and the chain below takes URL,
        // description, title and image from the fields.
        shareBuilder.content.setExtraString(this.shareExtraString);
        return shareBuilder.setTargetUrl(this.shareUrl).setText(this.shareDesc).setTitle(this.shareTitle).setMedia(new ShareImageBean(this.imageUrl, false)).share();
    }

    private boolean shareArticle(ArticleShareBean article, int target, ActionManager apManager)
    {
        if (article == null)
        {
            Logger.w("WeixinShareHelper", "shareArticle article is null");
            return false;
        }
        // Kept for the token-share request in the type-4 branch.
        JSONObject contentJson = article.getExtraJson();

        this.isArticle = true;
        // The initial title comes from getVideoUrl; the branches below may wrap or replace it.
        this.shareTitle = article.getVideoUrl();
        // With wenda info set, the title is formatted with the question name and count and the
        // title tag is ignored. Otherwise a non-empty tag is prepended: tag "Hot" and title "T"
        // give "【Hot】T".
        if (this.hasExtra)
        {
            this.shareTitle = this.context.getString(R.string.wenda_share_title_format, new Object[] { this.shareTitle, this.wendaName, Integer.valueOf(this.wendaCount) });
        }
        else if (!StringUtils.isEmpty(article.getTitleTag()))
        {
            this.shareTitle = ("【" + article.getTitleTag() + "】" + this.shareTitle);
        }
        boolean isTimeLine;
        if (target == 1) {
            isTimeLine = true;
        } else {
            isTimeLine = false;
        }
        // The same channel string is passed as both arguments of getShareUrlWithFrom.
        String strChannel = isTimeLine ? "weixin_moments" : "weixin";
        this.shareUrl = article.getShareUrlWithFrom(strChannel, strChannel);
        this.shareDesc = article.getAbstract();
        // The image falls back in order: cover image, large image, then the first entry of the
        // image list. If none yields a URL it stays null or empty.
        this.imageUrl = null;
        if ((article != null) && (article.getCoverImage() != null)) {
            this.imageUrl = ImageInfo.getUrlFromImageInfo(article.getCoverImage(), true);
        }
        if (StringUtils.isEmpty(this.imageUrl)) {
            if ((article != null) && (article.getLargeImage() != null)) {
                this.imageUrl = ImageInfo.getUrlFromImageInfo(article.getLargeImage(), true);
            }
        }
        if ((StringUtils.isEmpty(this.imageUrl)) && (article != null) && (article.getImageList() != null) && (article.getImageList().size() > 0)) {
            this.imageUrl = ImageInfo.getUrlFromImageInfo(article.getImageList().get(0), true);
        }
        // The category string is parsed as a JSON share-control object. A parse failure is only
        // printed, and the normal share path below then runs.
        if (!TextUtils.isEmpty(article.getCategory()))
        {
            try
            {
                JSONObject shareControl = new JSONObject(article.getCategory());
                // optString gives "" for a missing key, and isNull also rejects an explicit JSON
                // null. The control title replaces the article title only when share_url and title
                // are both present and non-empty.
                if ((!TextUtils.isEmpty(shareControl.optString("share_url"))) && (!shareControl.isNull("share_url"))) {
                    String title = shareControl.optString("title");
                    if ((!TextUtils.isEmpty(title)) && (!shareControl.isNull("title"))) {
                        this.shareTitle = title;
                    }
                }
                // share_type is itself a JSON string holding an integer per scene: "wx" for target
                // 0, "pyq" otherwise. A missing key reads as 0 and falls through to the normal
                // path.
                String temp = shareControl.optString("share_type");
                if (!StringUtils.isEmpty(temp))
                {
                    JSONObject sharetype = new JSONObject(temp);
                    int shareType = sharetype.optInt(target == 0 ? "wx" : "pyq");
                    // Types 2 and 4 return true before anything is sent. The share itself depends
                    // on the asynchronous request started here completing.
                    if ((shareType == 2) || (shareType == 4))
                    {
                        ShareAction shareAction = ShareAction.wx;
                        boolean isTokenShare = isTimeLine;
                        if (isTokenShare) {
                            shareAction = ShareAction.wxtimeline;
                        }
                        // Only moments with type 4 take the token route, and only when
                        // c.t(context) returns true. CoverImageCallback is installed on the shared
                        // TokenShareManager before the request so that it receives the result.
                        if ((isTokenShare) && (shareType == 4) && (android.arch.a.a.c.t(this.context)))
                        {
                            TokenShareManager.getInstance().callback = new CoverImageCallback(this, shareControl, target);
                            TokenShareManager.getInstance().requestTokenShare(shareAction, android.arch.a.a.c.d(contentJson));
                            return true;
                        }

                        // For moments, a weixin_cover_image entry replaces the image with
                        // getFirstImageUrl's result, which can be null.
                        ImageInfo shareCoverImage = ImageInfo.fromJson(shareControl.optJSONObject("weixin_cover_image"), false);
                        if ((shareCoverImage != null) && (isTimeLine)) {
                            this.imageUrl = getFirstImageUrl(shareCoverImage);
                        }
                        // Formats the title and adds .webp when needed. requestShortUrl then shows
                        // a progress dialog and enqueues the request for this target.
                        prepareShareContent(true);
                        requestShortUrl(target);
                        return true;
                    }
                    // Type 3 sends only the article's extra JSON as token info through a fresh
                    // builder. It bypasses the helper's fields and statistics.
                    if (shareType == 3)
                    {
                        BaseShareContent.ShareType shareType2 = BaseShareContent.ShareType.SHARE_WITH_TOKEN;
                        return new ShareBuilder(this.context).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setShareType(shareType2).setTokenShareInfo(article.getExtraJson()).share();
                    }
                }
            }
            catch (JSONException jsonException)
            {
                jsonException.printStackTrace();
            }
        }
        // If building the back link fails, shareExtraString becomes "{}" and the share still proceeds.
        JSONObject backLinkJson = new JSONObject();
        try
        {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://detail");
            urlBuilder.addParam("groupid", article.getShareGroupId());
            urlBuilder.addParam("item_id", article.getShareItemId());
            urlBuilder.addParam("aggr_type", article.getAggrType());
            urlBuilder.addParam("gd_label", "weixin_app_message");
            backLinkJson.put("localUrl", urlBuilder.build());
        }
        catch (JSONException jsonException)
        {
            Logger.w("WeixinShareHelper", "create Json execption" + jsonException.toString());
        }
        this.shareExtraString = backLinkJson.toString();
        // 11 is reported for a session and 12 for moments. The report happens only when an
        // ActionManager is set and the article is a SpipeItem, and itemId comes from setItemId.
        int actionType = 11;
        if (isTimeLine) {
            actionType = 12;
        }
        if ((apManager != null) && ((article instanceof SpipeItem))) {
            apManager.performAction(actionType, (SpipeItem)article, this.itemId);
        }
        // fillFromShareable prepares currentShareInfo for this share. With wenda info, its
        // eventName is then set to the article's author name.
        fillFromShareable(article, target);
        if (this.hasExtra) {
            this.currentShareInfo.eventName = article.getAuthorName();
        }
        // The statistics object is handed to WeChatShareChannel through its static field before
        // sending.
        WeChatShareChannel.leakCanaryCallback = this.currentShareInfo;
        return sendShare(target);
    }

    private boolean shareEntry(ShareEntryBean entryItem, int target)
    {
        if (entryItem == null)
        {
            Logger.w("WeixinShareHelper", "shareEntryItem entryItem is null");
            return false;
        }
        // Entries never use article title mode, and their title is always the app name.
        this.isArticle = false;
        this.shareTitle = this.context.getString(R.string.app_name);
        // Own content means the account's pgc media id equals the entry id. It picks the
        // my-content or other-content format, which receives name, description and landing URL in
        // that order.
        this.isOwnContent = AccountSession.getInstance().pgcMediaId == entryItem.getId();
        String name = entryItem.getName();
        String desc = entryItem.getDescription();
        String landingUrl = entryItem.getShareUrl();
        String strFormat = this.isOwnContent ? this.context.getString(R.string.pgc_share_my_content_fmt) : this.context.getString(R.string.pgc_share_other_content_fmt);
        this.shareDesc = String.format(strFormat, new Object[] { name, desc, landingUrl });
        this.shareUrl = entryItem.getShareUrl();
        this.imageUrl = entryItem.getIconUrl();
        JSONObject backLinkJson = new JSONObject();
        try
        {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://media_account");
            // The entry id is sent as both entry_id and media_id.
            urlBuilder.addParam("entry_id", entryItem.getId());
            urlBuilder.addParam("media_id", entryItem.getId());
            urlBuilder.addParam("gd_label", "weixin_app_message");
            backLinkJson.put("localUrl", urlBuilder.build());
        }
        catch (JSONException jsonException)
        {
            if (Logger.debug()) {
                Logger.d("WeixinShareHelper", "entryItem exchange json err" + jsonException.toString());
            }
        }
        this.shareExtraString = backLinkJson.toString();
        // Fills share statistics from the entry before sending.
        fillFromId(entryItem, target);
        return sendShare(target);
    }

    private boolean shareForum(ShareLinkBean forumItem, int target)
    {
        if (forumItem == null)
        {
            Logger.w("WeixinShareHelper", "shareForum forumItem is null");
            return false;
        }
        this.isArticle = false;
        // The link title falls back to the app name when empty. For moments the description
        // replaces it, even when the description is empty or null.
        this.shareTitle = (StringUtils.isEmpty(forumItem.getLinkTitle()) ? this.context.getString(R.string.app_name) : forumItem.getLinkTitle());
        this.shareDesc = forumItem.getLinkDesc();
        if (target == 1) {
            this.shareTitle = this.shareDesc;
        }
        this.shareUrl = forumItem.getShareUrl();
        this.imageUrl = forumItem.getLinkIcon();
        JSONObject backLinkJson = new JSONObject();
        try
        {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://forum");
            urlBuilder.addParam("id", forumItem.getLinkId());
            urlBuilder.addParam("gd_label", "weixin_app_message");
            backLinkJson.put("localUrl", urlBuilder.build());
        }
        catch (Throwable throwable)
        {
            Logger.w("WeixinShareHelper", "forum exchange json err " + throwable);
        }
        this.shareExtraString = backLinkJson.toString();
        // Statistics here come from startShare rather than a fill method.
        startShare(target);
        return sendShare(target);
    }

    /**
     * Builds the share straight from the post bean and never writes the helper's title,
     * description, URL or image fields.
     */
    private boolean shareGenericItem(ShareImagePostBean Item, int target)
    {
        JSONObject sourceJson = new JSONObject();
        if (Item != null)
        {
            try
            {
                sourceJson.put("source", Item.getCreateTime());
            }
            catch (JSONException jsonException) {}
        }
        String url = Item.getShareUrl();
        String title = android.arch.lifecycle.b.a(this.context, Item);
        String shareText = android.arch.lifecycle.b.a(Item);
        String imgUrl = android.arch.lifecycle.b.b(Item);
        fillFromImage(Item, target);
        // Tracking parameters use "weixin" for target 0 and "weixin_moments" for any other target.
        // Below, the session shows the title while moments show the share text as title.
        if (target == 0) {
            url = CommonQqShareHelper.appendTrackingParams(url, "weixin", "weixin");
        } else {
            url = CommonQqShareHelper.appendTrackingParams(url, "weixin_moments", "weixin_moments");
        }
        return new ShareBuilder(this.context, this.shareDataHook.isEnabled()).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(shareText).setTitle(target == 0 ? title : shareText).setTargetUrl(url).setMedia(new ShareImageBean(imgUrl, false)).share();
    }

    private boolean shareUpdate(ShareImageListBean updateItem, int target)
    {
        if (updateItem == null)
        {
            Logger.w("WeixinShareHelper", "shareUpdateItem updateItem is null");
            return false;
        }
        // Styles 200 and 201 keep the app name as title and join URL text and image source: url
        // "A" and source "B" give "A: B". A null source gives the app name in either branch.
        if ((updateItem.getStyle() == 200) || (updateItem.getStyle() == 201))
        {
            this.shareTitle = this.context.getString(R.string.app_name);
            String title = updateItem.getUrl() == null ? this.context.getString(R.string.app_name) : updateItem.getUrl();
            this.shareDesc = updateItem.getImageSource() == null ? this.context.getString(R.string.app_name) : title + ": " + updateItem.getImageSource();
            this.shareType = 203;
        }
        else
        {
            this.shareTitle = (updateItem.getUrl() == null ? this.context.getString(R.string.app_name) : updateItem.getUrl());
            this.shareDesc = (updateItem.getImageSource() == null ? this.context.getString(R.string.app_name) : updateItem.getImageSource());
            // Both style branches record share type 203.
            this.shareType = 203;
        }
        this.shareUrl = updateItem.getShareUrl();
        this.isArticle = false;
        // The image is the first in the list. Without one, an ImageInfo is built from the caption,
        // which may itself be null.
        ImageInfo firstImage = null;
        if ((updateItem.getImages() != null) && (updateItem.getImages().size() > 0)) {
            firstImage = updateItem.getImages().get(0);
        }
        ImageInfo temp = firstImage;
        if (temp == null) {
            temp = new ImageInfo(updateItem.getCaption() != null ? updateItem.getCaption() : null, null);
        }
        this.imageUrl = ImageInfo.getUrlFromImageInfo(temp, true);
        JSONObject backLinkJson = new JSONObject();
        try
        {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://talk");
            urlBuilder.addParam("id", updateItem.getId());
            urlBuilder.addParam("gd_label", "weixin_app_message");
            backLinkJson.put("localUrl", urlBuilder.build());
        }
        catch (JSONException jsonException)
        {
            Logger.w("WeixinShareHelper", "updateItem exchange json err" + jsonException.toString());
        }
        this.shareExtraString = backLinkJson.toString();
        // Records statistics for this share from the image list before sending.
        fillFromImageList(updateItem, target);
        return sendShare(target);
    }

    // Shares directly through WeChat's own activities; an image is attached in the background when there is one.
    void shareByIntent(int target)
    {
        // Any throwable, including one from startActivity, is passed to c.a instead of
        // propagating.
        try
        {
            Intent intent = new Intent();
            // Target 0 opens the chat share screen; any other value opens the moments share
            // screen.
            String className = target == 0 ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI";
            intent.setComponent(new ComponentName("com.tencent.mm", className));
            intent.setAction("android.intent.action.SEND");
            // NEW_TASK is required because the stored context is the application context, not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The image route checks the shareTarget field, not the target argument. It runs only
            // for a non-session scene with an image URL, and the progress dialog stays up until
            // ShareImageTask finishes.
            if (!StringUtils.isEmpty(this.imageUrl) && this.shareTarget != 0)
            {
                intent.setType("image/*");
                // The title-plus-URL text goes in the Kdescription extra on this route and in
                // EXTRA_TEXT on the text route.
                intent.putExtra("Kdescription", buildShareText(this.shareTitle, this.shareUrl));
                com.bytedance.common.utility.concurrent.AsyncTaskUtils.executeAsyncTask(new ShareImageTask(this.context, intent), new Void[0]);
            }
            else
            {
                dismissProgressDialog();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", buildShareText(this.shareTitle, this.shareUrl));
                this.context.startActivity(intent);
            }
        }
        catch (Throwable throwable)
        {
            android.arch.a.a.c.a(throwable);
        }
    }

    final void dismissProgressDialog()
    {
        // Dismisses only while an Activity is still available and the dialog is showing. The
        // reference is cleared in every case, so a repeat call does nothing.
        if ((this.activityProvider != null) && (this.activityProvider.getActivity() != null) && (this.progressDialog != null) && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }

    /**
     * Returns the first non-empty entry of url_list. Failing that it returns url, or local_uri
     * when url is empty. It returns null when the info is null, createImage gives null, or nothing
     * is set.
     */
    static String getFirstImageUrl(ImageInfo imageInfo)
    {
        if (imageInfo == null) {
            return null;
        }
        Image image = ImageInfo.createImage(imageInfo);
        if (image != null)
        {
            if ((image.url_list != null) && (image.url_list.size() > 0)) {
                for (int index = 0; index < image.url_list.size(); index++) {
                    String url = image.url_list.get(index).url;
                    if (!StringUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            String url = TextUtils.isEmpty(image.url) ? image.local_uri : image.url;
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return null;
    }

    void requestShortUrl(int type)
    {
        // Sends the current shareUrl with "TTLite", so shareUrl must be filled before this runs.
        Call<String> shortUrl = RetrofitUtils.createOkService("http://shorturl.example", IGetShortUrl.class).getShortUrl(this.shareUrl, "TTLite");
        if (this.activityProvider != null)
        {
            Activity activity = this.activityProvider.getActivity();
            if (activity != null)
            {
                // A dialog appears only when an Activity is available; ShareUrlCallback receives
                // the helper and type with the reply.
                this.progressDialog = new ProgressDialog(activity);
                this.progressDialog.show();
            }
        }
        shortUrl.enqueue(new ShareUrlCallback(this, type));
    }

    @Override
    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final void setWendaInfo(String wendaName, int wendaCount) {
        // Marks later article shares as wenda shares until reset clears hasExtra.
        this.hasExtra = true;
        this.wendaName = wendaName;
        this.wendaCount = wendaCount;
    }

    public final boolean isWeixinInstalled()
    {
        // Availability comes from the shared channel, and a hook must already be set.
        return WeChatShareChannel.getInstance(this.context, this.shareDataHook.isEnabled()).isEnabled();
    }

    @Override
    public final boolean accept(Object shareObj)
    {
        // Cast without a type check, so the argument must implement IShareDataBean.
        IShareDataBean shareBean = (IShareDataBean)shareObj;
        // The scene comes from the shareTarget field set by getInstance, not from this call.
        int target = this.shareTarget;

            // Without a context or hook, nothing is shared and false is returned.
            if ((this.context == null) || (this.shareDataHook == null)) {
                return false;
            }
            if (!isWeixinInstalled())
            {
                com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
                return false;
            }
            // Types are tested in this fixed order and the first match wins, so an object
            // implementing several goes to the earliest. Anything unmatched returns false.
            if ((shareBean instanceof ArticleShareBean))
            {
                ArticleShareBean article = (ArticleShareBean)shareBean;
                // Passed on so the article share can report its action.
                ActionManager apManager = this.activityProvider;
                return shareArticle(article,target,apManager) ;
            }
            if ((shareBean instanceof ShareLinkBean))
            {
                return shareForum((ShareLinkBean)shareBean, target);
            }
            if ((shareBean instanceof ShareImageListBean))
            {

                return shareUpdate((ShareImageListBean)shareBean, target);
            }
            if ((shareBean instanceof ShareEntryBean))
            {
               return shareEntry((ShareEntryBean)shareBean, target);
            }
            if ((shareBean instanceof ShareImagePostBean))
            {
                return shareGenericItem((ShareImagePostBean)shareBean,target );
            }
            if ((shareBean instanceof ShareMediaBean))
            {
                // Media shares use the subtitle as title. Moments also show it as text, while
                // sessions show the summary. The image URL comes from getPageUrl, and statistics
                // record type 212 with the group id.
                ShareMediaBean mediaBean = (ShareMediaBean)shareBean;
                long groupId = mediaBean.getId();
                String title = mediaBean.getSubtitle();
                String text = target == 1 ? title : mediaBean.getSummary();
                String image_url = mediaBean.getPageUrl();
                String targetUrl = target == 1 ? CommonQqShareHelper.appendTrackingParams(mediaBean.getShareUrl(), "weixin_moments", "weixin_moments") : CommonQqShareHelper.appendTrackingParams(mediaBean.getShareUrl(), "weixin", "weixin");
                this.shareType = 212;
                this.currentShareInfo = new ShareEventStats(this.shareType, target);
                this.currentShareInfo.groupId = groupId;
                return new ShareBuilder(this.context, this.shareDataHook.isEnabled()).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(text).setTitle(title).setTargetUrl(targetUrl).setMedia(new ShareImageBean(image_url, false)).share();
            }
            if ((shareBean instanceof ShareSourceBean))
            {
                ShareSourceBean sourceBean = (ShareSourceBean)shareBean;
                String sourceUrl = sourceBean.getShareUrl();
                // The title falls back from title to source name to app name. The text is the
                // description, or "" when it is empty.
                String title = !StringUtils.isEmpty(sourceBean.getTitle()) ? sourceBean.getTitle() : (!StringUtils.isEmpty(sourceBean.getSourceName()) ? sourceBean.getSourceName() : this.context.getString(R.string.app_name));
                String text = !StringUtils.isEmpty(sourceBean.getSourceDesc()) ? sourceBean.getSourceDesc() : "";
                String imageUrl = sourceBean.getSourceIcon();
                // Statistics record type 209 with the source id, and this builder ignores the
                // hook's setting.
                this.shareType = 209;
                this.currentShareInfo = new ShareEventStats(this.shareType, target);
                this.currentShareInfo.itemId = sourceBean.getSourceId();
                return new ShareBuilder(this.context, false).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(text).setTitle(target == 0 ? title : text).setTargetUrl(sourceUrl).setMedia(new ShareImageBean(imageUrl, false)).share();
            }
            if ((shareBean instanceof ShareTextInfoBean))
            {
                ShareTextInfoBean textInfo = (ShareTextInfoBean)shareBean;
                String text = textInfo.getFirstLine();
                String title = StringUtils.isEmpty(text) ? this.context.getString(R.string.app_name) : text;
                text = textInfo.getSecondLine();
                String image_url = textInfo.getThirdLine();
                String targetUrl = textInfo.getShareUrl();
                // Both statistics references are cleared, so nothing is recorded. The three lines
                // supply title (or the app name), text and image.
                WeChatShareChannel.leakCanaryCallback = null;
                this.currentShareInfo = null;
                return new ShareBuilder(this.context, false).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(text).setTitle(target == 0 ? title : text).setTargetUrl(targetUrl).setMedia(new ShareImageBean(image_url, false)).share();
            }
            if ((shareBean instanceof ShareDetailBean))
            {
                ShareDetailBean detailBean = (ShareDetailBean)shareBean;
                // Detail getters receive the application instance as context. The URL, image and
                // title come from getTextByKey, getTitle and getTextByCount, and an empty title
                // becomes the app name.
                Context context = AbsApplication.getInst();
                JSONObject bdShareInfo = detailBean.getExtraJson();
                this.shareUrl = detailBean.getTextByKey(context, "");
                this.imageUrl = detailBean.getTitle();
                this.shareTitle = detailBean.getTextByCount(context, target);
                if (StringUtils.isEmpty(this.shareTitle)) {
                    this.shareTitle = this.context.getString(R.string.app_name);
                }
                String text = detailBean.getSubtitle();
                boolean bdShareless = detailBean.isVisible();
                int bdShareType = 0;
                // When isVisible is true, the icon URL replaces the share URL. A non-empty bg
                // color replaces the title only when that URL is non-empty.
                if (bdShareless)
                {
                    this.shareUrl = detailBean.getIconUrl();
                    if (!TextUtils.isEmpty(this.shareUrl))
                    {
                        String bdShareTitle = detailBean.getBgColor();
                        if (!TextUtils.isEmpty(bdShareTitle)) {
                            this.shareTitle = bdShareTitle;
                        }
                    }
                    // The count map holds a type per scene under "wx" for target 0 and "pyq"
                    // otherwise. A missing map or key leaves type 0, which falls through to the
                    // plain share below.
                    String shareKey = target == 0 ? "wx" : "pyq";
                    Map<String, Integer> bdShareTypes = detailBean.getCountMap();
                    if ((bdShareTypes != null) && (!bdShareTypes.isEmpty())) {
                        Integer typeValue = bdShareTypes.get(shareKey);
                        if (typeValue != null) {
                            bdShareType = typeValue.intValue();
                        }
                    }
                    // Mirrors the article path. Moments with type 4, when c.t(context) is true, go
                    // through the token request with ShareActionCallback, which later repeats the
                    // note-image and short-URL steps. The other type 2 and 4 cases do those steps
                    // here and return true before anything is sent.
                    if ((bdShareType == 2) || (bdShareType == 4))
                    {
                        ShareAction shareAction = ShareAction.wx;
                        boolean shareScene = target == 1;
                        if (shareScene) {
                            shareAction = ShareAction.wxtimeline;
                        }
                        if ((shareScene) && (bdShareType == 4) && (android.arch.a.a.c.t(this.context)))
                        {
                            TokenShareManager.getInstance().callback = new ShareActionCallback(this, detailBean, target);
                            TokenShareManager.getInstance().requestTokenShare(shareAction, android.arch.a.a.c.d(bdShareInfo));
                            return true;
                        }

                        String bdCoverImage = detailBean.getNote();
                        if (!TextUtils.isEmpty(bdCoverImage)) {
                            this.imageUrl = bdCoverImage;
                        }
                        prepareShareContent(false);
                        requestShortUrl(target);
                        return true;
                    }

                    if (bdShareType == 3)
                    {
                        // Type 3 sends the detail's extra JSON as token info.
                        BaseShareContent.ShareType shareType = BaseShareContent.ShareType.SHARE_WITH_TOKEN;
                        return new ShareBuilder(this.context).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setShareType(shareType).setTokenShareInfo(detailBean.getExtraJson()).share();
                    }
                }
                // The plain detail share clears statistics. Sessions show the title, and moments
                // show the subtitle as title.
                WeChatShareChannel.leakCanaryCallback = null;
                this.currentShareInfo = null;
                return new ShareBuilder(this.context, false).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(text).setTitle(target == 0 ? this.shareTitle : text).setTargetUrl(this.shareUrl).setMedia(new ShareImageBean(this.imageUrl, false)).share();
            }
            if ((shareBean instanceof IShareCommonBean))
            {
                // Common beans come last. Their URL gets the scene's tracking parameters, and
                // fillFromBean records statistics before sharing.
                IShareCommonBean shareBean3 = (IShareCommonBean)shareBean;
                String commonUrl = shareBean3.getShareUrl();
                if (target == 1) {
                    this.shareUrl = CommonQqShareHelper.appendTrackingParams(commonUrl, "weixin_moments", "weixin_moments");
                } else {
                    this.shareUrl = CommonQqShareHelper.appendTrackingParams(commonUrl, "weixin", "weixin");
                }
                this.shareTitle = shareBean3.getTitle();
                this.imageUrl = shareBean3.getImageUrl();
                String text = shareBean3.getContent();
                fillFromBean(shareBean3, target);
                return new ShareBuilder(this.context, false).selectAction(target == 0 ? ShareAction.wx : ShareAction.wxtimeline).setText(text).setTitle(target == 0 ? this.shareTitle : text).setTargetUrl(this.shareUrl).setMedia(new ShareImageBean(this.imageUrl, false)).share();
            }

        // Reached when the bean matches none of the types above.
        return false;
    }

    public final void reset()
    {
        // Clears per-share state, including the dialog reference without dismissing the dialog,
        // and resets the shared channel. shareTarget and the hook are kept, and the hook must be
        // non-null because it is read below.
        this.itemId = 0L;
        this.shareType = 0;
        this.extraJson = null;
        this.activityProvider = null;
        this.isOwnContent = false;
        this.isArticle = false;
        this.shareTitle = null;
        this.shareDesc = null;
        this.shareUrl = null;
        this.imageUrl = null;
        this.shareExtraString = null;
        this.hasExtra = false;
        this.wendaName = "";
        this.wendaCount = 0;
        this.progressDialog = null;
        WeChatShareChannel.getInstance(this.context, this.shareDataHook.isEnabled());
        WeChatShareChannel.reset();
    }

    /**
     * Attaches a local copy of the image to the share intent on a background thread, then starts
     * WeChat or shows a network error on the main thread. It reads the outer imageUrl when it
     * runs, not when it is created.
     */
    final class ShareImageTask
            extends AsyncTask<Object, Object, Object>
    {
        private Context context;
        private Intent intent;

        public ShareImageTask(Context context, Intent intent)
        {
            this.context = context;
            this.intent = intent;
        }

        @Override
        protected final Object doInBackground(Object... params)
        {
            Boolean ret;
            // A missing context or intent, or no network, yields false and leads to the
            // network-error toast.
            if ((this.context != null) && (this.intent != null))
            {
                if (!NetworkUtils.isNetworkAvailable(this.context))
                {
                    ret = Boolean.valueOf(false);
                }
                else
                {
                    // The stream extra is added only when the localized file exists. The result is
                    // still true without it, so the share starts with the description only.
                    File file = new File(WeixinShareHelper.localizeText(this.context, WeixinShareHelper.this.imageUrl));
                    if (file.exists()) {
                        this.intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                    }
                    ret = Boolean.valueOf(true);
                }
            }
            else
            {
                ret = Boolean.valueOf(false);
            }
            return ret;
        }

        @Override
        protected final void onPostExecute(Object result)
        {
            Boolean success = (Boolean)result;
            // The dialog is dismissed before either outcome.
            WeixinShareHelper.this.dismissProgressDialog();
            if (success.booleanValue()) {
                this.context.startActivity(this.intent);
            } else {
                ToastUtils.showToast(this.context, this.context.getString(R.string.ss_error_network_error));
            }
        }
    }
}
