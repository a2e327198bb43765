/*
 * String helpers: null-tolerant emptiness and equality checks, URL encoding, readable byte sizes,
 * JSON conversion between maps and strings, and timestamp filling for ad click tracking URLs. Most
 * of them return their input or null instead of throwing on bad input.
 */
package com.bytedance.common.utility;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Null becomes "", so callers can chain further calls without a null check.
     */
    public static String trimString(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Null or empty input comes back unchanged, and an encoding failure returns the raw text.
     */
    public static String strEncode(String s) {
        if (isEmpty(s)) {
            return s;
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Divides by 1024 until the value is below 1024 or the units run out: 1536 gives 1.5KB, and
     * 5368709120 goes 5242880, 5120, 5 and gives 5.0GB. Locale.US keeps the decimal separator a
     * dot.
     */
    public static String bytesToHuman(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(java.util.Locale.US, "%.1f%s", value, units[i]);
    }

    public static String mapToString(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys and values become strings; a null value is stored as "" so that its key
                // still appears in the JSON.
                json.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            return null;
        }
        return json.toString();
    }

    /**
     * Adds to the caller's map without clearing it, so matching keys are overwritten. If the JSON
     * fails to parse, the map is left without the new entries.
     */
    public static void stringToMap(String s, Map<String, String> map) {
        if (isEmpty(s) || map == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(s);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the click time into the track url's timestamp macros.
     */
    public static String handleAdClickTrackUrl(String url) {
        if (isEmpty(url)) {
            return url;
        }
        String ts = String.valueOf(System.currentTimeMillis());
        // Every occurrence of either macro spelling is replaced with the same millisecond
        // timestamp, taken once per call.
        return url.replace("{TS}", ts).replace("__TS__", ts);
    }
}
