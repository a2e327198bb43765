/*
 * Handles taps on items of the share and more-actions dialog by their actionId, working on the
 * shared ShortVideoShareHelper's detailView, detailModel, context and itemId. Actions 1 to 4 first
 * post an ActivityCodeHolder with code 3 and the platform name, then call the helper's weixin or
 * qq share methods. For qq and qzone, when c.z holds for that platform, the share goes through c.a
 * with a confirm callback. The favorite action submits a QueryTask and the dislike action a
 * HistoryTask to AwemeExecutor, each with a handler built around the helper. Unlisted ids call
 * dialog.requestInterruptDissmiss and report the tap as unhandled.
 */
package com.ss.android.ugc.detail.detail;

import android.arch.util.c;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.ad.AdEvent;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.ActivityCodeHolder;
import com.ss.android.ugc.detail.holder.Marker;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.loadmore.DislikeContext;
import com.ss.android.ugc.detail.detail.loadmore.DislikeHandler;
import com.ss.android.ugc.detail.detail.loadmore.FavorHandler;
import com.ss.android.ugc.detail.detail.loadmore.FavorItemHolder;
import com.ss.android.ugc.detail.detail.loadmore.HistoryTask;
import com.ss.android.ugc.detail.detail.loadmore.QueryTask;

import org.json.JSONException;
import org.json.JSONObject;

final class MoreActionListener
  implements DetailActionListener
{
  /**
   * Filled in by ShortVideoShareHelper.show; its public fields are read and written here while the
   * dialog is open.
   */
  private ShortVideoShareHelper shareHelper;

  MoreActionListener(ShortVideoShareHelper helper)
  {
    shareHelper = helper;
  }

  /**
   * Left empty; brightness and font actions of DetailActionListener have no effect on this page.
   */
  @Override
  public final void brightAction(int action)
  {
  }

  @Override
  public final void fontAction(int position)
  {
  }

  @Override
  public final boolean onMoreActionItemClick(MoreItem moreItem, View view, BaseDialog dialog)
  {
    boolean handled = false;
    // Returns before any side effect when the item is null or the helper's detailView or
    // detailModel is null.
    if ((moreItem == null) || (shareHelper.detailView == null) || (shareHelper.detailModel == null))
      return false;
    // Maps the four share ids to platform names, so actionId 3 gives "qq"; for any other id
    // platform stays empty and no ActivityCodeHolder is posted.
    String platform = "";
    if (moreItem.actionId == 2)
      platform = "weixin";
    else if (moreItem.actionId == 1)
      platform = "weixin_moments";
    else if (moreItem.actionId == 3) {
      platform = "qq";
    }else if (moreItem.actionId == 4) {
      platform = "qzone";
    }
    if (!TextUtils.isEmpty(platform)) {
      FragmentActivity activity = shareHelper.detailView.getActivity();
      if (!TextUtils.isEmpty(platform))
        BusProvider.post(new ActivityCodeHolder(3, platform, activity));
    }
    switch (moreItem.actionId)
    {
      default:
          dialog.requestInterruptDissmiss();
          handled = false;
          break;
      // weixin moments
      case 1:
        // shareToWeixinOrMoments takes 1 for moments and 0 for weixin, while the action ids here
        // are 1 for moments and 2 for weixin.
        shareHelper.shareToWeixinOrMoments(1);
        handled = true;
        break;
      // weixin
      case 2:
        shareHelper.shareToWeixinOrMoments(0);
        handled = true;
        break;
      // qq
      case 3:
        // When c.z("qq") returns true, the share waits for QqShareCallback.onConfirmed, which
        // calls shareToQqOrQzone(false); otherwise the share runs at once.
        if (c.z("qq")) {
          c.a(shareHelper.context, "qq", new QqShareCallback(shareHelper));
        } else {
          shareHelper.shareToQqOrQzone(false);
        }
        handled = true;
        break;
      // qzone
      case 4:
        // Same pattern as qq, with QzoneShareCallback and shareToQqOrQzone(true).
        if (c.z("qzone")) {
          c.a(shareHelper.context, "qzone", new QzoneShareCallback(shareHelper));
        } else {
          shareHelper.shareToQqOrQzone(true);
        }
        handled = true;
        break;
      // favorite toggle
      case 13:
        // Offline: shows a toast and returns true without touching the favorite state or calling
        // requestInterruptDissmiss.
        if (!NetworkUtils.isNetworkAvailable(AbsApplication.getInst())) {
          shareHelper.showToast(R.string.network_unavailable);
          handled = true;
          break;
        }

            String status;
            FavorItemHolder favorItemHolder;
            if (shareHelper.detailModel != null) {
              // A repin value of 1 sends "unrepin" and sets sEnabled and the logged flag to false;
              // any other value sends "repin" with true. show uses the same value 1 to add
              // hasFavor.
              if (shareHelper.detailModel.getUserRepin() == 1L) {
                status = "unrepin";
                ArticleUtils.sEnabled=(false);

                DetailLogger.logFavoriteToggle(shareHelper.detailView.detailParams.detailModel, shareHelper.detailView.detailParams, "detail_top_bar", false);
            } else {
              status = "repin";
              ArticleUtils.sEnabled=(true);

              DetailLogger.logFavoriteToggle(shareHelper.detailView.detailParams.detailModel, shareHelper.detailView.detailParams, "detail_top_bar", true);
            }
              // FavorItemHolder carries the helper, item and view into FavorHandler, whose handler
              // is given to AwemeExecutor along with the QueryTask and the value 9.
              favorItemHolder = new FavorItemHolder(shareHelper, moreItem, view);
              FavorHandler favorHandler = new FavorHandler(favorItemHolder);

              long mediaId = shareHelper.detailModel.getMediaId();
              AwemeExecutor.getInstance().submit(favorHandler.handler, new QueryTask(mediaId, status), 9);
            }
        dialog.requestInterruptDissmiss();
        handled = true;
        break;
      // report
      case 16:
        // Passes the media id for both id arguments and the helper's itemId last, whereas the
        // helper's static startReport passes 0 there.
        ReportActivity.startReport(shareHelper.context, shareHelper.detailModel.getMediaId(), shareHelper.detailModel.getMediaId(), shareHelper.itemId);
        // Ad items also log a report event tagged "embeded_ad". If a put fails, extJson stays
        // partly filled and the event is still sent.
        if(shareHelper.detailModel.isAdSource()){
          JSONObject extJson = new JSONObject();
          try
          {
            extJson.put("value", shareHelper.detailModel.getMediaId());
            extJson.put("is_ad_event", "1");
            extJson.put("position", "creative");
          }catch (JSONException e){
            e.printStackTrace();
          }
          AdEvent.Builder builder = new AdEvent.Builder();
          builder.tag = "embeded_ad";
          builder.label = "report";
          builder.adId = shareHelper.detailModel.getMediaId();
          builder.logExtra = shareHelper.detailModel.getAdDataCopy().getDrawLogExtra();
          builder.extra = extJson;
          AdEventLogger.logModel(builder.build());
        }
        handled=true;
        break;
      case 17:
        // Action 17 hands the model to a ShareFactory request of type 17; shareProvider, shareType
        // and the other builder fields are left unset here.
        ShareFactory.ShareRequestBuilder shareBuilder = new ShareFactory.ShareRequestBuilder();
        shareBuilder.type = 17;
        shareBuilder.openBuild(shareHelper.context).accept(shareHelper.detailModel);
        handled=true;
        break;
      // dislike
      case 38:
        if (!NetworkUtils.isNetworkAvailable(AbsApplication.getInst())){
          shareHelper.showToast(R.string.network_unavailable);
        }
        BusProvider.post(new Marker());
        DislikeContext dislikeContext = new DislikeContext(shareHelper);
        DislikeHandler dislikeHandler = new DislikeHandler(dislikeContext);
        long mediaId = shareHelper.detailModel.getMediaId();
        String supportUrl = "";
        // supportUrl falls back to "" when ugcEntity or its action_extra is missing, so
        // HistoryTask always receives a non-null string.
        if (shareHelper.detailModel.ugcEntity != null && shareHelper.detailModel.ugcEntity.action_extra != null)
          supportUrl = shareHelper.detailModel.ugcEntity.action_extra;
        if (!TextUtils.isEmpty("detail")) {
          AwemeExecutor.getInstance().submit(dislikeHandler.handler, new HistoryTask(mediaId, "detail", supportUrl), 1);
        }
        handled = true;
        break;
    }
    return handled;
  }
}
