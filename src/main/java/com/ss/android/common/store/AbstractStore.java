/*
 * Abstract base class with no members, fields or behavior.
 */
package com.ss.android.common.store;

public abstract class AbstractStore {
}
