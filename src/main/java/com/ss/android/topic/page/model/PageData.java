/*
 * A page of loaded items, whether more pages follow, and API error info.
 */
package com.ss.android.topic.page.model;

import com.ss.android.article.common.http.ApiErrorInfo;

import java.util.List;

public interface PageData<MODEL> extends ApiErrorInfo {

    List<MODEL> getItems();

    boolean hasMore();

}
