/*
 * Opens the posting user's profile when the name is tapped, passing "click_name". It does nothing
 * unless the holder has an opener, a bound post and that post's user.
 */
package com.ss.android.article.base.feature.update.feed;

import android.view.View;

final class NameClickListener implements View.OnClickListener {
    private UpdateItemHolder holder;

    NameClickListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.profileOpener != null && this.holder.item != null && this.holder.item.user != null) {
            this.holder.profileOpener.openProfile(this.holder.item.user, "click_name");
        }
    }
}
