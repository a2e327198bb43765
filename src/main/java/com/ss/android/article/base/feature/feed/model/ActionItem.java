package com.ss.android.article.base.feature.feed.model;

import com.ss.android.common.util.json.KeyName;

/**
 * One entry of a feed cell's "more" menu, read from the cell's action_list.
 */
public class ActionItem {
    @KeyName(value = "action")
    public int action;

    @KeyName(value = "desc")
    public String desc;
}
