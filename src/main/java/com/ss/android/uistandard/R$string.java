package com.ss.android.uistandard;

public final class R$string {
    /**
     * Compiled into callers as a constant, so rebuild them after changing it.
     */
    public static final int app_name = 2131427328;

    public R$string() {
    }
}
