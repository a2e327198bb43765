/*
 * Pairs an EventSender with an AdDownloadRegistry that reports through the same sender; create is
 * the only way to build one, since the constructor is private.
 */
package com.ss.android.article.base.feature.app.jsbridge.a;

public class AdDownloadHolder
{
    static
    {
        AdDownloadHolder.class.getSimpleName();
    }

    public EventSender host;
    public AdDownloadRegistry downloadManager;

    private AdDownloadHolder(EventSender listener)
    {
        host = listener;
        // Building the registry also adds it to AdDownloadManager's global listeners.
        downloadManager = new AdDownloadRegistry(host);
    }

    public static AdDownloadHolder create(EventSender listener)
    {
        return new AdDownloadHolder(listener);
    }
}
