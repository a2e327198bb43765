/*
 * Form dialog callback that logs two detail_form events: click_cancel when the user backs out and
 * load_fail when the form fails to load. Both carry the owning layout's ad id and the form info's
 * log extra.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class DetailFormListener
  implements FormAdDialog.FormAdCallback
{
  private FormAdClickListener owner;

  DetailFormListener(FormAdClickListener clickListener)
  {
    this.owner = clickListener;
  }

  @Override
  public final void onBack()
  {
    AdEventLogger.logEvent(this.owner.owner
      .getContext(), "detail_form", "click_cancel", this.owner.owner.adId, 0L, this.owner.formInfo.mLogExtra, 1);
  }

  @Override
  public final void onLoadError()
  {
    AdEventLogger.logEvent(this.owner.owner
      .getContext(), "detail_form", "load_fail", this.owner.owner.adId, 0L, this.owner.formInfo.mLogExtra, 1);
  }
}
