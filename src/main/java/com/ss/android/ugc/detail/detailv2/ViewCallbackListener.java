/*
 * Relays a form ad dialog's lifecycle to the detail fragment. Showing the dialog calls
 * onFormAdShown, and dismissing it turns the pager back on through enablePager.
 */
package com.ss.android.ugc.detail.detailv2;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;

final class ViewCallbackListener implements FormAdDialog.FormAdListener {

    private DetailPageFragment fragment;

    ViewCallbackListener(DetailPageFragment detailPageFragment) {
        this.fragment = detailPageFragment;
    }

    @Override
    public final void onShow() {
        DetailPageFragment.onFormAdShown(fragment);
    }

    @Override
    public final void onDismiss() {
        fragment.enablePager();
    }
}
