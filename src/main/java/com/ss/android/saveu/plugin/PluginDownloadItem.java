package com.ss.android.saveu.plugin;

/**
 * A plugin file to download: its URL, the folder it goes to and its file name there.
 */
public class PluginDownloadItem {
    public final String url;
    public final String dir;
    public final String fileName;
    /** Told when the file has come whole; it checks and installs it. */
    public PluginDownloadListener listener;

    public PluginDownloadItem(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PluginDownloadItem && ((PluginDownloadItem) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
