/*
 * Reports the current user's id and whether the user is logged in.
 */
package com.ss.android.article.platform.lib.service.inter.account;

public interface IAccountService {
    long getUserId();

    boolean isLogin();
}
