/*
 * Handles a click on an album card. It takes the card holder from the clicked view's tag and marks
 * the article as read. It then either opens an external app through the article's schema, or logs
 * a click_album event and navigates to the article's page URL, its open URL or a detail screen.
 * The owner holder supplies the context, resources, fromGroupId and aggrType, while the tagged
 * holder's item supplies the ids and flags. Any Throwable is caught and printed, so a failed
 * launch does not escape onClick.
 */
package com.ss.android.article.base.ui;

import android.content.Intent;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class AlbumClickListener implements View.OnClickListener {
    private AlbumCardHolder owner;

    AlbumClickListener(AlbumCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        AlbumCardHolder holder = this.owner;
        try {
            if (view == null) {
                return;
            }

            AlbumCardHolder tempHolder = null;
            // The clicked view must carry an AlbumCardHolder as its plain tag; any other tag, or
            // none, ends the click without effect.
            Object object = view.getTag();
            if (object instanceof AlbumCardHolder) {
                tempHolder = (AlbumCardHolder) object;
            }

            if (tempHolder == null) {
                return;
            }

            // Only articles with a positive group id react, and their ids and aggregation type are
            // copied before any navigation.
            if (tempHolder.item != null && tempHolder.item.mGroupId > 0) {
                long groupId = tempHolder.item.mGroupId;
                long itemId = tempHolder.item.mItemId;
                int aggrType = tempHolder.item.mAggrType;
                // Stamping the read time and switching the title to the pressed color marks the
                // card as read at once.
                tempHolder.item.mReadTimestamp = System.currentTimeMillis();
                tempHolder.titleView.setSelected(false);

                if (tempHolder.item.mReadTimestamp > 0) {
                    tempHolder.titleView.setTextColor(holder.resources
                            .getColorStateList(R.color.ssxinzi2_press));
                }

                JSONObject logObject = null;

                // from_gid is logged only for a positive fromGroupId; otherwise logObject stays
                // null, and that selects the shorter log call below.
                if (holder.fromGroupId > 0) {
                    logObject = new JSONObject();
                    try {
                        logObject.put("from_gid", holder.fromGroupId);
                    } catch (JSONException e) {
                        //ignore
                    }
                }

                // The schema path runs only when the schema is non-empty and the named package is
                // installed for it; it skips the click_album log and every route below.
                String schema = tempHolder.item.outerSchema;

                // 跳转到优酷APP
                if (!StringUtils.isEmpty(schema)
                        && AppUtil.isAppInstalled(holder.context, "com.youku.phone", schema)) {
                    AppUtil.startAdsAppActivity(holder.context, schema);
                    android.arch.a.a.c.c(holder.context, "detail", "enter_youku");
                } else {

                    // Log extras: a positive videoSubjectId adds video_subject_id, reusing
                    // logObject when present; with no extras at all, the overload taking aggrType
                    // as a long is used.
                    if (holder.item.videoSubjectId > 0) {
                        JSONObject jsonObject = logObject != null ? logObject : new JSONObject();
                        try {
                            jsonObject.put("video_subject_id", holder.item.videoSubjectId);
                        } catch (JSONException e) {
                            // ignore
                        }
                        android.arch.a.a.c.a(holder.context, "video", "click_album", holder.item.mGroupId, holder.aggrType, jsonObject);
                    } else if (logObject != null) {
                        android.arch.a.a.c.a(holder.context, "video", "click_album", holder.item.mGroupId, holder.aggrType, logObject);
                    } else {
                        android.arch.a.a.c.a(holder.context, "video", "click_album", holder.item.mGroupId, (long) holder.aggrType);
                    }


                    // Navigation happens here only if the context is not a DetailContext, or if it
                    // declines to show this item through canShowItemAt(item, 1); otherwise nothing
                    // is opened.
                    if (!(holder.context instanceof DetailContext)
                            || !((DetailContext) holder.context).canShowItemAt(holder.item, 1)) {

                        // Route priority is openPageUrl, then openUrl, each passed through
                        // tryConvertScheme before launch; with neither set, a detail intent is
                        // built.
                        if (!StringUtils.isEmpty(holder.item.openPageUrl)) {
                            String openPageTo  = holder.item.openPageUrl;
                            openPageTo = AdsAppBaseActivity.tryConvertScheme(tempHolder.item.openPageUrl);
                            AppUtil.startAdsAppActivity(holder.context, openPageTo);

                        } else if(!StringUtils.isEmpty(holder.item.openUrl)) {
                            String openUrl = holder.item.openUrl;
                            openUrl = AdsAppBaseActivity.tryConvertScheme(tempHolder.item.openUrl);
                            AppUtil.startAdsAppActivity(holder.context, openUrl);

                        } else {

                            // This intent only carries extras; its Bundle is passed to
                            // DetailRouter, which builds the intent that is actually started.
                            Intent intent = new Intent();
                            intent.putExtra("view_single_id", true);
                            intent.putExtra("group_id", groupId);
                            intent.putExtra("item_id", itemId);
                            intent.putExtra("aggr_type", aggrType);
                            intent.putExtra("detail_source", "click_related");
                            intent.putExtra("group_flags", tempHolder.item.groupFlags);
                            if (holder.fromGroupId > 0) {
                                intent.putExtra("from_gid", holder.fromGroupId);
                            }
                            Intent addIntent = null;
                            // groupFlags decides between the video detail intent and the plain
                            // detail intent.
                            if (android.arch.a.a.c.a((long) tempHolder.item.groupFlags)) {
                                addIntent = ServiceLocator.getService(DetailRouter.class).createVideoDetailIntent(holder.context, intent.getExtras());
                            } else {
                                addIntent = ServiceLocator.getService(DetailRouter.class).createDetailIntent(holder.context, intent.getExtras());
                            }
                            holder.context.startActivity(addIntent);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
