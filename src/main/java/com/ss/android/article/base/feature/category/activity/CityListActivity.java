/*
 * Shows a city-list fragment inside a swipe activity, titled with the current local city name when
 * one is set, or with a choose-city prompt otherwise. init copies the launching intent's "from"
 * extra and, when non-empty, its "gd_ext_json" extra into the fragment's arguments. Back press
 * makes a call with two fixed strings and then finishes.
 */
package com.ss.android.article.base.feature.category.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.feed.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class CityListActivity extends SwipeBaseActivity
{
  @Override
  protected int getDayBackgroundRes()
  {
    return R.color.activity_bg_color;
  }

  @Override
  protected int getLayout()
  {
    return R.layout.city_list_activity;
  }

  @Override
  protected int getNightBackgroundRes()
  {
    return R.color.activity_bg_color;
  }

  @Override
  protected void init()
  {
    super.init();
    String localCityName = CategoryManager.getInstance(this).getLocalCategoryName();
    if (!StringUtils.isEmpty(localCityName))
      this.mTitleView.setText(getString(R.string.title_current_city) + localCityName);
    else
      this.mTitleView.setText(R.string.title_choose_city);
    Intent intent = getIntent();
    Bundle args = null;
    // Without an intent the fragment gets no arguments; "from" is copied even when absent, as
    // null.
    if (intent != null)
    {
      args = new Bundle();
      args.putString("from", intent.getStringExtra("from"));
      String extJson = intent.getStringExtra("gd_ext_json");
      if (!StringUtils.isEmpty(extJson))
        args.putString("gd_ext_json", extJson);
    }
    Fragment fragment = new CityListFragment();
    if (args != null)
      fragment.setArguments(args);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.fragment_frame, fragment);
    transaction.commit();
  }

  @Override
  public void onBackPressed()
  {
    // Overrides the default back handling, so the activity always finishes right after this call.
    android.arch.a.a.c.c(this, "category_nav", "local_news_setting_cancel");
    finish();
  }
}
