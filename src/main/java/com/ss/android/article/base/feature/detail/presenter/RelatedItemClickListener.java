/*
 * Handles a tap on a related-item cell. It resolves the tapped holder from the view's tag and
 * ignores repeat taps within one second. Outside display mode 2 it marks the item read and may
 * send the user to an installed external app instead. Otherwise it opens the item's page URL, its
 * open URL, or a detail activity, in that order of preference.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.arch.util.c;
import android.content.Intent;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.view.NewVideoDetailActivity;
import com.ss.android.detail.R;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class RelatedItemClickListener implements View.OnClickListener {
    private RelatedPictureHolder holder;
    
    RelatedItemClickListener(RelatedPictureHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View v) {
        // Two holders are in play: this.holder, bound at construction, supplies the context,
        // display mode and parent group id, while h, taken from the clicked view's tag, supplies
        // the item being opened.
        final RelatedPictureHolder holder = this.holder;
        
		try {
			RelatedPictureHolder h = null;
			if (null != v) {
				Object tag = v.getTag();
				if (tag instanceof RelatedPictureHolder) {
					h = (RelatedPictureHolder) tag;
				}
			}
			long curTime = System.currentTimeMillis();
			// Taps are ignored unless the item has a positive group id and at least 1000 ms have
			// passed since mReadTimestamp. Because the timestamp is refreshed only outside display
			// mode 2, the one-second guard only blocks quick repeats there.
			if ((null != h) && (null != h.item) && (h.item.mGroupId > 0)
					&& ((curTime - h.item.mReadTimestamp) >= 1000L)) {
				long groupId = h.item.mGroupId;
				long itemId = h.item.mItemId;
                int aggrType = h.item.mAggrType;
                
                if (holder.displayMode != 2) {
					// mark read
					h.item.mReadTimestamp = curTime;
					h.titleView.setSelected(false);
					boolean isReaded = h.item.mReadTimestamp > 0;
					if (isReaded) {
						h.titleView.setTextColor(holder.resources.getColorStateList(R.color.ssxinzi2_press));
					}
				}
            	JSONObject obj = new JSONObject();
            	if (holder.displayMode == 2) {
            		try {
	            		obj.put("item_id", itemId);
	        		} catch (JSONException e) {
	        		}
            	} else {
	                if (holder.parentGroupId > 0) {
	                	try {
	                		obj.put("from_gid", holder.parentGroupId);
                		} catch (JSONException e) {
                		}
	                }
	                
	                String schema = h.item.outerSchema;
	                // When the item has an outer schema and the named external app can handle it,
	                // that app is launched and the method returns without opening anything in this
	                // app.
	                if (!StringUtils.isEmpty(schema) && AppUtil.isAppInstalled(holder.context, "com.youku.phone",
						schema)) {
					AppUtil.startAdsAppActivity(holder.context, schema);
					c.c(holder.context, "detail", "enter_youku");
					return;
	                }
	                
	            	c.a(holder.context, "detail", "click_related_gallery",
	    					holder.parentGroupId, 0L);
				}
				
				// In-app navigation is used only when the context is not a DetailContext or
				// refuses the item. Inside a DetailContext that can show the item, nothing further
				// happens here.
				if (!(holder.context instanceof DetailContext)
						|| !((DetailContext) holder.context).canShowItem(holder.item)) {
					if (!StringUtils.isEmpty(holder.item.openPageUrl)) {
						String openUrl = AdsAppBaseActivity.tryConvertScheme(h.item.openPageUrl);
						AppUtil.startAdsAppActivity(holder.context, openUrl);
						
					} else if (!StringUtils.isEmpty(holder.item.openUrl)) {
						String schemaUrl = AdsAppBaseActivity.tryConvertScheme(h.item.openUrl);
						AppUtil.startAdsAppActivity(holder.context, schemaUrl);
					} else {						
						Intent intent = new Intent(holder.context, NewDetailActivity.class);
						intent.putExtra("view_single_id", true);
						intent.putExtra("group_id", groupId);
						intent.putExtra("item_id", itemId);
						intent.putExtra("aggr_type", aggrType);
						intent.putExtra("detail_source", "click_related");
						intent.putExtra("group_flags", h.item.groupFlags);
						// Items whose group flags pass this check open the video detail activity
						// with the same extras.
						if (c.a((long) h.item.groupFlags)) {
							// video items open in the video detail page
							intent.setClass(holder.context, NewVideoDetailActivity.class);
						}
						if (holder.parentGroupId > 0) {
            				intent.putExtra("from_gid", holder.parentGroupId);
						}
						
						holder.context.startActivity(intent);
					}
				}
            }
		} catch (Throwable e) {
			// Any failure during navigation is only printed, so a bad tap never crashes the list.
			e.printStackTrace();
		}
    }
}
