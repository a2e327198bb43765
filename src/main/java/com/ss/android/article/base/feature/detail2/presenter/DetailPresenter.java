/*
 * Drives the article detail screen. It parses launch arguments into one DetailParams, rewrites the
 * article URL, and either shows the page at once or fetches it through DetailLoader. Menu, share
 * and favor requests go to its two interactors. dataPresenter and favorPresenter are built with
 * this same DetailParams instance, so whatever parseBundle fills in is visible to both. onCreate
 * must succeed before loadDetail runs, because the loader is created only there. Resume, pause and
 * destroy reach the loader's comment presenter once the loader exists.
 */
package com.ss.android.article.base.feature.detail2.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.mvp.Presenter;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.article.WhitelistHosts;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.feature.detail2.presenter.favor.DetailDataPresenter;
import com.ss.android.article.base.feature.detail2.presenter.favor.FavorPresenter;
import com.ss.android.article.base.feature.detail2.view.DetailActivityView;
import com.ss.android.article.base.feature.detail2.view.DetailView;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.common.helper.LogSettingsHelper;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

public final class DetailPresenter extends Presenter<DetailActivityView> {

    public DetailLoader loader;
    /**
     * Results of loader.loadDetail come back through this callback, which holds this presenter and
     * acts on its view.
     */
    public DetailLoader.ResultCallback<Article, ArticleDetailExtra> loadCallback = new DetailLoadCallback(this);
    public ArticleAppData appConfig = ArticleAppData.obtainInstance();

    public DetailParams params = new DetailParams();
    /**
     * Field initializers run after super(context), and both interactors get the same params object
     * this presenter parses into.
     */
    public DetailDataPresenter dataPresenter = new DetailDataPresenter(context, params);
    public FavorPresenter favorPresenter = new FavorPresenter(context, params);

    public DetailPresenter(Context context) {
        super(context);
        addInteractor(this.dataPresenter);
        addInteractor(this.favorPresenter);
    }

    /**
     * Forwards a share-item click to the favor presenter's share helper. It is ignored until that
     * presenter's onCreate has created the helper.
     */
    public final void onItemUpdate(int type, Article article) {
        FavorPresenter favorPresenter = this.favorPresenter;
        if (favorPresenter.articleActions != null) {
            favorPresenter.articleActions.handleShareClick(type, article);
        }
    }

    /**
     * Copies the ad and item identifiers from params into the intent for the next screen. A null
     * intent is left untouched.
     */
    public final void putAdExtras(Intent intent) {
        DetailParams detailParams = params;
        if (intent != null) {
            intent.putExtra("ad_id", detailParams.adId);
            intent.putExtra("bundle_download_app_extra", detailParams.adLogExtra);
            intent.putExtra("bundle_ad_intercept_flag", detailParams.adInterceptFlag);
            intent.putExtra("bundle_source", detailParams.adSource);
            intent.putExtra("bundle_disable_download_dialog", detailParams.disableDownloadDialog);
            intent.putExtra("group_id", detailParams.groupId);
            intent.putExtra("item_id", detailParams.itemId);
        }
    }

    @Override
    public final void onCreate(Bundle arg, Bundle arg2) {
        // When the bundle cannot be parsed, the screen closes before the base onCreate runs.
        // Loader creation is skipped too, leaving loader null, which the lifecycle methods below
        // check for.
        if (!params.parseBundle(arg)) {
            if (hasMvpView()) {
                view.onRetry();
                view.finish();
            }
            return;
        }
        super.onCreate(arg, arg2);
        loader = new DetailLoader(context, params);
    }

    /**
     * Rewrites article.articleUrl in place. If the screen came from a schema URI and the article
     * URL's host is whitelisted, each query parameter of the schema URI is appended. For example,
     * host/a?x=1 with a schema URI carrying y=2 becomes host/a?x=1&y=2. Gallery articles may then
     * get a fragment added. A null article leaves everything unchanged.
     */
    public final void buildArticleUrl() {
        Article article = params.article;
        if (article != null) {
            String url;
            url = article.articleUrl;
            if (params.schemaUri != null && !TextUtils.isEmpty((CharSequence) (url))) {
                final Uri parsed = Uri.parse(url);
                // If the host is not on the whitelist, the URL is kept as it was, so schema
                // parameters are not passed on to it.
                if (WhitelistHosts.getWhitelistHosts().contains(parsed.getHost())) {
                    final Uri.Builder buider = parsed.buildUpon();
                    for (final String key : params.schemaUri.getQueryParameterNames()) {
                        buider.appendQueryParameter(key, params.schemaUri.getQueryParameter(key));
                    }
                    url = buider.build().toString();
                }
            }
            article.articleUrl = url;
            // Gallery handling needs both bit 0x20000 set in groupFlags and articleType equal to
            // 1. For example, groupFlags 0x20001 passes the bit test, while 0x10000 does not.
            boolean processGallery = (params.groupFlags & 0x20000) > 0
                    && params.articleType == 1;
            if (processGallery) {
                String articleUrl = article.articleUrl;
                if (!TextUtils.isEmpty(articleUrl) && this.isGalleryFlat()) {
                    Uri.Builder articleUrlBuilder = Uri.parse(articleUrl).buildUpon();
                    // encodedFragment replaces any fragment already on the URL instead of adding
                    // to it.
                    articleUrlBuilder.encodedFragment("support_gallery=false");
                    articleUrl = articleUrlBuilder.toString();
                }
                article.articleUrl = articleUrl;
            }
        }
    }

    public final boolean isGalleryFlat() {
        return this.appConfig.getAbSettings().isGalleryFlat();
    }

    /**
     * A null or empty URL is ignored; otherwise it becomes the share helper's position.
     * articleActions must already exist, so favorPresenter.onCreate has to have run.
     */
    public final void setUrl(String url) {
        FavorPresenter favorPresenter = this.favorPresenter;
        if (!StringUtils.isEmpty(url)) {
            favorPresenter.articleActions.position = url;
        }
    }

    /**
     * Logs a click under the given tag; an empty tag logs nothing. The label comes from
     * resolveDetailSource(). click_<category> is reported as click_category with the category as
     * channel. click_headline keeps the category as channel. Any other label drops its first
     * click_, so click_search gives category_name search. A null label keeps the category.
     */
    public final void sendClickEvent(String tag, String position) {
        DetailDataPresenter detailDataPresenter = this.dataPresenter;
        if (!StringUtils.isEmpty(tag)) {
            JsonParams jsonParams = new JsonParams();
            String label = detailDataPresenter.params.resolveDetailSource();
            String channel = detailDataPresenter.params.category;
            if (label != null) {
                if (label.equals("click_" + detailDataPresenter.params.category)) {
                    label = "click_category";
                    channel = detailDataPresenter.params.category;
                } else if (!label.equals("click_headline")) {
                    channel = label.replaceFirst("click_", "");
                }
            }
            // user_id stays 0 when no article is loaded.
            long mediaId = 0;
            if (detailDataPresenter.params.article != null) {
                mediaId = detailDataPresenter.params.article.getAuthorUserId();
            }
            jsonParams.putObject("enter_from", label).putObject("category_name", channel)
                    .putLong("user_id", mediaId).putObject("position", position).putObject("share_platform", null)
                    .putLong("group_id", detailDataPresenter.params.groupId).
                    putLong("item_id", detailDataPresenter.params.itemId).
                    putObject("log_pb", detailDataPresenter.params.logPb);
            // When the A/B settings report staging, the event also carries _staging_flag set to 1.
            if (ArticleAppData.obtainInstance().getAbSettings().isApplogStaging()) {
                jsonParams.putInt("_staging_flag", 1);
            }
            android.arch.lifecycle.b.a(tag, jsonParams.mJson);
        }
    }

    /**
     * Merges extra fields into the share helper's JSON. A null json is ignored, and articleActions
     * must already exist.
     */
    public final void dispatchJson(JSONObject json) {
        FavorPresenter favorPresenter = this.favorPresenter;
        if (json != null) {
            favorPresenter.articleActions.mergeExtraJson(json);
        }
    }

    /**
     * With visible true, a menu is chosen by the view's display type. Types 1 and 2 refresh
     * category and enterFrom, then show the full menu. Other types show showDetailMenuV2 for plain
     * articles and showDetailMenu for video or gallery articles, without refreshing those fields.
     * With visible false, the share dialog opens instead. Nothing happens until the share helper,
     * the article and the view all exist.
     */
    public final void updateDisplayState(boolean visible) {
        FavorPresenter favorPresenter = this.favorPresenter;
        if (!((favorPresenter.articleActions == null) || (favorPresenter.params.article == null) || favorPresenter.view == null)) {
            favorPresenter.articleActions.enabled = visible;
            ArticleInfo articleInfo = ((DetailView) favorPresenter.view).getArticleInfo();
            if (visible) {
                switch (((DetailView) favorPresenter.view).getCurrentDisplayType()) {
                    case 1:
                    case 2:
                        favorPresenter.articleActions.categoryName = favorPresenter.params.category;
                        // The flag passed to mapClickTag is true only for list types 0 and 1.
                        favorPresenter.articleActions.enterFrom = LogSettingsHelper.mapClickTag(favorPresenter.params
                                .resolveDetailSource(), (favorPresenter.params.listType == 1 || favorPresenter.params
                                .listType == 0));
                        favorPresenter.articleActions.showDetailAllMenu(favorPresenter.params.article, articleInfo,
                                favorPresenter.params.adId);
                        return;
                    default:
                        if (!favorPresenter.params.article.isVideoArticle() && !(favorPresenter.params.article.getGalleryType() > 0)) {
                            favorPresenter.articleActions.showDetailMenuV2(favorPresenter.params.article, articleInfo,
                                    favorPresenter.params.adId);
                            return;
                        } else {
                            favorPresenter.articleActions.showDetailMenu(favorPresenter.params.article, articleInfo,
                                    favorPresenter.params.adId);
                            return;
                        }
                }
            } else {
                favorPresenter.articleActions.categoryName = favorPresenter.params.category;
                favorPresenter.articleActions.enterFrom = LogSettingsHelper.mapClickTag(favorPresenter.params.
                        resolveDetailSource(), (favorPresenter.params.listType == 1 || favorPresenter.params
                        .listType == 0));
                favorPresenter.articleActions.articleInfo = articleInfo;
                favorPresenter.articleActions.showShareDialog(favorPresenter.params.article, favorPresenter.params
                        .adId, true);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // loader is null when onCreate returned early, so each lifecycle forward checks it first.
        if (loader != null) {
            loader.commentPresenter.resumeAll();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (loader != null) {
            loader.commentPresenter.pauseAll();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.commentPresenter.releaseAll();
        }
    }

    /**
     * Picks one of three paths. An article already in params that passes checkEligible goes full
     * screen at once. A valid article that fails the check but has a URL goes full screen only
     * when the network is up; otherwise loading is hidden. Any other case shows loading and
     * fetches through the loader, whose result arrives at DetailLoadCallback. The fetch path needs
     * the loader that onCreate created.
     */
    public final void loadDetail() {
        if (params.article != null && params.checkEligible()) {
            if (hasMvpView()) {
                view.setFullScreen(true);
            }
        } else if (params.hasValidArticle() && !params.checkEligible() && !StringUtils.isEmpty(params.article
                .articleUrl)) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                if (hasMvpView()) {
                    view.setFullScreen(true);
                }
            } else if (hasMvpView()) {
                view.hideLoading();
            }
        } else {
            if (hasMvpView()) {
                view.showLoading();
            }
            // In single-id mode, both the item key and a bare Article are built from the ids, and
            // no cached article is passed. Otherwise the existing article supplies both.
            if (params.viewSingleId) {
                String itemKey = Article.buildItemKey(params.groupId, params.itemId, params.adId);
                Article articleExtra = new Article(params.groupId, params.itemId, params.aggrType);
                loader.loadDetail(itemKey, null, articleExtra, true, loadCallback);
            } else {
                loader.loadDetail(params.article.getItemKey(), params.article, params.article, true, loadCallback);
            }
        }
    }
}
