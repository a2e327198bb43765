/*
 * Message item with a body URL and action text. Its content line comes from multiText.
 */
package com.ss.android.article.base.feature.message.model;

import android.text.TextUtils;

import com.ss.android.article.common.model.User;

public class LinkMessageItem extends MessageItem {
	public String bodyUrl;
	private String multiText;
	public String multiUrl;
	public String actionText;

	public LinkMessageItem(User user, long id, long createTime, long cursor, String type,
	                       String bodyUrl, String actionText,
	                       String multiText, String multiUrl) {
		// The base constructor takes createTime before id, the reverse of this constructor's own
		// order.
		super(createTime, id, user, cursor, type);
		this.bodyUrl = bodyUrl;
		this.actionText = actionText;
		this.multiText = multiText;
		this.multiUrl = multiUrl;
	}

	@Override
	public final boolean hasContent() {
		// False for both null and empty multiText; styles 7 always give false because the factory
		// passes "".
		return !TextUtils.isEmpty(multiText);
	}

	@Override
	public final String getContent() {
		return multiText;
	}
}
