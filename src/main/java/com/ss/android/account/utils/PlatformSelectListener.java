/*
 * Receives the platform name chosen by PlatformClickListener, possibly empty.
 */
package com.ss.android.account.utils;

/**
 * 接收用户选择的登录平台
 */


public interface PlatformSelectListener {
    public void onPlatformSelected(String platform);
}
