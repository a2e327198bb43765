/*
 * Static entry points that open the user profile screen or build its Intent. Each method creates a
 * ProfileIntentBuilder for the context and sets the ids and tracking strings it takes. It then
 * either calls open or returns the built Intent for the caller to start. The overloads differ in
 * which builder fields they fill, and several pass an argument to a builder method with a
 * different name. The body of each method, not the parameter names, therefore decides what the
 * screen receives. All of them except the one taking a JSONObject disable swipe.
 */
package com.ss.android.article.base.manager;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.ss.android.article.common.module.manager.ProfileIntentBuilder;

import org.json.JSONObject;

/**
 * Keep marks the class to be retained by code shrinking tools.
 */
@Keep
public class ProfileManager {

    /**
     * Returns "video" only for the two video author pages and "" otherwise, including for null,
     * since equals is called on the literals.
     */
    public static String getRefer(String fromPage) {
        return "video_feed_author".equals(fromPage) || "video_article_top_author".equals(fromPage) ? "video" : "";
    }

    /**
     * Delegates with pageType -1, the same value that later overloads pass when they take no page
     * type.
     */
    public static void goToProfileActivity(Context context, long userId, long groupId, String source) {
        goToProfileActivity(context, userId, groupId, source, -1);
    }

    /**
     * The first id goes to withMediaId and groupId to withItemId; source goes to withSource, not
     * withFromPage.
     */
    public static void goToProfileActivity(Context context, long mediaId, long groupId, String source, int pageType) {
        ProfileIntentBuilder.create(context)
                .withMediaId(mediaId)
                .disableSwipe()
                .withItemId(groupId)
                .withSource(source)
                .withPageType(pageType)
                .open();
    }

    public static void goToProfileActivity(Context context, long mediaId, long groupId, String source, String refer) {
        ProfileIntentBuilder.create(context)
                .withMediaId(mediaId)
                .disableSwipe()
                .withItemId(groupId)
                .withSource(source)
                .withPageType(-1)
                .withRefer(refer)
                .open();
    }

    /**
     * fromPage goes to withFromPage and categoryName to withGroupId; no source is set.
     */
    public static void goToProfileActivity(Context context, long mediaId, long groupId, String fromPage, String refer, String categoryName) {
        ProfileIntentBuilder.create(context)
                .withMediaId(mediaId)
                .disableSwipe()
                .withItemId(groupId)
                .withFromPage(fromPage)
                .withPageType(-1)
                .withRefer(refer)
                .withGroupId(categoryName)
                .open();
    }

    /**
     * Here source goes to withFromPage, categoryName to withGroupId and log_pb to withCategory.
     */
    public static void goToProfileActivity(Context context, long mediaId, long groupId, String source, String refer, String categoryName, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withMediaId(mediaId)
                .disableSwipe()
                .withItemId(groupId)
                .withFromPage(source)
                .withPageType(-1)
                .withRefer(refer)
                .withGroupId(categoryName)
                .withCategory(log_pb)
                .open();
    }

    public static void goToProfileActivity(Context context, long mediaId, long groupId, String source, int pageType, String categoryName, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withMediaId(mediaId)
                .disableSwipe()
                .withItemId(groupId)
                .withFromPage(source)
                .withPageType(pageType)
                .withGroupId(categoryName)
                .withCategory(log_pb)
                .open();
    }

    /**
     * Unlike the other overloads, swipe stays enabled and list_type is written straight into the
     * builder's extras; gd_ext_json is added as a string only when extJson is non-null.
     */
    public static void goToProfileActivity(Context context, long mediaId, int profilePageType, String presentGid, JSONObject extJson) {
        ProfileIntentBuilder builder = ProfileIntentBuilder.create(context)
                .withMediaId(mediaId);
        builder.extras.putInt("list_type", profilePageType);
        builder = builder.withCategory(presentGid);
        if (extJson != null) {
            builder.extras.putString("gd_ext_json", extJson.toString());
        }
        builder.open();
    }

    /**
     * Returns the Intent without starting it, so the caller decides how to launch it.
     */
    public static Intent getProfileIntent(Context context, long uid, String fromPage) {
        return ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(fromPage)
                .buildIntent();
    }

    /**
     * userId is passed as the media id, with group id 0 and refer as the source, through the
     * five-argument overload with pageType -1.
     */
    public static void goToProfileActivity(Context context, long userId, String refer) {
        goToProfileActivity(context, userId, 0L, refer, -1);
    }

    /**
     * Uses withUserId rather than withMediaId, and sends refer to withSource.
     */
    public static void goToProfileActivityViaUID(Context context, long userId, String refer) {
        ProfileIntentBuilder.create(context)
                .withUserId(userId)
                .disableSwipe()
                .withSource(refer)
                .open();
    }

    public static void goToProfileActivityViaUID(Context context, long userId, String refer, int pagetype) {
        ProfileIntentBuilder.create(context)
                .withUserId(userId)
                .disableSwipe()
                .withSource(refer)
                .withPageType(pagetype)
                .open();
    }

    /**
     * refer goes to withFromPage, fromPage to withProfileUserId, category to withGroupId and
     * log_pb to withCategory.
     */
    public static void goToProfileActivityViaUID(Context context, long uid, String refer, int pageType, String fromPage, String category, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(refer)
                .withPageType(pageType)
                .withProfileUserId(fromPage)
                .withGroupId(category)
                .withCategory(log_pb)
                .open();
    }

    public static void goToProfileActivitywithFromPage(Context context, long uid, String fromPage, int pageType, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(fromPage)
                .withPageType(pageType)
                .withCategory(log_pb)
                .open();
    }

    /**
     * refer goes to withFromPage, fromPage to withRefer and userId to withProfileUserId, while uid
     * becomes the user id.
     */
    public static void goToProfileActivity(Context context, long uid, String refer, String fromPage, String userId, String category, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(refer)
                .withRefer(fromPage)
                .withGroupId(category)
                .withProfileUserId(userId)
                .withCategory(log_pb)
                .open();
    }


    public static void goToProfileActivity(Context context, long userId, String refer, String from_page, String category, String log_pb,
                                           long cardId, String enter_from, String list_entrance, int order) {
        // refer goes to withFromPage, from_page to withRefer and category to withProfileUserId;
        // cardId is added through withCardId.
        ProfileIntentBuilder baseBuilder = ProfileIntentBuilder.create(context);
        ProfileIntentBuilder builder = baseBuilder
                .withUserId(userId)
                .disableSwipe()
                .withFromPage(refer)
                .withRefer(from_page)
                .withProfileUserId(category)
                .withCategory(log_pb)
                .withCardId(cardId);

        // enter_from and list_entrance are stored only when non-empty, while order is always
        // stored, including 0.
        if (!TextUtils.isEmpty(enter_from)) {
            builder.extras.putString("enter_from", enter_from);
        }
        if (!TextUtils.isEmpty(list_entrance)) {
            builder.extras.putString("list_entrance", list_entrance);
        }
        builder.extras.putInt("order", order);

        builder.open();
    }

    /**
     * Sets an item id together with a user id, which none of the other user-id overloads do.
     */
    public static void goToProfileActivityForUgc(Context context, long uid, long groupId, String refer, int pageType, String categoryName, String log_pb) {
        ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withItemId(groupId)
                .withFromPage(refer)
                .withPageType(pageType)
                .withGroupId(categoryName)
                .withCategory(log_pb)
                .open();
    }

    public static Intent getProfileIntentWithCategory(Context context, long uid, String fromPage, String categoryName) {
        return ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(fromPage)
                .withCategory(categoryName)
                .buildIntent();
    }

    /**
     * Also marked Keep. Unlike the seven-argument goToProfileActivity with the same parameter
     * types, here fromPage goes to withFromPage and refer to withRefer.
     */
    @Keep
    public static Intent getProfileIntent(Context context, long uid, String fromPage, String refer,
                                          String userId, String category, String log_pb) {
        return ProfileIntentBuilder.create(context)
                .withUserId(uid)
                .disableSwipe()
                .withFromPage(fromPage)
                .withRefer(refer)
                .withGroupId(category)
                .withProfileUserId(userId)
                .withCategory(log_pb)
                .buildIntent();
    }
}
