/*
 * Supplies the video module's controllers and players. getInst and clearInstance work on the
 * shared TTVideoController, while each createNew call builds a separate controller. The two create
 * methods build TiktokPlayerWrapper objects through different constructors.
 */
package com.ss.android.video;

import android.content.Context;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.common.module.IVideoDepend;
import com.ss.android.video.player.TiktokPlayerWrapper;
import com.ss.android.video.ttplayer.TTVideoController;

import java.util.EnumSet;

/**
 * The video module's IVideoDepend, loaded by name by VideoDependManager.
 */
public final class au implements IVideoDepend {
    @Override
    public IVideoController getInst() {
        return TTVideoController.getInstance();
    }

    @Override
    public void clearInstance() {
        TTVideoController.resetInstance();
    }

    @Override
    public IVideoController createNew(Context context, ViewGroup container, boolean isFeed) {
        // This three-argument form leaves the control flags to TTVideoController's own
        // constructor, while the four-argument form passes the given flags through.
        return new TTVideoController(context, container, isFeed);
    }

    @Override
    public IVideoController createNew(Context context, ViewGroup container, boolean isFeed,
                                      EnumSet<IMediaViewLayout.CtrlFlag> flags) {
        return new TTVideoController(context, container, isFeed, flags);
    }

    @Override
    public ITiktokPlayer createAndroidPlayer() {
        // Uses the wrapper's byte-argument constructor, whereas createTiktokPlayer uses the
        // no-argument one; which player each sets up is decided inside TiktokPlayerWrapper.
        return new TiktokPlayerWrapper((byte) 0);
    }

    @Override
    public ITiktokPlayer createTiktokPlayer() {
        return new TiktokPlayerWrapper();
    }
}
