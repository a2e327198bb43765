/*
 * Builds and shows a DislikeDialog for a comment ad and wires three listeners into it. The first
 * re-shows the dialog anchored to the tapped view when focus changes. The second is the caller's
 * playback callback, used for confirmation. The third logs a final_dislike ad event. That event
 * reads the isSelected flags from the holder's own ad-info filter words, not from the list handed
 * to the dialog.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.app.Activity;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.view.View;

import com.ss.android.article.base.feature.comment.CommentAdViewHolder;
import com.ss.android.article.base.feature.comment.ICommentAdDepend;
import com.ss.android.article.base.feature.detail2.view.DislikeDialog;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.common.ad.AdEvent;
import com.ss.android.common.ad.AdEventLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

@Keep
public class CommentAdDependImpl implements ICommentAdDepend {
    @Override
    public void showDislikeDialog(@NonNull CommentAdViewHolder adViewHolder,
                                  @NonNull Activity activity,
                                  @NonNull View anchor,
                                  @NonNull List<FilterWord> filterWords,
                                  @NonNull PlaybackController.PlaybackCallback playbackCallback) {
        final View view = anchor;
        final Activity activity1 = activity;
        final CommentAdViewHolder holder = adViewHolder;
        // The switch has only a default branch, so every anchor id takes the same path.
        switch(view.getId()) {
            default: {
                DislikeDialog dislikeDialog = new DislikeDialog(activity1, filterWords);
                dislikeDialog.focusListener = new PlaybackController.FocusChangeListener() {
                    @Override
                    public void onFocusChange(Object o) {
                        // Only a DislikeDialog argument triggers re-anchoring to the captured
                        // anchor view; any other object is ignored.
                        if (o instanceof DislikeDialog) {
                            DislikeDialog.showAtAnchor(activity1, (DislikeDialog) o, view);
                        }
                    }
                };
                dislikeDialog.confirmListener = playbackCallback;
                dislikeDialog.listener = new DislikeDialog.OnAdDislikeListener() {
                    @Override
                    public void onAdDislikeEvent(String action) {
                        // Without ad info on the holder, nothing is logged for the dislike.
                        if (holder.adInfo != null) {
                            // 负反馈
                            JSONObject extraJson = new JSONObject();
                            try {
                                JSONArray array = new JSONArray();
                                // Collects the ids of selected words in list order; for example,
                                // words with ids 3, 5 and 8 where only 5 and 8 are selected give
                                // the array [5, 8].
                                for (final FilterWord filterWord : holder.adInfo.filterWords) {
                                    if (filterWord.isSelected) {
                                        array.put(filterWord.id);
                                    }
                                }
                                extraJson.put("filter_words", array);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The event combines the holder's ad tag with the ad id and log extra
                            // taken from its ad info.
                            AdEvent.Builder builder = new AdEvent.Builder();
                            builder.tag = holder.adTag;
                            builder.label = "final_dislike";
                            builder.adId = holder.adInfo.adId;
                            builder.logExtra = holder.adInfo.logExtra;
                            builder.extra = extraJson;
                            AdEventLogger.logModel(builder.build());
                        }
                    }
                };
                dislikeDialog.show();
            }
        }
    }
}
