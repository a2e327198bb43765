/*
 * Message item with body URL, reference text, thumbnail and image type. Its content line comes
 * from multiText, which the factory fills only for style 6.
 */
package com.ss.android.article.base.feature.message.model;

import android.text.TextUtils;

import com.ss.android.article.common.model.User;

public class RefMessageItem extends MessageItem {
	public String bodyUrl;
	public String refText;
	public String refThumbUrl;
	public String refImageType;

	private String multiText;
	public String multiUrl;

	public RefMessageItem(User user, long id, long createTime, long cursor, String type,
	                      String bodyUrl, String refText, String refThumbUrl, String refImageType,
	                      String multiText, String multiUrl) {
		// MessageItem takes createTime before id, so the argument order differs from this
		// constructor's own.
		super(createTime, id, user, cursor, type);
		this.bodyUrl = bodyUrl;
		this.refText = refText;
		this.refThumbUrl = refThumbUrl;
		this.multiText = multiText;
		this.multiUrl = multiUrl;
		this.refImageType = refImageType;
	}

	@Override
	public final boolean hasContent() {
		// Null and empty multiText both give false; style 5 always passes "".
		return !TextUtils.isEmpty(multiText);
	}

	@Override
	public final String getContent() {
		return multiText;
	}
}
