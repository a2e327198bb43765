/*
 * Declares a final class with no members, so it has no behavior.
 */
package com.ss.android.article.common.helper;

public final class EmptyHelper {
}
