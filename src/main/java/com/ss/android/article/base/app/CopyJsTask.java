/*
 * Installs the JS package bundled in the assets into the base source's baseDir on a background
 * thread, then records its version when that succeeds. It first creates or empties the directory,
 * copies the asset through the manager's copyAsset, unpacks it in place and checks the required
 * files. The caller sets target.copying before starting the task, and onPostExecute clears it on
 * both outcomes so a later maybeFetch can try again.
 */
package com.ss.android.article.base.app;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.MediaAppData;

import java.io.File;

final class CopyJsTask extends AsyncTask<Void, Void, Boolean> {
    private JsConfigManager.BaseJsSource target;
    private int version;

    CopyJsTask(JsConfigManager.BaseJsSource target, int version) {
        this.target = target;
        this.version = version;
    }

    private Boolean installAsset() {
        try {
            if (!target.baseDir.exists()) {
                target.baseDir.mkdirs();
            } else {
                // An existing directory is emptied first so that validation only sees files from
                // this copy.
                IntentUtils.clearDirectory(target.baseDir.getAbsolutePath());
            }
            String from = target.assetUrl;
            if (!target.outer.copyAsset(from, target.baseDir.getAbsolutePath(), target.fileName)) {
                return false;
            }

            File zip = new File(target.baseDir, target.fileName);
            if (!zip.isFile()) {
                return false;
            }

            if (!target.unzipAndCheck(zip, target.baseDir)) {
                return false;
            }
            if (!target.isValidDir(target.baseDir)) {
                Logger.w("AppData", "validate js version failed");
                return false;
            }
            return true;
        } catch (Throwable e) {
        }
        // Any exception along the way is treated as a failed install.
        return false;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return installAsset();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            // The recorded version is the update version code passed in, which maybeFetch compares
            // against to decide whether to copy again.
            target.assetVersion = version;
            try {
                // Persisting the version lets load restore it after a restart, so the same build
                // skips the copy. If the write throws, only the in-memory value is kept.
                SharedPreferences.Editor editor = MediaAppData.getSharedPreference(target.outer.context, 0).edit();
                editor.putInt(target.assetVersionKey, target.assetVersion);
                SharedPrefsEditorCompat.apply(editor);
            } catch (Exception e) {
            }
        }
        target.copying = false;
    }
}
