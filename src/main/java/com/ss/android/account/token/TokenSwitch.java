/*
 * Carries no state; TokenManager.logout only checks whether one is set.
 */
package com.ss.android.account.token;

public final class TokenSwitch {
}
