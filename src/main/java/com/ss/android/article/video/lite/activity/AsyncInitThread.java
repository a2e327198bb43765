/*
 * Runs splash-time startup work on a background thread started by SplashActivity.onCreate. It
 * first calls proceedToMain, which releases the splash latch, then sets the shared asyncInitDone
 * flag and creates the category manager. Only when preloading is enabled and no preloader is
 * registered yet does it initialize request validation and the JSON item factory. It then starts a
 * feed refresh for the first entry of PreloadSettings.ALL_TAGS and leaves the provider in
 * PreloadSettings.preloaders.
 */
package com.ss.android.article.video.lite.activity;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.app.RequestValidator;
import com.ss.android.article.base.feature.app.ItemJsonFactory;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.feed.data.FeedCell;
import com.ss.android.article.base.feature.feed.data.FeedDataProvider;
import com.ss.android.article.base.feature.feed.data.PreloadSettings;
import com.ss.android.article.base.feature.feed.data.StatusResult;
import com.ss.android.common.util.json.JsonUtils;

final class AsyncInitThread extends ThreadPlus {
    private SplashActivity splashActivity;

    AsyncInitThread(SplashActivity splashActivity, String name) {
        super(name);
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity activity = splashActivity;

        // This must come before asyncInitDone is set: proceedToMain looks up the alternate intent
        // only while the flag is false, and it counts down the latch that isAdReady waits on.
        activity.proceedToMain();
        if (!SplashActivity.asyncInitDone) {
            SplashActivity.asyncInitDone = true;
        }

        // 异步初始化分类管理
        CategoryManager.getInstance(activity);

        PreloadSettings settings = PreloadSettings.getInstance();
        if (!settings.shouldPreload) {
            return;
        }
        // A non-empty preloader map means preloading has already begun, so no second provider is
        // registered.
        if (settings.preloaders.size() != 0) {
            return;
        }

        // 初始化
        RequestValidator.initialize();
        JsonUtils.setItemJsonFactory(ItemJsonFactory.getInstance());

        // 预加载第一个分类的数据
        String[] tags = PreloadSettings.ALL_TAGS;
        // The loop body runs once, with i equal to 0, so only tags[0] is preloaded.
        for (int i = 0; i <= 0; i++) {
            preloadTag(tags[0]);
        }
    }

    private static void preloadTag(String tag) {
        FeedDataProvider provider = new FeedDataProvider();
        FeedCell cell;
        // The "__all__" tag also gets its source set to the same value and count 1. Any other tag
        // gets a FeedCell built from the tag alone.
        switch (tag) {
            case "__all__":
                cell = new FeedCell("__all__");
                cell.source = "__all__";
                cell.count = 1;
                break;
            default:
                cell = new FeedCell(tag);
                break;
        }
        provider.setParams(cell);
        // The provider is registered before the request is issued, so the map entry exists while
        // the refresh is still running.
        PreloadSettings.getInstance().preloaders.put(tag, provider);

        // deferEvents and the successful status are applied only when the provider is not already
        // loading.
        if (!provider.isLoading.get()) {
            provider.deferEvents = true;
            StatusResult statusResult = StatusResult.of(0, "");
            statusResult.success = true;
            provider.requestRefreshChecked(statusResult, false);
        }
    }
}
