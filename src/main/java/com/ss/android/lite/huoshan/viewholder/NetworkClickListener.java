/*
 * Handles root-view clicks for a CellViewHolder through a debouncing click listener: clicks are
 * ignored before bind sets cellRef and for any cell type other than 49. With no network available,
 * a toast with an icon and the network_unavailable text is shown; otherwise the click goes to the
 * holder's handleClick.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.lite.huoshan.R;

final class NetworkClickListener extends DebouncingOnClickListener {
    private CellViewHolder owner;

    NetworkClickListener(CellViewHolder celltypelistviewholder) {
        owner = celltypelistviewholder;
    }

    @Override
    public final void doClick(View view) {
        if(owner.cellRef == null || owner.context == null || owner.cellRef.cellType != 49) {
            return;
        }

        if(!NetworkUtils.isNetworkAvailable(owner.context)) {
            int networkUnavailableIconId = R.drawable.close_popup_textpage;
            int networkUnavailableTextId = R.string.network_unavailable;
            UIUtils.displayToastWithIcon(owner.context, networkUnavailableIconId, networkUnavailableTextId);
        } else {
            owner.handleClick(view);
        }
    }
}
