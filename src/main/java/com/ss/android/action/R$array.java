package com.ss.android.action;

/**
 * Array resource IDs; each must match the packaged resource table.
 */
public final class R$array
{
  public static final int account_avatar_type = 2131492864;
  public static final int qq_packages = 2131492882;
  public static final int sina_weibo_packages = 2131492895;
}
