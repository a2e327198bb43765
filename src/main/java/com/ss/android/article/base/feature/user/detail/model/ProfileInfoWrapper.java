package com.ss.android.article.base.feature.user.detail.model;

/**
 * Holds the profile info for the user action menu.
 */
public class ProfileInfoWrapper {
    public ProfileInfoModel profileInfo;

    public ProfileInfoWrapper(ProfileInfoModel profileInfo) {
        this.profileInfo = profileInfo;
    }
}
