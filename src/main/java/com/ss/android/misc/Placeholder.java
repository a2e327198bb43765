/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ss.android.misc;

public final class Placeholder {
}
