/*
 * Wraps a single read of CategoryManager's local category data so it can run off the caller's
 * thread, posting the result object to the manager's handler in message.obj.
 */
package com.ss.android.article.base.feature.category.channel;

import android.os.Message;

/**
 * 读取频道列表的Runnable
 * 将读取结果通过消息100发送
 */
final class CategoryLoadTask implements Runnable {
    private CategoryManager manager;

    CategoryLoadTask(CategoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CategoryManager manager = this.manager;
        CategoryManager.CachedCategories cachedCategories = manager.readLocalCategoryData();
        Message message = manager.handler.obtainMessage(100);
        message.obj = cachedCategories;
        manager.handler.sendMessage(message);
    }
}
