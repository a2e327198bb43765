/*
 * Opens the form dialog for a form ad when its button is clicked. It logs a click_button event,
 * builds a FormAdDialog sized from the ad and stores it on the layout. It then attaches a
 * FormDialogListener for cancel and load-failure logging.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.app.Activity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.detail.R;

final class FormClickListener
  implements View.OnClickListener
{
  final DetailAdGroupPicLayout owner;
  final FilterableAd formAd;

  FormClickListener(DetailAdGroupPicLayout layout, FilterableAd formAd)
  {
    this.owner = layout;
    this.formAd = formAd;
  }

  @Override
  public final void onClick(View view)
  {
    // Without a form URL, no event is logged and no dialog opens.
    if (StringUtils.isEmpty(this.formAd.formUrl))
      return;
    BaseAd.sendClickAdEvent(this.owner.getContext(), "detail_form", "click_button", this.formAd, 0L, 1);

    // The layout's context is cast to Activity, so a card created with any other kind of context
    // throws ClassCastException here.
    FormAdDialog.FormAdDialogBuilder builder = new FormAdDialog.FormAdDialogBuilder((Activity)this.owner.getContext());
    builder.theme = R.style.form_ad_dialog;
    FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setHeight(this.formAd.formHeight).setWidth(this.formAd.formWidth);
    sizedBuilder.url = this.formAd.formUrl;
    sizedBuilder.adaptive = this.formAd.useSizeValidation;
    // create may return null. In that case no callback is set and nothing is shown.
    this.owner.dialog = sizedBuilder.create();
    if (this.owner.dialog == null)
      return;
    this.owner.dialog.callback = new FormDialogListener(this);
    this.owner.dialog.listener = null;
    this.owner.dialog.show();
  }
}
