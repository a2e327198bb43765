package com.ss.android.newmedia.config;

import java.util.ArrayList;
import java.util.List;

/**
 * What a partner web page may do through the JS bridge: the calls it may make, the user and
 * device facts it may read and the events it may send, as the server granted them.
 */
public class PartnerConfig {
    public final List<String> callList = new ArrayList<>();
    public final List<String> infoList = new ArrayList<>();
    public final List<String> eventList = new ArrayList<>();
    public long fetchTime;

    public static String buildKey(String host, String clientId) {
        return host + "|" + clientId;
    }
}
