/*
 * Base message item with the user, id, creation time, cursor and type. It reports impressions with
 * zero duration and visibility thresholds. Its impression id is the message id, and its extras
 * carry the type as action_type. Subclasses that hold multiText override hasContent and
 * getContent.
 */
package com.ss.android.article.base.feature.message.model;

import com.bytedance.article.common.impression.ImpressionItem;
import com.ss.android.article.common.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageItem implements ImpressionItem {

	public User user;
	public long cursor;
	public long createTime;
	public long id;
	public String type;

	public MessageItem(long createTime, long id, User user, long cursor, String type) {
		this.id = id;
		this.user = user;
		this.cursor = cursor;
		this.createTime = createTime;
		this.type = type;
	}

	public boolean hasContent() {
		return false;
	}

	public String getContent() {
		return "";
	}

	/**
	 * A JSONException is printed and swallowed, so the object is still returned.
	 */
	private JSONObject buildExtras() {
		JSONObject object = new JSONObject();
		try {
			object.put("action_type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public long getMinValidDuration() {
		return 0;
	}

	@Override
	public long getMinViewablityDuration() {
		return 0;
	}

	@Override
	public float getMinViewabilityPercentage() {
		return 0;
	}

	@Override
	public JSONObject getImpressionExtras() {
		return buildExtras();
	}

	/**
	 * The impression id is the message's id.
	 */
	@Override
	public String getImpressionId() {
		return String.valueOf(id);
	}

	@Override
	public int getImpressionType() {
		return 65;
	}
}
