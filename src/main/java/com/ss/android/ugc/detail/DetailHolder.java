/*
 * Wraps one detail page fragment in a public, reassignable reference.
 */
package com.ss.android.ugc.detail;

import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

public final class DetailHolder {
    public DetailPageFragment target;

    public DetailHolder(DetailPageFragment target) {
        this.target = target;
    }
}
