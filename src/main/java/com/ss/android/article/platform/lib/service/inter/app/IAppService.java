/*
 * Reports the app's id, name, distribution channel and version code.
 */
package com.ss.android.article.platform.lib.service.inter.app;

public interface IAppService {
    int getAppId();

    String getAppName();

    String getChannel();

    int getVersionCode();
}
