/*
 * Form dialog callback that logs two detail_form events: click_cancel on back and load_fail on
 * load error. Both carry the layout's ad id and the form ad's log extra. FormClickListener
 * attaches one to each dialog it shows.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class FormDialogListener
  implements FormAdDialog.FormAdCallback
{
  private FormClickListener owner;

  FormDialogListener(FormClickListener clickListener)
  {
    this.owner = clickListener;
  }

  @Override
  public final void onBack()
  {
    AdEventLogger.logEvent(this.owner.owner
      .getContext(), "detail_form", "click_cancel", this.owner.owner.adId, 0L, this.owner.formAd.mLogExtra, 1);
  }

  @Override
  public final void onLoadError()
  {
    AdEventLogger.logEvent(this.owner.owner
      .getContext(), "detail_form", "load_fail", this.owner.owner.adId, 0L, this.owner.formAd.mLogExtra, 1);
  }
}
