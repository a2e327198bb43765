package com.ss.android.article.base.utils;

import android.support.v4.util.SparseArrayCompat;

import java.util.HashMap;

/**
 * For each action type, whether the action has been sent for each item.
 */
public final class ActionStateHolder<T> {
    public SparseArrayCompat<HashMap<T, Boolean>> states;
}
