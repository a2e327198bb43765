/*
 * Forwards debounced clicks to the owner's onPopIconClick; HuoshanVideoViewHolder attaches it to
 * the dislike icon through the base clickListener field.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

final class PopIconClickListener extends DebouncingOnClickListener {
    private CellViewHolder owner;

    PopIconClickListener(CellViewHolder celltypelistviewholder) {
        owner = celltypelistviewholder;
    }

    @Override
    public final void doClick(View view) {
        owner.onPopIconClick(view);
    }
}
