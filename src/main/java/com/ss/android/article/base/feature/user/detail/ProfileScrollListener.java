/*
 * Keeps the profile header in step with the fragment's scrollDownLayout. When a scroll finishes
 * closed, the header's title bar container is shown and its back and more buttons are hidden. When
 * it finishes opened, the container is hidden and the back button is shown. Progress updates go to
 * the header. When scrolling stops, the avatar animation may start.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.common.view.ProfileScrollDownLayout;

final class ProfileScrollListener implements ProfileScrollDownLayout.OnScrollChangedListener {
    private ProfileFragment fragment;

    ProfileScrollListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollFinished(ProfileScrollDownLayout.Status currentStatus) {
        if (fragment.profileHeader != null) {
            ProfileHeader header = fragment.profileHeader;
            if (currentStatus.equals(ProfileScrollDownLayout.Status.CLOSED)) {
                TitleBarHolder holder = header.titleBarHolder;
                // Acts only when the container is not visible yet, so repeated CLOSED events do
                // not reset the views again.
                if (!UIUtils.isViewVisible(holder.titleBarContainer)) {
                    if (holder.backButton != null) {
                        holder.backButton.setVisibility(View.GONE);
                    }
                    if (holder.moreButton != null) {
                        holder.moreButton.setVisibility(View.GONE);
                    }
                    if (holder.titleBarContainer != null) {
                        holder.titleBarContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (currentStatus.equals(ProfileScrollDownLayout.Status.OPENED)) {
                TitleBarHolder holder = header.titleBarHolder;
                // Mirrors the CLOSED branch and acts only while the container is still visible.
                // The more button's visibility is not changed here.
                if (UIUtils.isViewVisible(holder.titleBarContainer)) {
                    if (holder.backButton != null) {
                        holder.backButton.setVisibility(View.VISIBLE);
                    }
                    if (holder.titleBarContainer != null) {
                        holder.titleBarContainer.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public final void onScrollProgressChanged(float currentProgress) {
        if (fragment.profileHeader != null) {
            // Forwards the raw progress value so the header can update itself while the scroll is
            // still moving.
            fragment.profileHeader.onScrollProgress(currentProgress);
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity();
            NativeProfileActivity.resetScrollState();
        }
    }

    @Override
    public final void onScrollStopped() {
        if (fragment.profileHeader != null) {
            ProfileHeader header = fragment.profileHeader;
            if(header.avatarVImage != null) {
                // Writes the avatar's on-screen position into the header's shared array. Index 1
                // is the y coordinate checked below.
                header.avatarVImage.getLocationOnScreen(header.locationOnScreen);
            }
            // Starts the avatar animation only when the avatar sits lower than the title bar's
            // height and isScrolledPastTitle is set. The flag is cleared afterwards, so the
            // animation starts once per pass. header.titleBar must be non-null.
            if (header.locationOnScreen[1] > header.titleBar.getHeight() && header.isScrolledPastTitle) {
                if(header.avatarVImage.getController() != null) {
                    header.animatable = header.avatarVImage.getController().getAnimatable();
                }
                if (header.animatable != null) {
                    header.animatable.start();
                }
                header.isScrolledPastTitle = false;
            }

        }
    }
}
