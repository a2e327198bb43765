package com.ss.android.newmedia.feedback;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedback thread as the server lists it; an item of type 1 is a reply not yet read.
 */
public class FeedbackResult {
    public final List<Item> items = new ArrayList<>();

    public static class Item {
        public int type;
    }
}
