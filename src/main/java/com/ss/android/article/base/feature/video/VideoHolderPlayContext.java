/*
 * Holds the article, its cell reference, an image view and a container view as public fields for
 * one item's video playback, with no behaviour of its own.
 */
package com.ss.android.article.base.feature.video;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;

public class VideoHolderPlayContext {

    public Article item;
    public CellRef mCellRef;
    public ImageView large_image;
    public ViewGroup related_video_container;

    public VideoHolderPlayContext() {

    }
}
