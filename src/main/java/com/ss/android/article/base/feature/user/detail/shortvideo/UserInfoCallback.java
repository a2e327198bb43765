/*
 * SSCallback that replaces the host's shared profile builder when its first argument is a
 * RequestParamsBuilder; any other argument leaves the builder unchanged, and it always returns
 * null.
 */
package com.ss.android.article.base.feature.user.detail.shortvideo;

import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.SSCallback;

final class UserInfoCallback implements SSCallback {

        private ProfileShortVideoTransUtils host;

        UserInfoCallback(ProfileShortVideoTransUtils host) {
            this.host = host;
        }

        @Override
        public final Object onCallback(Object... params) {
            if (RequestParamsBuilder.class.isInstance(params[0])) {
                host.profile = (RequestParamsBuilder) params[0];
            }
            return null;
        }
    }
