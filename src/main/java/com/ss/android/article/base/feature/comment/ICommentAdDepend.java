/*
 * Dependency interface that CommentAdViewHolder looks up through ModuleManager to show its dislike
 * dialog.
 */
package com.ss.android.article.base.feature.comment;

import android.app.Activity;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.view.View;

import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.model.FilterWord;

import java.util.List;

@Keep
public interface ICommentAdDepend {

    /**
     * Receives the holder, its context as an Activity, the dislike view, the ad's filter words and
     * the holder's callback.
     */
    void showDislikeDialog(@NonNull CommentAdViewHolder holder,
                           @NonNull Activity activity,
                           @NonNull View rootView,
                           @NonNull List<FilterWord> dislikeWords,
                           @NonNull PlaybackController.PlaybackCallback dislikeCallback);
}
