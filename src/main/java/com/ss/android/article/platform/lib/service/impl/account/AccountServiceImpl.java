/*
 * Reports the current user id and login flag by reading the AccountSession instance on each call,
 * so results follow session changes without any caching.
 */
package com.ss.android.article.platform.lib.service.impl.account;

import com.ss.android.account.AccountSession;
import com.ss.android.article.platform.lib.service.inter.account.IAccountService;

/**
 * 账号相关实现
 *  
 */
public final class AccountServiceImpl implements IAccountService {
  @Override public final long getUserId() {
    return AccountSession.getInstance()
        .userId;
  }

  @Override public final boolean isLogin() {
    return AccountSession.getInstance().isLogin;
  }
}
