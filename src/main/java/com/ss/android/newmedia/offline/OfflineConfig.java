package com.ss.android.newmedia.offline;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Where web pages of the listed hosts are kept for reading offline, and whether that is on.
 */
public interface OfflineConfig {
    boolean isEnabled();

    String getCacheDir();

    List<Pattern> getHostPatterns();
}
