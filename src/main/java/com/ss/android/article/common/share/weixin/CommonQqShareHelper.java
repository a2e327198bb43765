/*
 * Shares app content to QQ or Qzone. accept checks the context, the bean and QQ SSO support, then
 * dispatches on the bean's runtime type. Most branches build a target URL, title, text and image
 * and end in doShare, which hands them to a ShareBuilder with the qq or qzone action. Article and
 * detail beans may instead take a token share or a short-link path. On that path requestShortUrl
 * shows a dialog and enqueues a request, and ShareResponseCallback stores the short URL in
 * shareUrl and calls startShareActivity. The shareTitle, shareUrl and imageUrl fields carry data
 * across that asynchronous step.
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
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.action.ActionManager;
import com.ss.android.article.common.share.R;
import com.ss.android.article.common.share.base.ShareBase;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.article.common.share.interf.IShareCommonBean;
import com.ss.android.article.common.share.interf.IShareDataBean;
import com.ss.android.article.common.share.interf.ShareDetailBean;
import com.ss.android.article.common.share.interf.ShareEntryBean;
import com.ss.android.article.common.share.interf.ShareImagePostBean;
import com.ss.android.article.common.share.interf.ShareImageListBean;
import com.ss.android.article.common.share.interf.ShareLinkBean;
import com.ss.android.article.common.share.interf.ShareMediaBean;
import com.ss.android.article.common.share.utils.IGetShortUrl;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.ShareImageBean;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.image.model.ImageUrl;
import com.ss.android.model.SpipeItem;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonQqShareHelper extends ShareBase {
    private static String TAG = "CommonQQShareHelper";
    /**
     * Optional. When set, it supplies the Activity for the progress dialog and records share
     * actions on SpipeItem beans, with code 17 when sharing to Qzone and 15 otherwise.
     */
    public ActionManager activityProvider;
    Context context;
    /**
     * Written by shareArticle. On the short-link path, startShareActivity checks it to choose an
     * image or a text intent, and ShareIntentTask resolves it to a file.
     */
    String imageUrl;
    private boolean isSelf;
    /**
     * Stays empty when the helper is built with a null context; otherwise it holds app_name and
     * serves as the title for article, link and entry shares.
     */
    private String appName = "";
    private ProgressDialog progressDialog;
    /**
     * Passed to each ShareBase fill method and to getTextByCount; it is 3 here and 4 in
     * QzoneShareHelper.
     */
    protected int imageLevel = 3;
    /**
     * shareTitle and shareUrl are written by shareArticle and the detail branch and read by
     * prepareShareFields and requestShortUrl. ShareResponseCallback replaces shareUrl with the
     * short URL before startShareActivity builds the text.
     */
    String shareTitle;
    String shareUrl;
    /**
     * Selects Qzone over QQ for the share action, the utm_source value, the share_type key and the
     * intent target.
     */
    protected boolean useQzone = false;

    /**
     * Prepares the Qzone image intent off the main thread, then starts it or reports a network
     * error in onPostExecute.
     */
    final class ShareIntentTask extends AsyncTask<Void, Void, Boolean> {
        private Context context;
        private Intent intent;

        public ShareIntentTask(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        protected final Boolean doInBackground(Void... params) {
            // A missing context or intent, or no network, yields false, so onPostExecute shows the
            // network-error string instead of launching.
            if (this.context == null || this.intent == null) {
                return Boolean.valueOf(false);
            } else if (!NetworkUtils.isNetworkAvailable(this.context)) {
                return Boolean.valueOf(false);
            } else {
                // The path from localizeText for the helper's current imageUrl is checked on disk.
                // When no file exists the intent is still sent as success, only without the stream
                // extra.
                File file = new File(CommonQqShareHelper.localizeText(this.context, CommonQqShareHelper.this.imageUrl));
                if (file.exists()) {
                    this.intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                }
                return Boolean.valueOf(true);
            }
        }

        @Override
        protected final void onPostExecute(Boolean success) {
            // The dialog from requestShortUrl is dismissed first, whichever way the task ended.
            CommonQqShareHelper.this.dismissProgress();
            if (success.booleanValue()) {
                this.context.startActivity(this.intent);
            } else {
                ToastUtils.showToast(this.context, this.context.getString(R.string.ss_error_network_error));
            }
        }
    }

    public CommonQqShareHelper(Context context) {
        this.context = context;
        if (this.context != null) {
            this.appName = this.context.getString(R.string.app_name);
        }
    }

    /**
     * Returns an empty string for an empty url. For example, from "weixin" and source "s" add
     * wxshare_count=1, tt_from=weixin, utm_source=s, utm_medium and utm_campaign. Empty from and
     * source still get utm_medium and utm_campaign.
     */
    static String appendTrackingParams(String url, String from, String source) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(url) || StringUtils.isEmpty(url)) {
            return "";
        }
        UrlBuilder urlBuilder = new UrlBuilder(url);
        if (!StringUtils.isEmpty(from)) {
            // Every call in this class passes "mobile_qq" as from, so wxshare_count is not added
            // on these paths.
            if ("weixin".equals(from) || "weixin_moments".equals(from)) {
                urlBuilder.addIntParam("wxshare_count", 1);
            }
            urlBuilder.addParam("tt_from", from);
        }
        if (!StringUtils.isEmpty(source)) {
            urlBuilder.addParam("utm_source", source);
        }
        urlBuilder.addParam("utm_medium", "demoapp_android");
        urlBuilder.addParam("utm_campaign", "client_share");
        return urlBuilder.build();
    }

    private void requestShortUrl() {
        // A new service is created on each call, and it asks for a short form of the current
        // shareUrl, so shareUrl must be set before this runs.
        Call<String> shortUrl = RetrofitUtils.createOkService("http://ib.demoapp.example", IGetShortUrl.class).getShortUrl(this.shareUrl, "DemoAppLite");
        if (this.activityProvider != null) {
            Activity activity = this.activityProvider.getActivity();
            if (activity != null) {
                // The dialog appears only when an Activity is available. dismissProgress tolerates
                // a null dialog, so the callback works in both cases.
                this.progressDialog = new ProgressDialog(activity);
                this.progressDialog.show();
            }
        }
        // The callback is the only way onward: success leads to startShareActivity, and failure or
        // an empty result shows an error and dismisses the dialog.
        shortUrl.enqueue(new ShareResponseCallback(this));
    }

    private void prepareShareFields(boolean appendWebp) {
        // Formats shareTitle in place; each short-link branch calls this once, just before
        // requestShortUrl.
        this.shareTitle = String.format(this.context.getString(R.string.share_subject_fmt), this.shareTitle);
        // Add a .webp extension when the image URL has none
        if (appendWebp && !TextUtils.isEmpty(this.imageUrl)) {
            // A dot four or five characters from the end is taken as an existing extension. For
            // example, ".../img.jpg" stays as it is, while ".../abcdef" becomes ".../abcdef.webp".
            if (this.imageUrl.charAt(this.imageUrl.length() - 5) != '.') {
                if (this.imageUrl.charAt(this.imageUrl.length() - 4) != '.') {
                    this.imageUrl += ".webp";
                }
            }
        }
    }

    /**
     * Records the share action and builds the QQ fields, then lets the category's share_type pick
     * the short-link, token or direct path. A true result on the short-link path only means the
     * request was queued.
     */
    private boolean shareArticle(ArticleShareBean articleShareBean, boolean toQzone) {
        if (this.context == null || articleShareBean == null) {
            return false;
        }
        // 17 goes with toQzone true and 15 otherwise; the article path also passes the itemId
        // inherited from ShareBase.
        int actionType = toQzone ? 17 : 15;
        if (this.activityProvider != null && (articleShareBean instanceof SpipeItem)) {
            this.activityProvider.performAction(actionType, (SpipeItem) articleShareBean, this.itemId);
        }
        // The share URL is requested with mobile_qq for both arguments whatever toQzone is; the
        // other branches pass qzone as utm_source for Qzone.
        this.shareUrl = articleShareBean.getShareUrlWithFrom("mobile_qq", "mobile_qq");
        // The title starts as the app name, and prepareShareFields wraps it on the short-link
        // path.
        this.shareTitle = this.appName;
        String videoUrl = articleShareBean.getVideoUrl();
        // A cover is looked up only for a positive video width. The order is cover image, then the
        // first image-list entry with a non-empty URL, then the large image, then the fixed
        // fallback URL. Otherwise imageUrl keeps its previous value.
        if (articleShareBean.getVideoWidth() > 0) {
            String coverUrl;
            if (articleShareBean == null) {
                coverUrl = null;
            } else {
                coverUrl = ImageInfo.getUrlFromImageInfo(articleShareBean.getCoverImage(), false);
                if (StringUtils.isEmpty(coverUrl) && articleShareBean.getImageList() != null && articleShareBean.getImageList().size() > 0) {
                    Iterator<ImageInfo> it = articleShareBean.getImageList().iterator();
                    while (it.hasNext()) {
                        coverUrl = ImageInfo.getUrlFromImageInfo(it.next(), false);
                        if (!StringUtils.isEmpty(coverUrl)) {
                            break;
                        }
                    }
                }
                if (StringUtils.isEmpty(coverUrl)) {
                    coverUrl = ImageInfo.getUrlFromImageInfo(articleShareBean.getLargeImage(), false);
                }
            }
            this.imageUrl = coverUrl;
            this.imageUrl = StringUtils.isEmpty(this.imageUrl) ? "http://p0.demoapp-static.example/medium/6399/2275149767" : this.imageUrl;
        }
        try {
            if (!TextUtils.isEmpty(articleShareBean.getCategory())) {
                String platformKey;
                // getCategory is JSON whose share_type field is itself a JSON string. For example,
                // share_type {"qq":2} sends a QQ share down the short-link path. Parse errors are
                // printed and fall through to the direct share.
                String optString = new JSONObject(articleShareBean.getCategory()).optString("share_type");
                if (!StringUtils.isEmpty(optString)) {
                    JSONObject shareTypeJson = new JSONObject(optString);
                    // The key follows the useQzone field rather than the toQzone argument; accept
                    // passes useQzone as toQzone, so the two agree.
                    if (this.useQzone) {
                        platformKey = "qzone";
                    } else {
                        platformKey = "qq";
                    }
                    // 2: short link sent through the QQ app, 3: token share
                    int optInt = shareTypeJson.optInt(platformKey);
                    if (optInt == 2) {
                        // For Qzone the short-link path needs a non-empty result from
                        // b.e(context); an empty one ends the share with false.
                        if (StringUtils.isEmpty(android.arch.lifecycle.b.e(this.context)) && StringUtils.equal(platformKey, "qzone")) {
                            com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.toast_qqzone_not_install);
                            return false;
                        }
                        // true adds .webp to an extension-less imageUrl here; the detail branch
                        // passes false and leaves the URL as it is.
                        prepareShareFields(true);
                        requestShortUrl();
                        // The QQ or Qzone activity is started later by ShareResponseCallback, not
                        // by this call.
                        return true;
                    } else if (optInt == 3) {
                        // A token share hands only the bean's extra JSON to ShareBuilder; the
                        // title, URL and image built above are not used.
                        return new ShareBuilder(this.context).selectAction(toQzone ? ShareAction.qzone : ShareAction.qq).setShareType(BaseShareContent.ShareType.SHARE_WITH_TOKEN).setTokenShareInfo(articleShareBean.getExtraJson()).share();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the direct path, taken when share_type is absent, unparsable or neither 2 nor 3.
        // getVideoUrl goes into the text slot of doShare.
        fillFromShareable(articleShareBean, this.imageLevel);
        return doShare(toQzone, this.shareUrl, this.shareTitle, videoUrl, this.imageUrl, null);
    }

    /**
     * Image-bean share: utm_source is "qzone" or "mobile_qq" by target, and an empty image falls
     * back to the default URL.
     */
    private boolean shareSourceBean(ShareImagePostBean sourceBean, boolean toQzone) {
        String shareUrl;
        String shareTitle;
        String shareText;
        String shareImageUrl;
        JSONObject sourceJson = new JSONObject();
        if (sourceBean != null) {
            try {
                sourceJson.put("source", sourceBean.getCreateTime());
            } catch (JSONException e) {
            }
        }
        shareUrl = sourceBean.getShareUrl();
        shareTitle = android.arch.lifecycle.b.a(this.context, sourceBean);
        shareText = android.arch.lifecycle.b.a(sourceBean);
        shareImageUrl = android.arch.lifecycle.b.b(sourceBean);
        shareUrl = appendTrackingParams(shareUrl, "mobile_qq", toQzone ? "qzone" : "mobile_qq");
        if (StringUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "http://p0.demoapp-static.example/medium/6399/2275149767";
        }
        fillFromImage(sourceBean, this.imageLevel);
        return doShare(toQzone, shareUrl, shareTitle, shareText, shareImageUrl, null);
    }

    /**
     * localImage is used only when image is empty and localImage is not. For example, an empty
     * image with a file path in localImage picks the path, while any non-empty image wins.
     */
    private boolean doShare(boolean toQzone, String targetUrl, String title, String text, String image, String localImage) {
        String imageToShare;
        if (!TextUtils.isEmpty(image) || TextUtils.isEmpty(localImage)) {
            imageToShare = image;
        } else {
            imageToShare = localImage;
        }
        return new ShareBuilder(this.context).selectAction(toQzone ? ShareAction.qzone : ShareAction.qq).setText(text).setTitle(title).setTargetUrl(targetUrl).setMedia(new ShareImageBean(imageToShare, false)).share();
    }

    /**
     * Clears the field after dismissing, so a repeat call, or a call when no dialog was shown,
     * does nothing.
     */
    final void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    // Opens QQ or Qzone directly with the shortened link
    static void startShareActivity(CommonQqShareHelper helper) {
        // Any Throwable raised while building or starting the intent here is passed to c.a and
        // does not propagate.
        try {
            Intent intent = new Intent();
            // The Qzone target is set by package and class name, and the QQ target by an explicit
            // ComponentName, so the send goes to that app rather than a chooser.
            if (helper.useQzone) {
                intent.setClassName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
            } else {
                intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            }
            intent.setAction("android.intent.action.SEND");
            // NEW_TASK lets a non-Activity context start the target; with CLEAR_TASK, the target's
            // existing task is cleared first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Only a Qzone share with a non-empty imageUrl goes through ShareIntentTask to attach
            // the image file. Every other case sends the title and short URL as text at once.
            if (!StringUtils.isEmpty(helper.imageUrl) && helper.useQzone) {
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", buildShareText(helper.shareTitle, helper.shareUrl));
                // The task starts the activity from onPostExecute, so failures there happen
                // outside this try block.
                com.bytedance.common.utility.concurrent.AsyncTaskUtils.executeAsyncTask(helper.new ShareIntentTask(helper.context, intent), new Void[0]);
            } else {
                helper.dismissProgress();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", buildShareText(helper.shareTitle, helper.shareUrl));
                helper.context.startActivity(intent);
            }
        } catch (Throwable th) {
            android.arch.a.a.c.a(th);
        }
    }

    @Override
    public final boolean accept(Object item) {
        // Stays false for refused input and for branches that fall through without returning, such
        // as a link bean with an empty title or URL.
        boolean shared = false;
        IShareDataBean iShareDataBean = (IShareDataBean) item;
        if (this.context == null || iShareDataBean == null) {
            Logger.w(TAG, "parameters is null for shareQQ");
        } else if (QzoneSsoHelper.isQqSsoSupported(this.context)) {
            // The first matching instanceof wins, so a bean that implements several of these types
            // takes the earliest branch.
            if (iShareDataBean instanceof ArticleShareBean) {
                shared = shareArticle((ArticleShareBean) iShareDataBean, this.useQzone);
            } else if (iShareDataBean instanceof ShareLinkBean) {
                ShareLinkBean shareLinkBean = (ShareLinkBean) iShareDataBean;
                boolean toQzone = this.useQzone;
                // The link title and share URL must both be non-empty; otherwise this branch falls
                // through and accept returns false.
                if (!(this.context == null || shareLinkBean == null || StringUtils.isEmpty(shareLinkBean.getLinkTitle()) || StringUtils.isEmpty(shareLinkBean.getShareUrl()))) {
                    String targetUrl = appendTrackingParams(shareLinkBean.getShareUrl(), "mobile_qq", toQzone ? "qzone" : "mobile_qq");
                    String appTitle = this.appName;
                    String title = shareLinkBean.getLinkTitle();
                    String image;
                    // An icon is shared only for a positive link type with a non-empty icon. An
                    // empty URL from getUrlFromImageInfo falls back to the fixed image.
                    if (shareLinkBean.getLinkType() <= 0 || StringUtils.isEmpty(shareLinkBean.getLinkIcon())) {
                        image = null;
                    } else {
                        String urlFromImageInfo = ImageInfo.getUrlFromImageInfo(new ImageInfo(shareLinkBean.getLinkIcon(), null), true);
                        if (StringUtils.isEmpty(urlFromImageInfo)) {
                            urlFromImageInfo = "http://p0.demoapp-static.example/medium/6399/2275149767";
                        }
                        image = urlFromImageInfo;
                    }
                    startShare(this.imageLevel);
                    // The app name is the title, and the link title goes into the text slot.
                    return doShare(toQzone, targetUrl, appTitle, title, image, null);
                }
            } else if (iShareDataBean instanceof ShareImageListBean) {
                ShareImageListBean shareImageListBean = (ShareImageListBean) iShareDataBean;
                boolean toQzone = this.useQzone;
                if (this.context != null && shareImageListBean != null && !StringUtils.isEmpty(shareImageListBean.getShareUrl())) {
                    if (QzoneSsoHelper.isQqSsoSupported(this.context)) {
                        // getImageSource becomes the text, and the app_name string the title.
                        String title = shareImageListBean.getImageSource();
                        String targetUrl = appendTrackingParams(shareImageListBean.getShareUrl(), "mobile_qq", toQzone ? "qzone" : "mobile_qq");
                        String string = this.context.getString(R.string.app_name);
                        String firstImageUrl;
                        if (shareImageListBean == null) {
                            firstImageUrl = null;
                        } else {
                            List<ImageUrl> urlItems;
                            // Image order: the first URL of the first ImageInfo's mUrlList, then
                            // getCaption. Either is used only when getImageCount() > 0.
                            if (shareImageListBean.getImages() != null && shareImageListBean.getImages().size() > 0
                                    && (urlItems = ImageInfo.extractImageUrlList(null, shareImageListBean.getImages().get(0).mUrlList)) != null
                                    && urlItems.size() > 0) {
                                firstImageUrl = urlItems.get(0).url;
                            } else {
                                firstImageUrl = null;
                            }
                            if (StringUtils.isEmpty(firstImageUrl)) {
                                firstImageUrl = shareImageListBean.getCaption();
                            }
                        }
                        String image;
                        // Both a positive image count and a non-empty candidate are required. For
                        // example, a count of 0 shares without an image even when a first URL was
                        // found.
                        if (shareImageListBean.getImageCount() <= 0 || StringUtils.isEmpty(firstImageUrl)) {
                            image = null;
                        } else {
                            image = ImageInfo.getUrlFromImageInfo(new ImageInfo(firstImageUrl, null), true);
                            if (StringUtils.isEmpty(image)) {
                                image = "http://p0.demoapp-static.example/medium/6399/2275149767";
                            }
                        }
                        fillFromImageList(shareImageListBean, this.imageLevel);
                        return doShare(toQzone, targetUrl, string, title, image, null);
                    }
                    com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
                }
            } else if (iShareDataBean instanceof ShareEntryBean) {
                ShareEntryBean shareEntryBean = (ShareEntryBean) iShareDataBean;
                boolean toQzone = this.useQzone;
                if (shareEntryBean != null) {
                    // isSelf picks the my-content or other-content format, and it is true when the
                    // session's pgc media id equals the entry id.
                    this.isSelf = AccountSession.getInstance().pgcMediaId == shareEntryBean.getId();
                    String shareUrl = shareEntryBean.getShareUrl();
                    String appTitle = this.appName;
                    Context currentContext = this.context;
                    boolean self = this.isSelf;
                    // A null name, description or URL becomes an empty string before the three are
                    // formatted in that order.
                    String title = shareEntryBean == null ? "" : String.format(self ? currentContext.getString(R.string.pgc_share_my_content_fmt) : currentContext.getString(R.string.pgc_share_other_content_fmt), new Object[]{shareEntryBean.getName() != null ? shareEntryBean.getName() : "", shareEntryBean.getDescription() != null ? shareEntryBean.getDescription() : "", shareEntryBean.getShareUrl() != null ? shareEntryBean.getShareUrl() : ""});
                    String image;
                    // The icon is shared only when getUseImage4QQShare is positive and the icon
                    // URL is non-empty. The entry's share URL is used as given, without tracking
                    // parameters.
                    if (shareEntryBean.getUseImage4QQShare() > 0 && !StringUtils.isEmpty(shareEntryBean.getIconUrl())) {
                        String iconImageUrl = ImageInfo.getUrlFromImageInfo(new ImageInfo(shareEntryBean.getIconUrl(), null), true);
                        if (StringUtils.isEmpty(iconImageUrl)) {
                            iconImageUrl = "http://p0.demoapp-static.example/medium/6399/2275149767";
                        }
                        image = iconImageUrl;
                    } else {
                        image = null;
                    }
                    fillFromId(shareEntryBean, this.imageLevel);
                    return doShare(toQzone, shareUrl, appTitle, title, image, null);
                }
            } else if (iShareDataBean instanceof IShareCommonBean) {
                IShareCommonBean iShareCommonBean = (IShareCommonBean) iShareDataBean;
                boolean toQzone = this.useQzone;
                if (iShareCommonBean != null) {
                    // Only SpipeItem beans are recorded, and unlike shareArticle this call omits
                    // the itemId.
                    if (this.activityProvider != null && (iShareCommonBean instanceof SpipeItem)) {
                        this.activityProvider.performAction(toQzone ? 17 : 15, (SpipeItem) iShareCommonBean);
                    }
                    String targetUrl = appendTrackingParams(iShareCommonBean.getShareUrl(), "mobile_qq", toQzone ? "qzone" : "mobile_qq");
                    fillFromBean(iShareCommonBean, this.imageLevel);
                    // Only this branch passes a local image, which doShare uses when getImageUrl
                    // is empty.
                    return doShare(toQzone, targetUrl, iShareCommonBean.getTitle(), iShareCommonBean.getContent(), iShareCommonBean.getImageUrl(), iShareCommonBean.getLocalImageUrl());
                }
            } else if (iShareDataBean instanceof ShareImagePostBean) {
                return shareSourceBean((ShareImagePostBean) iShareDataBean, this.useQzone);
            } else {
                if (iShareDataBean instanceof ShareMediaBean) {
                    ShareMediaBean shareMediaBean = (ShareMediaBean) iShareDataBean;
                    boolean toQzone = this.useQzone;
                    String targetUrl = appendTrackingParams(shareMediaBean.getShareUrl(), "mobile_qq", toQzone ? "qzone" : "mobile_qq");
                    // getPageUrl fills the image slot and falls back to the fixed image URL; no
                    // fill method runs for this type.
                    String pageUrl = StringUtils.isEmpty(shareMediaBean.getPageUrl()) ? "http://p0.demoapp-static.example/medium/6399/2275149767" : shareMediaBean.getPageUrl();
                    return doShare(toQzone, targetUrl, shareMediaBean.getSubtitle(), shareMediaBean.getSummary(), pageUrl, null);
                } else if (iShareDataBean instanceof ShareDetailBean) {
                    ShareDetailBean shareDetailBean = (ShareDetailBean) iShareDataBean;
                    boolean toQzone = this.useQzone;
                    AbsApplication inst = AbsApplication.getInst();
                    // In the final doShare, textByKey becomes the target URL, getTitle the image,
                    // and getSubtitle the text.
                    String textByKey = shareDetailBean.getTextByKey(inst, "");
                    String image = shareDetailBean.getTitle();
                    // shareTitle falls back to app_name when getTextByCount gives nothing. For a
                    // visible bean with a non-empty getIconUrl, a non-empty getBgColor then
                    // replaces it.
                    this.shareTitle = shareDetailBean.getTextByCount(inst, this.imageLevel);
                    if (StringUtils.isEmpty(this.shareTitle)) {
                        this.shareTitle = this.context.getString(R.string.app_name);
                    }
                    String subtitle = shareDetailBean.getSubtitle();
                    if (shareDetailBean.isVisible()) {
                        // getIconUrl is stored as shareUrl, which requestShortUrl shortens on the
                        // short-link path.
                        this.shareUrl = shareDetailBean.getIconUrl();
                        if (!TextUtils.isEmpty(this.shareUrl)) {
                            String bgColor = shareDetailBean.getBgColor();
                            if (TextUtils.isEmpty(bgColor)) {
                                bgColor = this.shareTitle;
                            }
                            this.shareTitle = bgColor;
                        }
                        String platformKey;
                        if (this.useQzone) {
                            platformKey = "qzone";
                        } else {
                            platformKey = "qq";
                        }
                        Map<String, Integer> countMap = shareDetailBean.getCountMap();
                        int shareType = 0;
                        // A null or empty map leaves shareType at 0, which means a direct share.
                        if (!(countMap == null || countMap.isEmpty())) {
                            shareType = countMap.get(platformKey).intValue();
                        }
                        if (shareType == 2) {
                            if (StringUtils.isEmpty(android.arch.lifecycle.b.e(this.context)) && StringUtils.equal(platformKey, "qzone")) {
                                com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.toast_qqzone_not_install);
                                return false;
                            }
                            // false leaves imageUrl unchanged on this path.
                            prepareShareFields(false);
                            requestShortUrl();
                            return true;
                        } else if (shareType == 3) {
                            return new ShareBuilder(this.context).selectAction(toQzone ? ShareAction.qzone : ShareAction.qq).setShareType(BaseShareContent.ShareType.SHARE_WITH_TOKEN).setTokenShareInfo(shareDetailBean.getExtraJson()).share();
                        }
                    }
                    // Invisible beans, and visible ones whose share type is neither 2 nor 3, share
                    // directly here.
                    return doShare(toQzone, textByKey, this.shareTitle, subtitle, image, null);
                }
            }
        } else {
            com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
        }
        // Returns false for null input, missing SSO support, a bean of an unmatched type, or a
        // branch whose checks failed.
        return shared;
    }
}
