/*
 * Forwards a click on the view it is attached to into the fragment's clearInput(). The fragment is
 * set once, in the constructor.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.view.View;

final class ClearInputClickListener
        implements android.view.View.OnClickListener
{
    private SubscribeSearchFragment fragment;

    ClearInputClickListener(SubscribeSearchFragment subscribeSearchFragment) {
        fragment = subscribeSearchFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.clearInput();
    }
}
