/*
 * Final class with no members, fields or behavior.
 */
package com.ss.android.common.store.holder;

public final class Holder {
}
