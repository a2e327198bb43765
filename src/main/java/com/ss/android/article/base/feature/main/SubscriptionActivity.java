/*
 * Shows the add-subscription page. The layout is inflated first and a SubscribeFragment is placed
 * in the root container under a fixed tag. The back button and the swipe overlay are given
 * listener objects that hold this activity, and the title text is set.
 */
package com.ss.android.article.base.feature.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.ss.android.article.base.feature.subscribe.activity.SubscribeFragment;
import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;
import com.ss.android.feed.R;
import com.ss.android.newmedia.activity.SSActivity;

/**
 * 新建订阅页面
 */
public class SubscriptionActivity extends SSActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription);

    if (getSupportFragmentManager() != null) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

      // On recreation, the restored fragment is removed in the same transaction that adds the new
      // one, so only one fragment stays under the tag.
      if (savedInstanceState != null) {
        Fragment subFragment = getSupportFragmentManager().findFragmentByTag("tag_subscribe_fragment");
        if (subFragment != null) {
          fragmentTransaction.remove(subFragment);
        }
      }

      SubscribeFragment subscribeFragment = new SubscribeFragment();
      // commit() queues the transaction, so the fragment is attached later and not when this line
      // returns.
      fragmentTransaction.add(R.id.root, subscribeFragment, "tag_subscribe_fragment").commit();
    }

    // These lookups come after setContentView, which they need in order to find the views.
    findViewById(R.id.back).setOnClickListener(new SubscriptionCloseListener(this));

    TextView titleTxt = (TextView) findViewById(R.id.title);
    titleTxt.setText(R.string.title_add_subscribe_page);

    SwipeOverlayFrameLayout swipeLayout = (SwipeOverlayFrameLayout) findViewById(R.id.swipe_overlay_activity);
    swipeLayout.setOnSwipeListener(new SubscriptionSwipeListener(this));
  }
}
