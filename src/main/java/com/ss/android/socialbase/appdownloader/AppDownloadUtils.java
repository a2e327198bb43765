/*
 * Static helpers for app downloads: they pick the save folder, derive a file name, and hand a
 * finished apk to the system installer.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

public final class AppDownloadUtils {

    private AppDownloadUtils() {
    }

    /**
     * The app's download folder on external storage, else in its files.
     */
    public static String getDefaultSavePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is not available, so a folder in the
        // app's private files is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * A file name for the url: its last path part, with .apk added for apk downloads.
     */
    public static String getFileName(String url, String name, String mimeType) {
        String fileName = name;
        if (TextUtils.isEmpty(fileName)) {
            fileName = Uri.parse(url).getLastPathSegment();
        }
        // A url with no path part, such as one ending in a slash, falls back to the decimal string
        // of the url's hash code.
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(url.hashCode());
        }
        if ("application/vnd.android.package-archive".equals(mimeType) && !fileName.endsWith(".apk")) {
            fileName += ".apk";
        }
        return fileName;
    }

    /**
     * Opens the system installer for a downloaded apk.
     */
    public static boolean installApk(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-activity context start the installer, and the read grant lets
            // the installer open the content uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
