package com.ss.android.article.common.module;

import android.content.Context;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.article.base.feature.video.IVideoController;

import java.util.EnumSet;

/**
 * What the video module offers the rest of the app: the shared video controller, new controllers
 * for a container, and players for short videos.
 */
public interface IVideoDepend {
    IVideoController getInst();

    void clearInstance();

    IVideoController createNew(Context context, ViewGroup container, boolean isFeed);

    IVideoController createNew(Context context, ViewGroup container, boolean isFeed, EnumSet<IMediaViewLayout.CtrlFlag> flags);

    /** A player on the platform's media player. */
    ITiktokPlayer createAndroidPlayer();

    /** A player on the best engine the device has. */
    ITiktokPlayer createTiktokPlayer();
}
