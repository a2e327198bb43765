/*
 * Maps item kinds to the integer codes 1 to 6 and 9. The V_ constants repeat the same codes as
 * compile-time ints usable in switch cases, getValue gives a constant's code, and fromValue turns
 * a code back into its constant.
 */
package com.ss.android.model;

public enum ItemType {
    IMAGE(1),
    VIDEO(2),
    ESSAY(3),
    ARTICLE(4),
    ACTIVITY(5),
    TOPIC(6),
    UGCVIDEO(9);
    
    public static final int V_ACTIVITY = 5;
    public static final int V_ARTICLE = 4;
    public static final int V_ESSAY = 3;
    public static final int V_IMAGE = 1;
    public static final int V_TOPIC = 6;
    public static final int V_UGCVIDEO = 9;
    public static final int V_VIDEO = 2;
    final int nativeInt;

    private ItemType(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public final int getValue() {
        return this.nativeInt;
    }

    public static ItemType fromValue(int intValue) {
        // Codes 7, 8 and any other unlisted value return null, so callers must check the result
        // before use.
        switch (intValue) {
            case 1:
                return IMAGE;
            case 2:
                return VIDEO;
            case 3:
                return ESSAY;
            case 4:
                return ARTICLE;
            case 5:
                return ACTIVITY;
            case 6:
                return TOPIC;
            case 9:
                return UGCVIDEO;
            default:
                return null;
        }
    }
}
