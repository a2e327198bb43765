/*
 * Holds the Article a detail view shows, together with its visible and loading flags.
 */
package com.ss.android.article.base.feature.detail2;

import com.ss.android.article.base.feature.model.Article;

public interface DetailModelHolder {
    /**
     * 获取Item对象
     * @return 能承载详情实体的对象
     */
    Article getDetailItem();

    /**
     * 设置Item对象
     * @param item 能承载详情实体的对象
     */
    void setDetailItem(Article item);

    void setVisible(boolean visible);

    void setLoading(boolean loading);
}
