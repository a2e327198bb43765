/*
 * Collects extras for the native profile screen in a Bundle through chained setters, each
 * returning this. buildIntent returns the finished Intent, and open starts the activity directly.
 * Both then post an event on the message bus. The setters for from_page, group_id and
 * profile_user_id skip empty values, while refer, source and category store whatever they are
 * given, null included.
 */
package com.ss.android.article.common.module.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.helper.EmptyHelper;
import com.ss.android.messagebus.BusProvider;

public final class ProfileIntentBuilder
{
  /**
   * With a null context, buildIntent returns null and open does nothing.
   */
  private Context context;
  public Bundle extras;

  private ProfileIntentBuilder(Context context)
  {
    this.context = context;
    this.extras = new Bundle();
  }

  public static ProfileIntentBuilder create(Context context)
  {
    return new ProfileIntentBuilder(context);
  }

  /**
   * Called after the intent is built or the activity is started, so the bus event follows the
   * navigation.
   */
  private void postOpenEvent()
  {
    this.extras.getLong("userId", 0L);
    this.extras.getLong("mediaid", 0L);
    BusProvider.post(new EmptyHelper());
  }

  public final ProfileIntentBuilder disableSwipe()
  {
    this.extras.putBoolean("use_swipe", false);
    return this;
  }

  public final Intent buildIntent()
  {
    if (this.context != null)
    {
      Intent intent = new Intent();
      // The target activity is named by string, so it is resolved at runtime against the context's
      // package rather than at compile time.
      intent.setClassName(this.context, "com.ss.android.article.base.feature.user.detail.NativeProfileActivity");
      intent.putExtra("hide_status_bar", false);
      ArticleAppData.obtainInstance();
      // The back button is black when the SDK is ready and white otherwise.
      intent.putExtra("back_button_color", ArticleAppData.isSdkReady() ? "black" : "white");
      // Extras are added after the fixed keys here, so a caller-supplied "hide_status_bar" would
      // override false. In open the order is reversed and the fixed keys win.
      if (this.extras != null)
        intent.putExtras(this.extras);
      postOpenEvent();
      return intent;
    }
    return null;
  }

  public final ProfileIntentBuilder withCardId(long cardId)
  {
    this.extras.putLong("card_id", cardId);
    return this;
  }

  public final ProfileIntentBuilder withCategory(String category)
  {
    // Stores the same value under both keys.
    this.extras.putString("from_category", category);
    this.extras.putString("category_name", category);
    return this;
  }

  public final ProfileIntentBuilder withFromPage(String fromPage)
  {
    // Null or empty input is skipped, so a previously set from_page is kept.
    if (!TextUtils.isEmpty(fromPage))
      this.extras.putString("from_page", fromPage);
    return this;
  }

  public final ProfileIntentBuilder withGroupId(String groupId)
  {
    if (!TextUtils.isEmpty(groupId))
      this.extras.putString("group_id", groupId);
    return this;
  }

  public final ProfileIntentBuilder withItemId(long itemId)
  {
    this.extras.putLong("itemid", itemId);
    return this;
  }

  public final ProfileIntentBuilder withMediaId(long mediaId)
  {
    this.extras.putLong("mediaid", mediaId);
    return this;
  }

  public final ProfileIntentBuilder withPageType(int pageType)
  {
    this.extras.putInt("page_type", pageType);
    return this;
  }

  public final ProfileIntentBuilder withProfileUserId(String profileUserId)
  {
    if (!TextUtils.isEmpty(profileUserId))
      this.extras.putString("profile_user_id", profileUserId);
    return this;
  }

  public final ProfileIntentBuilder withRefer(String refer)
  {
    this.extras.putString("refer", refer);
    return this;
  }

  public final ProfileIntentBuilder withSource(String source)
  {
    this.extras.putString("source", source);
    return this;
  }

  public final ProfileIntentBuilder withUserId(long userId)
  {
    this.extras.putLong("userId", userId);
    return this;
  }

  public final void open()
  {
    if (this.context != null)
    {
      Intent intent = new Intent();
      intent.setClassName(this.context, "com.ss.android.article.base.feature.user.detail.NativeProfileActivity");
      if (this.extras != null)
        intent.putExtras(this.extras);
      // These are set after the caller's extras, so they override any same-named extra.
      intent.putExtra("hide_status_bar", false);
      ArticleAppData.obtainInstance();
      intent.putExtra("back_button_color", ArticleAppData.isSdkReady() ? "black" : "white");
      // startActivity is called on the stored context as given.
      this.context.startActivity(intent);
      postOpenEvent();
    }
  }
}
