/*
 * Flips the static flag MobileRegistFragment.inBindFlow on each click and redraws the agreement
 * icon and text colors to match.
 */
package com.ss.android.account.v2.view;

import android.view.View;

import com.ss.android.account.R;

/**
 * 切换协议的显示
 */
final class ProtocolToggleClickListener implements View.OnClickListener {

    private MobileRegistFragment host;

    ProtocolToggleClickListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // inBindFlow is static, so the new value holds for every MobileRegistFragment instance and
        // is what LoginConfirmClickListener checks; true picks the agreed icon and ssxinheihui1,
        // false the disagreed icon and protocol_disagree.
        MobileRegistFragment.inBindFlow = !MobileRegistFragment.inBindFlow;
        int resId = R.drawable.protocol_disagreed;
        int colorId = 0;
        if (MobileRegistFragment.inBindFlow) {
            resId = R.drawable.protocol_agreed;
            colorId = host.getContext().getResources().getColor(R.color.ssxinheihui1);
        } else {
            colorId = host.getContext().getResources().getColor(R.color.protocol_disagree);
        }
        host.agreedImage.setImageDrawable(host.getContext().getResources().getDrawable(resId));
        host.haveReadText.setTextColor(colorId);
        host.andText.setTextColor(colorId);
    }
}
