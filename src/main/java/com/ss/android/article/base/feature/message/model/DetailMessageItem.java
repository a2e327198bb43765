/*
 * Message item holding body, action, extra and goto fields. It keeps the base hasContent, which
 * always returns false.
 */
package com.ss.android.article.base.feature.message.model;

import com.ss.android.article.common.model.User;

public class DetailMessageItem extends MessageItem {
    public String bodyUrl;
    public String bodyText;
    public String actionText;
    public String gotoText;
    public String gotoUrl;
    public String extra;

    /**
     * extra comes before gotoText and gotoUrl here, unlike the field order; the factory passes
     * arguments in this order.
     */
    public DetailMessageItem(User user, long id, long createTime, long cursor, String type,
                             String bodyUrl, String bodyText, String actionText,
                             String extra, String gotoText, String gotoUrl) {
        super(createTime, id, user, cursor, type);
        this.bodyUrl = bodyUrl;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.extra = extra;
        this.gotoText = gotoText;
        this.gotoUrl = gotoUrl;
    }
}
