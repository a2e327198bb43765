package com.ss.android.update;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;

import org.json.JSONObject;

import java.io.File;

/**
 * Checks the app's server for a newer version and downloads its package, keeping one check and
 * one download at a time; listeners hear when the version information changed.
 */
public class UpdateHelper extends UpdateManager {
    private static final String CHECK_URL = SnssdkUrls.buildIbUrl("/check_version/v6/");
    private static final UpdateHelper sInstance = new UpdateHelper();

    public final Object lock = new Object();
    public boolean initialized;
    public volatile boolean isChecking;
    public CheckTask checkTask;
    public DownloadTask downloadTask;
    public NotificationManager notificationManager;
    private Context mContext;
    private VersionRefreshListener mListener;

    /**
     * The check that runs now; canceled drops its result.
     */
    public static class CheckTask {
        public volatile boolean canceled;
    }

    /**
     * The download that runs now; canceling it stops the transfer.
     */
    public static class DownloadTask {
        public volatile boolean canceled;
        public final CancelSignal cancelSignal = new CancelSignal();
        final boolean silent;

        DownloadTask(boolean silent) {
            this.silent = silent;
        }
    }

    public static UpdateHelper getInstance() {
        return sInstance;
    }

    public static void init(Context context, VersionRefreshListener listener) {
        sInstance.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sInstance.mListener = listener;
        sInstance.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private SharedPreferences prefs() {
        return mContext != null ? mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE) : null;
    }

    /**
     * Whether the app checks and downloads its updates itself (it has been set up with init).
     */
    public boolean canAutoUpdate() {
        return mContext != null;
    }

    /**
     * Offers a version the server marked as forced, on activity.
     */
    public void tryShowForceVersionHint(android.app.Activity activity) {
        if (activity != null && !activity.isFinishing() && isForceUpdate() && isUpdateAvailable()) {
            showUpdateDialog(activity);
        }
    }

    /**
     * Reads the version information the last check stored.
     */
    public void loadLocalData() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        String stored = sp.getString("update_data", null);
        if (!TextUtils.isEmpty(stored)) {
            try {
                readFrom(new JSONObject(stored));
            } catch (Exception e) {
                // a damaged record is replaced by the next check
            }
        }
        File file = apkFile();
        synchronized (this) {
            mDownloadedFile = file != null && file.isFile() && sp.getInt("downloaded_version", 0) == mLatestVersionCode ? file : null;
        }
    }

    /**
     * Asks the server for the newest version; returns whether it answered. Off the main thread it
     * runs on the caller's thread; called on the main thread it starts a check thread and returns
     * false.
     */
    public boolean checkUpdate() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            if (!isChecking) {
                new UpdateCheckThread(this, "UpdateHelper-Thread").start();
            }
            return false;
        }
        CheckTask task = new CheckTask();
        synchronized (lock) {
            if (isChecking) {
                return false;
            }
            isChecking = true;
            checkTask = task;
        }
        try {
            String response = NetworkUtils.executeGet(-1, CHECK_URL);
            if (TextUtils.isEmpty(response) || task.canceled) {
                return false;
            }
            JSONObject json = new JSONObject(response);
            if (!"success".equals(json.optString("message"))) {
                return false;
            }
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            readFrom(data);
            SharedPreferences sp = prefs();
            if (sp != null) {
                save(sp, data);
            }
            synchronized (this) {
                if (sp == null || sp.getInt("downloaded_version", 0) != mLatestVersionCode) {
                    mDownloadedFile = null;
                }
            }
            final VersionRefreshListener listener = mListener;
            if (listener != null) {
                // The listener updates screens: it runs on the main thread.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVersionRefreshed();
                    }
                });
            }
            return true;
        } catch (Exception e) {
            Logger.w("UpdateHelper", "check update failed: " + e);
            return false;
        } finally {
            synchronized (lock) {
                isChecking = false;
                checkTask = null;
            }
        }
    }

    private File apkFile() {
        if (mContext == null) {
            return null;
        }
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        return new File(dir, "update.apk");
    }

    /**
     * Downloads the newest version's package in the background unless a download runs.
     */
    void startDownload(boolean silent) {
        final DownloadTask task;
        final String url;
        synchronized (lock) {
            if (downloadTask != null || !isUpdateAvailable()) {
                return;
            }
            task = new DownloadTask(silent);
            downloadTask = task;
            url = mDownloadUrl;
        }
        final int version = getLatestVersionCode();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = apkFile();
                boolean ok = false;
                try {
                    ok = file != null && NetworkUtils.downloadFile(-1, url, file.getParent(), null, file.getName(),
                            null, null, task.cancelSignal, null, null, null);
                } catch (Exception e) {
                    Logger.w("UpdateHelper", "download failed: " + e);
                }
                synchronized (lock) {
                    downloadTask = null;
                }
                if (ok && !task.canceled) {
                    synchronized (UpdateHelper.this) {
                        mDownloadedFile = file;
                    }
                    SharedPreferences sp = prefs();
                    if (sp != null) {
                        sp.edit().putInt("downloaded_version", version).apply();
                    }
                    if (!task.silent) {
                        install(file);
                    }
                }
            }
        }, "UpdateDownload").start();
    }

    void installOrDownload() {
        File file = getDownloadedFile();
        if (file != null) {
            install(file);
        } else {
            startDownload(false);
        }
    }

    private void install(File file) {
        if (mContext == null || file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.w("UpdateHelper", "no installer: " + e);
        }
    }
}
