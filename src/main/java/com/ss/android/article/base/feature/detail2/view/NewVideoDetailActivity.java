package com.ss.android.article.base.feature.detail2.view;

import android.support.v4.app.Fragment;

import com.ss.android.article.base.feature.detail2.video.VideoDetailFragment;

/**
 * The detail page of a video: the same host as NewDetailActivity, with the video detail fragment.
 */
public class NewVideoDetailActivity extends NewDetailActivity {

    @Override
    protected Fragment createDetailFragment() {
        return new VideoDetailFragment();
    }
}
