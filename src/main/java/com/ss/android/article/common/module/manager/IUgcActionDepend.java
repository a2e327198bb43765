/*
 * Lets a module record the group action data carried by a post cell.
 */
package com.ss.android.article.common.module.manager;

import com.ss.android.article.base.feature.feed.model.ugc.PostCell;

public interface IUgcActionDepend {
    void putGroupActionData(PostCell cell);
}
