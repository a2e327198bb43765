/*
 * Marks the fragment's tab entry as pending when the callback's first argument is a
 * NativeProfileActivity. The argument array must not be empty, because args[0] is read without a
 * length check.
 */
package com.ss.android.article.base.feature.user.detail;

import com.ss.android.common.callback.SSCallback;

final class ProfileActivityCallback implements SSCallback {
    private ProfileFragment fragment;

    ProfileActivityCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        if (args[0] instanceof NativeProfileActivity) {
            ProfileFragment.setTabEnterPending(fragment);
        }
        return null;
    }
}
