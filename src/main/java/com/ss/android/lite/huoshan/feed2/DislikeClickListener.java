/*
 * Confirm listener set on the dislike popup by handlePopIconClick: when the fragment has a current
 * cell, it first builds an extra event for cell type 49 and then runs performDislike.
 */
package com.ss.android.lite.huoshan.feed2;

import android.view.View;

import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.model.CellRef;

import org.json.JSONException;
import org.json.JSONObject;

final class DislikeClickListener implements View.OnClickListener {
    private AbstractFeedFragment mFragment;

    DislikeClickListener(AbstractFeedFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mFragment.mCurrentCell != null) {
            // Only type 49 cells with raw data get the rt_dislike event; it starts from the object
            // returned for the cell, entity and main_tab, then gains position list and, when the
            // nested user info exists, the user id.
            if (mFragment.mCurrentCell.cellType == 49) {
                UGCVideoEntity entity = mFragment.mCurrentCell.ugcVideoEntity;
                if (entity != null && entity.raw_data != null) {
                    CellRef cellRef = mFragment.mCurrentCell;

                    if (cellRef != null) {
                        JSONObject jsonObject = android.arch.a.a.c.a(cellRef, entity, "main_tab");

                        try {
                            if (cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.raw_data != null && cellRef.ugcVideoEntity.raw_data.user != null && cellRef.ugcVideoEntity.raw_data.user.info != null) {
                                jsonObject.put("user_id", cellRef.ugcVideoEntity.raw_data.user.info.user_id);
                            }

                            jsonObject.put("position", "list");
                        } catch (JSONException e) {
                        }

                        // Handed on under rt_dislike even if a put failed.
                        android.arch.lifecycle.b.a("rt_dislike", jsonObject);
                    }
                }
            }
            // Runs for every cell type once a current cell is set.
            mFragment.performDislike();
        }
    }
}
