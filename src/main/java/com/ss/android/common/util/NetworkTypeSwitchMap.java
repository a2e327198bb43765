/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ss.android.common.util;

final class NetworkTypeSwitchMap {
}
