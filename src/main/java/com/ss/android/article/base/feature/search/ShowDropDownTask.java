/*
 * Runs only when the host fragment is active and its search input is empty; it then opens the
 * input's drop-down and makes it focusable. Unless bundleHotSearchEntrance is set, it also takes
 * focus in touch mode and passes the context and input to a helper.
 */
package com.ss.android.article.base.feature.search;

final class ShowDropDownTask implements Runnable {
    private SearchFragment host;

    ShowDropDownTask(SearchFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (host.isActive() && host.searchInput != null && host.searchInput.getText() != null
                && host.searchInput.getText().length() == 0) {
            host.searchInput.showDropDown();
            host.searchInput.setFocusable(true);
            if (!host.bundleHotSearchEntrance) {
                host.searchInput.setFocusableInTouchMode(true);
                host.searchInput.requestFocus();
                android.arch.a.a.c.a(host.activityContext, host.searchInput);
            }
        }
    }
}
