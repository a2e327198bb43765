/*
 * Opens the detail page when a short-video card is tapped. It stops, with a log, if no cell is
 * bound, and shows a toast if the network is down. Otherwise it records the feed position and
 * stores transition image info and a JSON of follow, like and comment state in the shared
 * DetailEnterParams. It then asks the data loader to preload from this card and launches the
 * item's detail schema with card and category parameters added. Any exception in these steps is
 * logged rather than thrown out of the click.
 */
package com.ss.android.lite.huoshan.feed.card;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.ss.android.article.base.app.DetailEnterParams;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeConstants;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.lite.huoshan.R;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class CardActionClickListener implements View.OnClickListener {
	private HuoshanCardViewHolder holder;

	CardActionClickListener(HuoshanCardViewHolder paramHuoshanCardViewHolder) {
		this.holder = paramHuoshanCardViewHolder;
	}

	public final void onClick(View view) {
		if (this.holder.cell == null) {
			android.arch.a.a.c.a("mCell == null");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(this.holder.context)) {
			 UIUtils.displayToast(this.holder.context, R.drawable.close_popup_textpage, R.string.network_unavailable);
			return;
		}
		try {
			// -1 is the holder's default for an unbound feed position; in that case the clicked
			// position stored earlier is left as it is.
			if (this.holder.feedPosition != -1) {
				 AwemeConstants.clickedFeedPosition = this.holder.feedPosition;
			}
			UGCVideoEntity videoEntity = this.holder.videoEntity;
			if ((videoEntity != null) && (videoEntity.raw_data != null)
					&& (videoEntity.raw_data.thumb_image_list != null) && (videoEntity.raw_data.thumb_image_list.size() > 0)) {
				// Sum the heights of the visible header views above the card list
				int i = 0;
				// Only views that exist and are not GONE count. For example, a visible 1 px top
				// divider and a 40 px title, with both spaces gone, give i = 41.
				if ((this.holder.itemHolder.topDivider != null) && (this.holder.itemHolder.topDivider.getVisibility() != View.GONE)) {
					i += this.holder.itemHolder.topDivider.getHeight();
				}
				if ((this.holder.itemHolder.middleBottomDivider != null) && (this.holder.itemHolder.middleBottomDivider.getVisibility() != View.GONE)) {
					i += this.holder.itemHolder.middleBottomDivider.getHeight();
				}
				if ((this.holder.itemHolder.titleLayout != null) && (this.holder.itemHolder.titleLayout.getVisibility() != View.GONE)) {
					i += this.holder.itemHolder.titleLayout.getHeight();
				}
				if ((this.holder.itemHolder.middleTopDivider != null) && (this.holder.itemHolder.middleTopDivider.getVisibility() != View.GONE)) {
					i += this.holder.itemHolder.middleTopDivider.getHeight();
				}
				// The transition is built from the card root, the cover view, the first thumbnail,
				// the card's bottom edge, the shared offset and the header height i. It is set
				// only when a thumbnail exists.
				String transitionInfo = UgcVideoUtils.buildTransitionJsonWithAvatar(this.holder.cell.category, this.holder.itemHolder.cardRootView, this.holder.getCoverView(),
						 videoEntity.raw_data.thumb_image_list.get(0), this.holder.itemHolder.cardRootView.getBottom(),  AwemeConstants.transitionOffset, i);
				 DetailEnterParams.getInstance().setImageInfo(transitionInfo);
			}
			if ((videoEntity != null) && (videoEntity.raw_data != null) && (videoEntity.raw_data.action != null) && (videoEntity.raw_data.user != null)
					&& (videoEntity.raw_data.user.relation != null)) {
				try {
					JSONObject mutableField = new JSONObject();
					// is_following is true only for relation value 1, while user_digg becomes true
					// for any positive count.
					mutableField.put("is_following", videoEntity.raw_data.user.relation.is_following == 1 ? true : false);
					mutableField.put("digg_count", videoEntity.raw_data.action.digg_count);
					boolean userDigg = videoEntity.raw_data.action.user_digg > 0 ? true : false;
					mutableField.put("user_digg", userDigg);
					mutableField.put("comment", videoEntity.raw_data.action.comment_count);
					mutableField.put("user_repin", videoEntity.raw_data.action.user_digg);
					 DetailEnterParams.getInstance().setMutableField(mutableField.toString());
				} catch (Exception exception) {
					android.arch.a.a.c.a(exception);
				}
			}
			 // Type 5 and the slideable flag go into the same shared parameters, so the detail
			 // page reads them alongside the image info and mutable fields set above.
			 DetailEnterParams.getInstance().setEnterDetailType(5L);
			 DetailEnterParams.getInstance().args.putBoolean("is_feed_slideable", true);
			if (this.holder.listener != null) {
				this.holder.listener.preloadCards(this.holder.cardPosition);
			}
			if ((videoEntity != null) && (videoEntity.raw_data != null)) {
				String detailSchema = videoEntity.raw_data.detail_schema;
				Uri schemaUri = Uri.parse(detailSchema);
				String categoryName = schemaUri.getQueryParameter("category_name");
				// The category_name value is swapped for the cell's category only when the schema
				// already carries a non-empty one. The pattern stops at the next &, so
				// category_name=foo&x=1 with category bar becomes category_name=bar&x=1.
				if (!TextUtils.isEmpty(categoryName)) {
					detailSchema = detailSchema.replaceAll("(" + "category_name" + "=[^&]*)", "category_name" + "=" + this.holder.cell.category);
				}
				UrlBuilder urlBuilder = new UrlBuilder(detailSchema);
				urlBuilder.addParam("enter_type", 2);
				urlBuilder.addParam("source_from", "video_feed");
				// Card position is sent one-based, so card 0 is reported as 1.
				urlBuilder.addParam("card_position", this.holder.cardPosition + 1);
				urlBuilder.addParam("card_id", this.holder.cell.huoshanCard.id);
				urlBuilder.addParam("card_size",  DetailEnterParams.getInstance().videoListSize);
				urlBuilder.addParam("group_source", videoEntity.raw_data.group_source);
				// video_detail_draw is chosen when the card model's category is non-empty and
				// occurs within the string video, as video itself does; every other category gets
				// the hotsoon name.
				if ((!TextUtils.isEmpty(this.holder.itemHolder.cardModel.category)) && ("video".contains(this.holder.itemHolder.cardModel.category))) {
					urlBuilder.addParam("decoupling_category_name", "video_detail_draw");
				} else {
					urlBuilder.addParam("decoupling_category_name", "hotsoon_video_feed_detail_draw");
				}
				AppUtil.startAdsAppActivity(this.holder.context, urlBuilder.build());
			} else {
				android.arch.a.a.c.a("HuoshanHorizontalVHolder not startAdsAppActivity");
			}
		} catch (Exception exception) {
			android.arch.a.a.c.a(exception);
		}
	}
}
