/*
 * Handles a click on the whole ad card. If the owning layout has a download handler, it starts
 * that download. Otherwise it builds click options from the ad's fields and opens the ad's open
 * URL or web page through AdActionModel.openAd. The layout registers one instance for each ad that
 * binds successfully.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.model.FilterableAd;

final class AdClickListener
  implements View.OnClickListener
{
  private DetailAdGroupPicLayout owner;
  private BaseAd ad;

  AdClickListener(DetailAdGroupPicLayout layout, BaseAd ad)
  {
    this.owner = layout;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view)
  {
    // The event tag depends on the ad subtype: phone ads use detail_call, form ads use
    // detail_form, and every other ad uses detail_ad.
    String tag = "detail_ad";
    if ((this.ad instanceof PhoneVideoAd))
      tag = "detail_call";
    else if ((this.ad instanceof FilterableAd))
      tag = "detail_form";
    // bindAd sets downloadHandler only for a VideoDownloadAd. A card-level click on such an ad
    // starts its download with listener id 1 instead of opening a page.
    if (this.owner.downloadHandler != null) {
      this.owner.downloadHandler.startDownload(1);

      return;
    }

    // The options carry the ad's id, log extra, source, intercept flag and download-dialog flag,
    // together with the click label.
    AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
    builder.context = this.owner.getContext();
    builder.tag = tag;
    builder.label = "click";
    builder.adId = this.ad.mId;
    builder.logExtra = this.ad.mLogExtra;
    builder.source = this.ad.mSource;
    builder.interceptFlag = this.ad.mInterceptFlag;
    builder.disableDownloadDialog = this.ad.mDisableDownloadDialog;
    AdActionModel.AdClickOptions options = builder.build();
    AdActionModel.openAd(this.owner.getContext(), this.ad.mOpenUrl, this.ad.mWebUrl, this.ad.mWebTitle, this.ad.mOrientation, options);
  }
}
