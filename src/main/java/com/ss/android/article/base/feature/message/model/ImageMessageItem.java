/*
 * Message item carrying only a body URL and body text.
 */
package com.ss.android.article.base.feature.message.model;

import com.ss.android.article.common.model.User;

public class ImageMessageItem extends MessageItem {
	public String bodyUrl;
	public String bodyText;

	public ImageMessageItem(User user, long id, long createTime, long cursor, String type,
	                        String bodyUrl, String bodyText) {
		super(createTime, id, user, cursor, type);
		this.bodyText = bodyText;
		this.bodyUrl = bodyUrl;
	}
}
