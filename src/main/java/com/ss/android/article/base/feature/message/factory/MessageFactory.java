/*
 * Turns server message entities into display items, choosing the item class from each entity's
 * style number. Entities that are null, lack a user or content, or have a style outside 1 to 9 are
 * dropped. The result therefore keeps input order but can be shorter. Each kept entity gets a
 * fresh User filled from its UserEntity.
 */
package com.ss.android.article.base.feature.message.factory;

import android.arch.util.c;

import com.ss.android.article.base.feature.message.data.ContentEntity;
import com.ss.android.article.base.feature.message.data.MsgEntity;
import com.ss.android.article.base.feature.message.model.ActionMessageItem;
import com.ss.android.article.base.feature.message.model.DetailMessageItem;
import com.ss.android.article.base.feature.message.model.GotoMessageItem;
import com.ss.android.article.base.feature.message.model.ImageMessageItem;
import com.ss.android.article.base.feature.message.model.LinkMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.feature.message.model.RefMessageItem;
import com.ss.android.article.common.entity.UserEntity;
import com.ss.android.article.common.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MessageFactory {
	private final static Set<String> SPECIAL_TYPES = new HashSet<>();

	static {
		SPECIAL_TYPES.add("relation");
		SPECIAL_TYPES.add("comment_detail");
	}

	public static List<MessageItem> buildMessages(List<MsgEntity> source) {
		// When the c.a check on source passes, returns Collections.emptyList(), which is
		// immutable, so callers must not add to it.
		if (c.a(source)) {
			return Collections.emptyList();
		}
		List<MessageItem> resultList = new ArrayList<>();
		for (MsgEntity entity : source) {
			MessageItem item = null;
			if (entity != null
					&& entity.user != null
					&& entity.content != null
					&& entity.style > 0 && entity.style <= 9) {
				UserEntity uEntity = entity.user;
				// Only the id, screen name and avatar URL are copied into the User.
				User user = null;
				if (uEntity != null) {
					user = new User();
					user.mId = uEntity.user_id;
					user.mScreenName = uEntity.screen_name;
					user.mAvatarUrl = uEntity.avatar_url;
				}
				if (user != null) {
					ContentEntity cEntity = entity.content;
					// Paired styles share a class: 3 and 4 give ActionMessageItem, 5 and 6
					// RefMessageItem, 7 and 8 LinkMessageItem. The odd style passes empty strings
					// for multiText and multiUrl; the even style passes the content's multi
					// fields. This decides hasContent: style 4 with a non-empty multi_text yields
					// true, while style 3 with the same content yields false.
					if (entity.style == 1) {
						// style 1
						ImageMessageItem imItem = new ImageMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.body_text);
						item = imItem;
					} else if (entity.style == 2) {
						// style 2
						GotoMessageItem gotoItem = new GotoMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_text, cEntity.goto_text, cEntity.goto_thumb_url, cEntity.goto_url);
						item = gotoItem;
					} else if (entity.style == 3) {
						// style 3
						ActionMessageItem actionItem = new ActionMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.body_text, cEntity.ref_text, cEntity.ref_thumb_url, cEntity.ref_image_type, "", "", cEntity.action_text);
						item = actionItem;
					} else if (entity.style == 4) {
						// style 4
						ActionMessageItem actionItem = new ActionMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.body_text, cEntity.ref_text, cEntity.ref_thumb_url, cEntity.ref_image_type, cEntity.multi_text, cEntity.multi_url, cEntity.action_text);
						item = actionItem;
					} else if (entity.style == 5) {
						// style 5
						RefMessageItem refItem = new RefMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.ref_text, cEntity.ref_thumb_url, cEntity.ref_image_type, "", "");
						item = refItem;
					} else if (entity.style == 6) {
						// style 6
						RefMessageItem refItem = new RefMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.ref_text, cEntity.ref_thumb_url, cEntity.ref_image_type, cEntity.multi_text, cEntity.multi_url);
						item = refItem;
					} else if (entity.style == 7) {
						// style 7
						LinkMessageItem linkItem = new LinkMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.action_text, "", "");
						item = linkItem;
					} else if (entity.style == 8) {
						// style 8
						LinkMessageItem linkItem = new LinkMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.action_text, cEntity.multi_text, cEntity.multi_url);
						item = linkItem;
					} else if (entity.style == 9) {
						//style 9
						DetailMessageItem detailItem = new DetailMessageItem(user, entity.id, entity.create_time, entity.cursor, entity.type,
								cEntity.body_url, cEntity.body_text, cEntity.action_text, cEntity.extra, cEntity.goto_text, cEntity.goto_url);
						item = detailItem;
					}
				}
			}
			if (item != null) {
				resultList.add(item);
			}
		}
		return resultList;
	}
}
