/*
 * Creates one instance per process. Its constructor configures the downloader to use
 * DownloadNetworkClient for HTTP and then initializes DownloadManager, so later initialize calls
 * do nothing.
 */
package com.ss.android.newmedia.download;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;

/**
 * 下载sdk管理器,用于初始化下载sdk
 */
public class DownloadSdkManager {

    /**
     * 实例对象
     */
    private static DownloadSdkManager instance = null;

    /**
     * 构造函数
     */
    private DownloadSdkManager(Context context) {
        //配置下载构造参数
        DownloaderBuilder builder = new DownloaderBuilder(context);

        //使用ttnet的网络引擎
        builder.httpService = new DownloadNetworkClient();

        //初始化下载sdk
        DownloadManager.init(builder);
    }

    /**
     * Only the first call's context is used; contexts given in later calls are ignored.
     */
    public static void initialize(Context context) {
        // 初始化下载框架
        if (instance == null) {
            synchronized (DownloadSdkManager.class) {
                if (instance == null) {
                    // The constructor runs DownloadManager.init, so init happens at most once
                    // through this class.
                    instance = new DownloadSdkManager(context);
                }
            }
        }
    }

}
