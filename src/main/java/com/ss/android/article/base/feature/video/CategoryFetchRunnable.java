/*
 * Runs one category refresh on whatever thread starts it. It hands the request to the manager's
 * network fetch, which posts its outcome back to the main thread.
 */
package com.ss.android.article.base.feature.video;

import com.ss.android.article.base.feature.category.channel.CategoryManager;

class CategoryFetchRunnable implements Runnable {
    final CategoryManager.CategoryRequest query;
    final VideoCategoryManager manager;

    CategoryFetchRunnable(VideoCategoryManager manager, CategoryManager.CategoryRequest request) {
        this.manager = manager;
        this.query = request;
    }

    @Override
    public void run() {
        this.manager.doRefresh(this.query);
    }
}
