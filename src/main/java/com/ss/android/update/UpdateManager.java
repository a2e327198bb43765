package com.ss.android.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.dialog.AlertDialog;

import org.json.JSONObject;

import java.io.File;

/**
 * What the server said of the newest version: its code and name, what is new, where to download
 * it, and how the app should offer it. Kept in preferences between starts.
 */
public class UpdateManager {
    static final String SP_NAME = "update_info";

    /**
     * Told when the version information changed.
     */
    public interface VersionRefreshListener {
        void onVersionRefreshed();
    }

    protected int mLatestVersionCode;
    protected String mLatestVersionName;
    protected String mWhatsNew;
    protected String mDownloadUrl;
    protected boolean mForceUpdate;
    protected boolean mPreDownload;
    protected int mPreDownloadDelayDays;
    protected long mPreDownloadDelaySecond;
    protected int mVersionHintDelaySeconds;
    protected File mDownloadedFile;

    public static UpdateManager getInstance() {
        return UpdateHelper.getInstance();
    }

    protected static int currentVersionCode() {
        AbsApplication app = AbsApplication.getInst();
        return app != null ? app.getUpdateVersionCode() : 0;
    }

    public synchronized boolean isUpdateAvailable() {
        return mLatestVersionCode > currentVersionCode() && !TextUtils.isEmpty(mDownloadUrl);
    }

    public synchronized int getLatestVersionCode() {
        return mLatestVersionCode;
    }

    public synchronized boolean isForceUpdate() {
        return mForceUpdate;
    }

    public synchronized boolean isPreDownload() {
        return mPreDownload;
    }

    public synchronized int getPreDownloadDelayDays() {
        return mPreDownloadDelayDays;
    }

    public synchronized long getPreDownloadDelaySecond() {
        return mPreDownloadDelaySecond;
    }

    public synchronized int getVersionHintDelaySeconds() {
        return mVersionHintDelaySeconds;
    }

    /**
     * The downloaded package of the newest version, or null while there is none.
     */
    public synchronized File getDownloadedFile() {
        return mDownloadedFile != null && mDownloadedFile.isFile() ? mDownloadedFile : null;
    }

    public void startPreDownload() {
        UpdateHelper.getInstance().startDownload(true);
    }

    /**
     * Offers the newest version; accepting installs the downloaded package or downloads it.
     */
    public void showUpdateDialog(Context context) {
        if (context == null || !isUpdateAvailable()) {
            return;
        }
        UpdateProvider provider = UpdateProviderHolder.getInstance().delegate;
        AlertDialog.Builder builder = provider != null ? provider.createDialogBuilder(context) : new AlertDialog.Builder(context);
        builder.setTitle(mLatestVersionName != null ? mLatestVersionName : "");
        if (!TextUtils.isEmpty(mWhatsNew)) {
            builder.setMessage(mWhatsNew);
        }
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpdateHelper.getInstance().installOrDownload();
            }
        });
        if (!mForceUpdate) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.setCancelable(!mForceUpdate);
        builder.show();
    }

    protected synchronized void readFrom(JSONObject data) {
        mLatestVersionCode = data.optInt("update_version_code", data.optInt("version_code"));
        mLatestVersionName = data.optString("tip_version_name", data.optString("version_name"));
        mWhatsNew = data.optString("whats_new");
        mDownloadUrl = data.optString("download_url");
        mForceUpdate = data.optInt("force_update") > 0;
        mPreDownload = data.optInt("pre_download") > 0;
        mPreDownloadDelayDays = data.optInt("pre_download_delay_days");
        mPreDownloadDelaySecond = data.optLong("pre_download_delay_second", -1);
        mVersionHintDelaySeconds = data.optInt("version_hint_delay_seconds");
    }

    protected synchronized void save(SharedPreferences sp, JSONObject data) {
        sp.edit().putString("update_data", data.toString()).apply();
    }
}
