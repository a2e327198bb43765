/*
 * Opens the rule page on click, reading "rule_url" from the activity's taskRuleConfig at click
 * time; it does nothing when the config is null or the URL is empty.
 */
package com.ss.android.article.base.feature.redpacket;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;

final class RuleClickListener implements View.OnClickListener {
  private RedPacketActivity activity;

  RuleClickListener(RedPacketActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    if (activity.taskRuleConfig != null) {
      String ruleUrl = activity.taskRuleConfig.optString("rule_url", "");
      if (!TextUtils.isEmpty(ruleUrl))
        Polaris.openUrl(activity, ruleUrl);
    }
  }
}
