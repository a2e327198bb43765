/*
 * Keeps a list of patch items and logs how many there are and how many are applied. Each new store
 * becomes the one the static report() reads, so report() does nothing until a store has been
 * built.
 */
package com.ss.android.saveu.patch;

import android.util.Log;

import com.bytedance.ies.patch.model.PatchItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The patches of this run and their state; report() logs that state.
 */
public class PatchStore {
    private static PatchStore sCurrent;
    private final List<PatchItem> items = new ArrayList<PatchItem>();

    public PatchStore() {
        sCurrent = this;
    }

    public static List<PatchItem> getPatchItems(PatchStore store) {
        return store.items;
    }

    public static void report() {
        PatchStore store = sCurrent;
        if (store == null) {
            return;
        }
        int applied = 0;
        for (PatchItem item : store.items) {
            if (item.applied) {
                applied++;
            }
        }
        // Example: three items with two applied logs "patches: 3, applied: 2".
        Log.i("PatchStore", "patches: " + store.items.size() + ", applied: " + applied);
    }
}
