/*
 * Keeps the dialog's page counter, save button, zoom and GIF state in step with the pager, using
 * lastPosition to remember the page that was left. Pages are found by scanning the pager's
 * attached children and comparing holder.info by identity with the adapter's ImageInfo.
 */
package com.ss.android.image;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ss.android.image.model.ImageInfo;

import pl.droidsonroids.gif.GifDrawable;

/**
 * On page change, sets the save button from the page entered, zooms the page that was left back to
 * 1.0 and restarts a GIF on the page that was entered.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private FullImageDialog dialog;

    PageChangeListener(FullImageDialog fullImageDialog) {
        this.dialog = fullImageDialog;
    }

    @Override
    public final void onPageSelected(int position) {
        FullImageDialog fullImageDialog;
        if((fullImageDialog = this.dialog).viewPager != null) {
            fullImageDialog.updatePageNumber(position);
            int previousPosition = fullImageDialog.lastPosition;
            // lastPosition is updated before the checks below, which use the saved previous value.
            fullImageDialog.lastPosition = position;
            // Save follows the page now shown: enabled only once its image is in.
            for(int i = 0; i < fullImageDialog.viewPager.getChildCount(); ++i) {
                Object tag = fullImageDialog.viewPager.getChildAt(i).getTag();
                if(tag instanceof FullImageDialog.PageViewHolder && ((FullImageDialog.PageViewHolder)tag).info == fullImageDialog.adapter.getImageInfo(position)) {
                    // The zoom view becomes visible only after bindPageResult gets a non-null
                    // result, so a page that is still loading or has failed keeps save disabled.
                    FullImageDialog.setEnabledIfChanged(fullImageDialog.saveButton, ((FullImageDialog.PageViewHolder)tag).fullImageView.getVisibility() == View.VISIBLE);
                }
            }
            // Skips the first selection, where the previous index is -1, and a previous index no
            // longer in the adapter.
            if(previousPosition >= 0 && previousPosition < fullImageDialog.adapter.getCount()) {
                ImageInfo currentInfo;
                ImageInfo previousInfo = fullImageDialog.adapter.getImageInfo(previousPosition);
                if((currentInfo = fullImageDialog.adapter.getImageInfo(position)) != null && previousInfo != null) {
                    FullImageDialog.PageViewHolder currentHolder = null;
                    FullImageDialog.PageViewHolder previousHolder = null;
                    int childCount = fullImageDialog.viewPager.getChildCount();

                    for(int i = 0; i < childCount; ++i) {
                        Object tag = fullImageDialog.viewPager.getChildAt(i).getTag();
                        FullImageDialog.PageViewHolder holder = null;
                        if(tag instanceof FullImageDialog.PageViewHolder) {
                            holder = (FullImageDialog.PageViewHolder)tag;
                        }

                        if(holder != null) {
                            if(holder.info == previousInfo) {
                                previousHolder = holder;
                            }

                            if(holder.info == currentInfo) {
                                currentHolder = holder;
                            }
                        }
                    }

                    // Only a page that has a drawable is zoomed back. A page no longer among the
                    // attached children is not found and is left alone.
                    if(previousHolder != null && previousHolder.fullImageView.getDrawable() != null) {
                        previousHolder.fullImageView.zoomTo(1.0F, 300.0F);
                    }

                    if(currentHolder != null && currentHolder.fullImageView.getDrawable() != null && currentHolder.fullImageView.getDrawable() instanceof GifDrawable) {
                        // Any error while restarting the GIF is swallowed, so the page change
                        // still completes.
                        try {
                            ((GifDrawable)currentHolder.fullImageView.getDrawable()).reset();
                            ((GifDrawable)currentHolder.fullImageView.getDrawable()).start();
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }

    }
}
