/*
 * Handles a click on a phone ad's call button. It logs two detail_call events, click_call and then
 * click, with the layout's ad id and log extra, and then dials the ad's phone number.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

final class CallClickListener
  implements View.OnClickListener
{
  private DetailAdGroupPicLayout owner;
  private PhoneVideoAd ad;

  CallClickListener(DetailAdGroupPicLayout layout, PhoneVideoAd ad)
  {
    this.owner = layout;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view)
  {
    AdEventLogger.logEventWithObject(this.owner.getContext(), "detail_call", "click_call", this.owner.adId, 0L, this.owner.logExtra, 1);
    AdEventLogger.logEventWithObject(this.owner.getContext(), "detail_call", "click", this.owner.adId, 0L, this.owner.logExtra, 1);
    // Dialing runs only after both events are logged, so the events are sent even if the dial call
    // throws.
    IntentUtils.dial(this.owner.getContext(), this.ad.phoneNumber);
  }
}
