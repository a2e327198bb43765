/*
 * Supplies the URL from which a detail page's data is loaded.
 */
package com.ss.android.article.base.feature.detail2;

public interface DetailUrlSource {
    /**
     * @return 详情页详情数据url地址
     */
    String getDetailUrl();
}
