/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.android.ad.model;

public final class AdModelHolder {
}
