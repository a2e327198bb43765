/*
 * A click listener whose onClick does nothing, so clicks are ignored.
 */
package com.ss.android.mine;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
