// Stand-in for the vendor player engine's global settings (com.ss.ttm.player.TTPlayerConfiger),
// an outside SDK no registry serves. It keeps the values set and answers the stand-in's version.
package com.ss.ttm.player;

import java.util.HashMap;
import java.util.Map;

public final class TTPlayerConfiger {
    private static final Map<Integer, Object> values = new HashMap<>();

    static {
        values.put(14, "stand-in-1.0");
    }

    private TTPlayerConfiger() {
    }

    public static synchronized void setValue(int key, boolean value) {
        values.put(key, value);
    }

    public static synchronized String getValue(int key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
