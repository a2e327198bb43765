/*
 * Message item with body text plus a goto label, thumbnail and URL. It has no content line.
 */
package com.ss.android.article.base.feature.message.model;

import com.ss.android.article.common.model.User;

public class GotoMessageItem extends MessageItem {

	public String bodyText;
	public String gotoText;
	public String gotoThumbUrl;
	public String gotoUrl;

	public GotoMessageItem(User user, long id, long createTime, long cursor, String type,
	                       String bodyText,
	                       String gotoText, String gotoThumbUrl, String gotoUrl) {
		super(createTime, id, user, cursor, type);
		this.bodyText = bodyText;
		this.gotoText = gotoText;
		this.gotoThumbUrl = gotoThumbUrl;
		this.gotoUrl = gotoUrl;
	}
}
