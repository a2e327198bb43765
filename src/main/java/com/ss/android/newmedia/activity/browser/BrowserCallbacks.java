package com.ss.android.newmedia.activity.browser;

import java.util.List;

/**
 * Receives title, buttons, toolbar, URL, share and loading updates from a page.
 */
public interface BrowserCallbacks {

    void setTitle(String title);

    void setOperationButtons(List<BrowserActivity.OperationButton> buttons);

    void setToolbarVisible(boolean visible);

    void setUrl(String url);

    void showShareDialog(String url);

    void hideLoadingIndicator();

    /**
     * From now on the back button closes the page instead of going back in its history.
     */
    void disableHistory();
}
