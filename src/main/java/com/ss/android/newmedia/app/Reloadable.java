package com.ss.android.newmedia.app;

/**
 * Something whose content can be loaded again on demand.
 */
public interface Reloadable
{
    void reload();

    /**
     * Takes away the overlay shown over the content.
     */
    void disableOverlay();
}
