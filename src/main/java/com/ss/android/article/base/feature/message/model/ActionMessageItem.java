/*
 * Message item with body, reference and action fields. Its content line comes from multiText,
 * which is set only when the factory passes the entity's multi fields.
 */
package com.ss.android.article.base.feature.message.model;

import android.text.TextUtils;

import com.ss.android.article.common.model.User;

public class ActionMessageItem extends MessageItem {
	public String bodyUrl;
	public String bodyText;
	public String refText;
	public String refThumbUrl;
	public String refImageType;

	private String multiText;
	public String multiUrl;
	public String actionText;

	public ActionMessageItem(User user, long id, long createTime, long cursor, String type,
	                         String bodyUrl, String bodyText, String refText, String refThumbUrl, String refImageType,
	                         String multiText, String multiUrl, String actionText) {
		// MessageItem takes createTime before id, the reverse of this constructor's order, so
		// swapping them would silently mix the two longs.
		super(createTime, id, user, cursor, type);
		this.bodyUrl = bodyUrl;
		this.bodyText = bodyText;
		this.refText = refText;
		this.refThumbUrl = refThumbUrl;
		this.multiText = multiText;
		this.multiUrl = multiUrl;
		this.refImageType = refImageType;
		this.actionText = actionText;
	}

	@Override
	public final boolean hasContent() {
		// TextUtils.isEmpty treats null as empty, so null or "" both give false.
		return !TextUtils.isEmpty(multiText);
	}

	@Override
	public final String getContent() {
		// May return null; callers should check hasContent first.
		return multiText;
	}
}
