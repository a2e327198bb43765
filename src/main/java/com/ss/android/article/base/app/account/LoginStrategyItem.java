package com.ss.android.article.base.app.account;

/**
 * One login dialog strategy of a scene: action_type and the action_tick counts it fires on.
 */
public final class LoginStrategyItem {
    public int actionType;
    public int[] actionTicks;
}
