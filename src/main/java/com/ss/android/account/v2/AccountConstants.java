/*
 * Declares an empty final class that has no fields or methods.
 */
package com.ss.android.account.v2;

public final class AccountConstants {
}
