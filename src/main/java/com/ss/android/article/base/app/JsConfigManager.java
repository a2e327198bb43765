/*
 * Keeps the JS packages used by the article pages up to date. The base package is bundled in the
 * assets and can also be downloaded; the hijack-detect script is only downloaded. Server config
 * reaches a source through applyConfig, which stores version, md5 and url and calls maybeFetch.
 * maybeFetch may start a CopyJsTask for the asset copy and a FetchJsTask that downloads, checks
 * and unpacks into a per-version dir. The result comes back through onFetchResult and is written
 * to shared preferences, and getPath then picks either the asset copy or that version dir.
 */
package com.ss.android.article.base.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.MediaAppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class JsConfigManager {
    Context context;
    ArticleAppData appConfig;

    /**
     * Insertion order is kept, so maybeFetchAll always visits the base source (key 0) before the
     * hijack source (key 1).
     */
    Map<Integer, JsSource> jsSources = new LinkedHashMap<Integer, JsSource>();

    /**
     * Each source owns one downloadable zip package: its config keys, its directory and file
     * names, its validation rule and its saved fetch state.
     */
    static interface JsSource {
        public void maybeFetch();

        public void onFetchResult(Boolean finished, boolean needReset, int position, String zipMd5);

        public void save(SharedPreferences.Editor editor);

        public void load(SharedPreferences preferences);

        public boolean isValidDir(File dir);

        public boolean unzipAndCheck(File tar, File dst) throws Exception;

        public boolean applyConfig(JSONObject data);

        public String getPath();

        public String getContent();

        public String getFileName();

        public String getDirName();
    }

    /**
     * Fetches one version of a source's zip on a background thread. onPostExecute passes the
     * outcome back to the source, which also clears its fetching flag there.
     */
    final class FetchJsTask extends AsyncTask<Void, Void, Boolean> {
        private JsSource source;
        private int version;
        private String md5;
        private String url;
        private int savedVersion;
        private String savedMd5;
        /**
         * Set only when the requested version equals the saved one but is not found installed. If
         * this fetch then fails, onFetchResult clears the saved version.
         */
        private boolean downloaded = false;

        public FetchJsTask(JsSource source, int version, String md5, String url, int savedVersion,
                String savedMd5) {
            this.source = source;
            this.version = version;
            this.md5 = md5;
            this.url = url;
            this.savedVersion = savedVersion;
            this.savedMd5 = savedMd5;
        }

        private Boolean fetchJs() {
            // Fails before touching the disk; the source's fetching flag is still cleared in
            // onPostExecute.
            if (version <= 0 || StringUtils.isEmpty(md5) || StringUtils.isEmpty(url)) {
                return false;
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return false;
            }

            try {
                Logger.d("JsConfigHelper", "try fetch js:" + version + " " + savedVersion);
                // Layout: filesDir/dirName holds the downloaded zip under fileName plus one
                // unpacked subdir per version, named by its number, for example ss_js_res/42 for
                // version 42.
                File dir = new File(context.getFilesDir(), source.getDirName());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                if (!dir.isDirectory()) {
                    Logger.w("JsConfigHelper", "js dir not exists");
                    return false;
                }
                File zip = new File(dir, source.getFileName());

                File zipDir = new File(dir, String.valueOf(version));

                boolean needDownload = true;
                if (savedVersion != version) {
                    // a zip already matching the new md5 is reused without downloading
                    try {
                        // If computing this fails, for example because the zip is missing,
                        // needDownload simply stays true.
                        String zipMd5 = com.bytedance.common.utility.a.a(zip);
                        if (zipMd5 != null && zipMd5.equals(md5)) {
                            needDownload = false;
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Same version as last saved: the zip is checked against the saved md5, and
                    // the version dir must also pass isValidDir before the version counts as
                    // installed.
                    boolean installed = false;
                    try {
                        String zipMd5 = com.bytedance.common.utility.a.a(zip);
                        if (zipMd5 != null && zipMd5.equals(savedMd5)) {
                            needDownload = false;
                        }
                        installed = !needDownload && zipDir.isDirectory() && source.isValidDir(zipDir);
                    } catch (Exception e) {
                    }
                    if (installed) {
                        // the current version is already unpacked: drop the other version dirs
                        try {
                            for (File d : dir.listFiles()) {
                                int dirVersion = android.arch.lifecycle.b.a(d.getName(), 0);
                                // An entry is removed only when it is a directory and b.a gives a
                                // positive number different from version for its name. Anything
                                // else in dir is left alone.
                                if (dirVersion > 0 && dirVersion != version && d.isDirectory()) {
                                    IntentUtils.clearDirectory(d.getAbsolutePath());
                                    d.delete();
                                }
                            }
                        } catch (Exception e) {
                            // ignore it and continue else!
                        }
                        // Returning true lets onFetchResult keep this version as saved without
                        // unpacking again.
                        return true;
                    }
                    // The saved version is not usable in place. The zip may still be reused if it
                    // matched, in which case it is only unpacked again.
                    this.downloaded = true;
                }
                if (needDownload) {
                    // The download goes into dir under fileName, the same file that zip points to.
                    if (!NetworkUtils.downloadFile(1024 * 1024, this.url, dir.getAbsolutePath(), null, source.getFileName(),
                            null, null, null, null, null, null)) {
                        return false;
                    }

                    if (!zip.isFile()) {
                        return false;
                    }
                    // A fresh download must match the requested md5. A reused zip was already
                    // matched against md5 or the saved md5 above.
                    if (!md5.equals(com.bytedance.common.utility.a.a(zip))) {
                        return false;
                    }
                }

                // Unpacking goes into the version subdir rather than baseDir, so the asset copy is
                // left untouched.
                if (!source.unzipAndCheck(zip, zipDir)) {
                    return false;
                }
                if (!source.isValidDir(zipDir)) {
                    Logger.w("AppData", "validate js version failed");
                    return false;
                }
                return true;
            } catch (Exception e) {
                // Any exception from downloading, hashing or unpacking ends as false.
                Logger.w("AppData", "fetch js exception: " + e);
            }
            return false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return fetchJs();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // downloaded is passed as needReset, and the md5 passed is the requested one, not one
            // read back from disk.
            source.onFetchResult(result, downloaded, version, md5);
        }
    }

    /**
     * The asset package version worked out here becomes the base source's appVersion, which
     * getPath compares with downloaded versions.
     */
    public JsConfigManager(Context context, ArticleAppData configManager) {
        this.context = context.getApplicationContext();
        this.appConfig = configManager;
        int assetVersion = 0;
        // With isUpdateJs off, the app's update version code is used. Otherwise the
        // JS_VERSION_CODE value is used, or 0 if reading it throws.
        if (!appConfig.getFeatureSwitches().isUpdateJs()) {
            assetVersion = appConfig.getAppContext().getUpdateVersionCode();
        } else {
            try {
                assetVersion = android.arch.a.a.c.c(context, "JS_VERSION_CODE");
            } catch (Exception e) {
            }
        }
        jsSources.put(0, new BaseJsSource(assetVersion));
        jsSources.put(1, new HijackJsSource());
    }

    /**
     * Gives each registered source a chance to copy its asset or start a download; each source
     * throttles itself.
     */
    final void maybeFetchAll() {
        if (jsSources == null)
            return;
        for (Map.Entry<Integer, JsSource> kv : jsSources.entrySet()) {
            JsSource source = kv.getValue();
            if (source != null)
                source.maybeFetch();
        }
    }

    /**
     * Source for the main article package: a copy unpacked from the bundled asset into baseDir,
     * plus downloaded versions in numbered subdirs. Subclasses change its behaviour by reassigning
     * the name and key fields in their constructor and by overriding the default and isEnabled
     * hooks.
     */
    class BaseJsSource implements JsSource {
        /**
         * The constructor overwrites this. getPath serves the asset copy while it is at least the
         * saved or the configured download version.
         */
        public int appVersion = 5700;
        public String dirName = "ss_js_res";
        public String fileName = "android.js.dat";

        private String assetDirName = "asset";
        String assetUrl = "file:///android_asset/android.js.dat";
        /**
         * Keys for preferences and config. HijackJsSource swaps in its own names for all of these
         * except assetVersionKey.
         */
        protected String zipVersionKey = "zip_js_version";
        protected String zipMd5Key = "zip_js_md5";
        protected String zipUrlKey = "zip_js_url";
        protected String savedZipVersionKey = "saved_zip_js_version";
        protected String savedZipMd5Key = "saved_zip_js_md5";
        protected String assetVersionKey = "asset_js_version";

        /**
         * Version, md5 and url requested by the latest config; they are empty or zero until load
         * or a config sets them.
         */
        private int zipVersion;
        private String zipMd5;
        private String zipUrl;
        /**
         * Version and md5 of the last fetch that finished, written by onFetchResult and read by
         * load. Both sources use savedHijackMd5 this way.
         */
        private int savedZipVersion;
        protected String savedHijackMd5;
        /**
         * Version of the asset copy in baseDir, set by CopyJsTask once its install succeeds.
         */
        int assetVersion;

        /**
         * Cached by getPath and rebuilt whenever savedZipVersion changes.
         */
        private File versionDir = null;
        /**
         * fetching blocks a second FetchJsTask until onFetchResult runs. lastFetchTime limits
         * fetches to one per 15 minutes.
         */
        private boolean fetching = false;
        private long lastFetchTime = 0L;
        /**
         * Times of the last existence and validity checks in getPath, used to limit how often the
         * disk is checked.
         */
        private long lastExistsCheck = 0L;
        private long lastValidateCheck = 0L;
        /**
         * Stays null if building it throws in the constructor.
         */
        File baseDir = null;

        // lets the top-level tasks of this package reach the manager
        final JsConfigManager outer = JsConfigManager.this;

        public BaseJsSource(int assetVersion) {
            appVersion = assetVersion;
            try {
                // Uses dirName as it stands at this point, so a subclass that reassigns dirName
                // later still gets its baseDir under ss_js_res.
                baseDir = new File(new File(context.getFilesDir(), dirName), assetDirName);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        /**
         * Fallbacks that applyAssetConfig uses when the url yields no version or md5. The base
         * source has none and returns -1 and null.
         */
        protected int getDefaultVersion() {
            return -1;
        }

        protected String getDefaultMd5() {
            return null;
        }

        protected String getDefaultUrl() {
            return null;
        }

        /**
         * Used when isUpdateJs is on. Version and md5 are read from the file name at the end of
         * the fe_article_assets url instead of from separate keys.
         */
        private boolean applyAssetConfig(JSONObject data) {
            boolean changed = false;
            String url = data.optString("fe_article_assets", getDefaultUrl());
            if (!StringUtils.equal(zipUrl, url)) {
                int version = -1;
                String md5 = null;
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // Takes the last path segment without its extension and splits it on
                        // underscores. For .../pkg_42_ab12.dat this gives pkg, 42 and ab12, so
                        // version 42 and md5 ab12. Fewer than three parts, or no dot after the
                        // last slash, leaves version at -1 and md5 null.
                        String vs = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                        String[] vv = vs.split("_");
                        if (vv.length >= 3) {
                            version = Integer.parseInt(vv[1]);
                            md5 = vv[2];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                changed = true;
                zipUrl = url;
                zipVersion = version >= 0 ? version : getDefaultVersion();
                zipMd5 = md5 != null ? md5 : getDefaultMd5();
                // Clearing lastFetchTime lets the maybeFetch call below skip the 15-minute wait.
                lastFetchTime = 0L;
                maybeFetch();
            }
            return changed;
        }

        protected boolean isEnabled() {
            return true;
        }

        /**
         * True while a CopyJsTask runs; CopyJsTask clears it in onPostExecute.
         */
        boolean copying = false;

        @Override
        public void maybeFetch() {
            if (isEnabled()) {
                try {
                    if (!copying) {
                        int updateVersionCode = appConfig.getAppContext().getUpdateVersionCode();
                        // The asset is copied again after an app update raises the version code,
                        // or when the copy in baseDir is missing a required file.
                        if (assetVersion < updateVersionCode || !isValidDir(baseDir)) {
                            copying = true;
                            com.bytedance.common.utility.concurrent.AsyncTaskUtils.executeAsyncTask(new CopyJsTask(this, updateVersionCode), new Void[0]);
                        }
                    }
                } catch (Throwable t) {
                }
            }
            if (!fetching && !StringUtils.isEmpty(zipMd5) && !StringUtils.isEmpty(zipUrl)) {
                long now = System.currentTimeMillis();
                // Example: a fetch started 10 minutes ago blocks this one for 5 more minutes,
                // unless applyConfig or applyAssetConfig has cleared lastFetchTime.
                if (now - lastFetchTime < 15 * 60 * 1000) {
                    return;
                }
                // With no network, the fetch is skipped here only when the check on zipUrl holds.
                // Otherwise it goes ahead and FetchJsTask fails on its own network check.
                if (com.bytedance.article.common.c.b.a(zipUrl) && (!NetworkUtils.isNetworkAvailable(context))) {
                    return;
                }
                // Both fields are set before the task starts, so repeated calls in the meantime do
                // nothing.
                fetching = true;
                lastFetchTime = now;
                com.bytedance.common.utility.concurrent.AsyncTaskUtils.executeAsyncTask(new FetchJsTask(this, zipVersion, zipMd5, zipUrl, savedZipVersion,
                        savedHijackMd5), new Void[0]);
            }
        }

        @Override
        public final void save(SharedPreferences.Editor editor) {
            // Writes only the config values and the asset version; the saved fetch result is
            // persisted separately by onFetchResult.
            editor.putInt(zipVersionKey, zipVersion);
            editor.putString(zipMd5Key, zipMd5);
            editor.putString(zipUrlKey, zipUrl);
            editor.putInt(assetVersionKey, assetVersion);
        }

        @Override
        public final void load(SharedPreferences preferences) {
            // Missing keys give 0 and empty strings, and with those maybeFetch starts no download
            // until a config supplies md5 and url.
            zipVersion = preferences.getInt(zipVersionKey, 0);
            zipMd5 = preferences.getString(zipMd5Key, "");
            zipUrl = preferences.getString(zipUrlKey, "");

            savedZipVersion = preferences.getInt(savedZipVersionKey, 0);
            savedHijackMd5 = preferences.getString(savedZipMd5Key, "");
            assetVersion = preferences.getInt(assetVersionKey, 0);
        }

        @Override
        public void onFetchResult(Boolean finished, boolean needReset, int position, String zipMd5) {
            fetching = false;
            boolean flag = finished != null ? finished.booleanValue() : false;
            // A failure resets the saved state only when the saved version was the one requested
            // but was not found installed.
            boolean reset = !flag && needReset;
            Logger.i("AppData", "fetch js result: " + flag + " " + reset + " " + zipVersion + " " + savedZipVersion);
            if (flag) {
                // Returning early skips the preference write when the saved pair would not change.
                if (position == savedZipVersion && zipMd5.equals(savedHijackMd5)) {
                    return;
                } else {
                    savedZipVersion = position;
                    savedHijackMd5 = zipMd5;
                }
            }
            if (reset) {
                // After a reset, getPath compares against version 0, so no previously saved
                // version dir is chosen.
                savedZipVersion = 0;
                savedHijackMd5 = null;
            }
            try {
                // Written with apply. If writing throws, the values live only in memory until a
                // later write succeeds.
                SharedPreferences.Editor editor = MediaAppData.getSharedPreference(context, 0).edit();
                editor.putInt(savedZipVersionKey, savedZipVersion);
                editor.putString(savedZipMd5Key, savedHijackMd5);
                SharedPrefsEditorCompat.apply(editor);
            } catch (Exception e) {
            }
        }

        @Override
        public boolean isValidDir(File dir) {
            // An unpacked base package counts as valid only when all three files below exist and
            // are non-empty.
            File libJs = new File(dir, "v55/js/android.js");
            if (!libJs.isFile() || libJs.length() <= 0) {
                return false;
            }

            libJs = new File(dir, "v55/js/lib.js");
            if (!libJs.isFile() || libJs.length() <= 0) {
                return false;
            }

            File libCss = new File(dir, "v55/css/android.css");
            if (!libCss.isFile() || libCss.length() <= 0) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean unzipAndCheck(File zip, File vd) throws Exception {
            try {
                // Any exception from unpacking or validation is turned into false, so callers see
                // a result rather than an exception.
                com.bytedance.article.b.a.ZipUnpacker.getInstance().unpack(zip, vd);

                return isValidDir(vd);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public final boolean applyConfig(JSONObject data) {
            // Returns whether anything changed. With isUpdateJs off, version, md5 and url come
            // from the separate keys named by zipVersionKey, zipMd5Key and zipUrlKey.
            boolean changed = false;
            if (!appConfig.getFeatureSwitches().isUpdateJs()) {
                boolean vc = false;
                boolean zc = false;
                boolean uc = false;

                int version = data.optInt(zipVersionKey, 0);
                // A missing or non-positive version is ignored and the current one kept.
                if (version > 0 && version != zipVersion) {
                    vc = true;
                    changed = true;
                    zipVersion = version;
                }

                String md5 = data.optString(zipMd5Key, "");
                if (md5 != null) {
                    // The md5 is stored lower-cased, so a value that differs from the current one
                    // only in case is not treated as a change.
                    md5 = md5.toLowerCase(Locale.getDefault());
                }
                if (!StringUtils.equal(zipMd5, md5)) {
                    zc = true;
                    changed = true;
                    zipMd5 = md5;
                }

                String url = data.optString(zipUrlKey, "");
                if (!StringUtils.equal(zipUrl, url)) {
                    uc = true;
                    changed = true;
                    zipUrl = url;
                }

                // Any change resets the throttle, so the maybeFetch below can start a download at
                // once.
                if (vc || zc || uc) {
                    lastFetchTime = 0L;
                }
                if (changed) {
                    maybeFetch();
                }
            } else {
                changed = applyAssetConfig(data);
            }
            return changed;

        }

        @Override
        final public String getFileName() {
            return fileName;
        }

        @Override
        final public String getDirName() {
            return dirName;
        }

        /**
         * Chooses the dir the pages load from. The asset copy in baseDir wins while appVersion is
         * at least the saved version or at least the configured version. Example: appVersion 5800
         * with saved and configured 5900 gives filesDir/ss_js_res/5900 once that dir exists and is
         * valid.
         */
        @Override
        public String getPath() {
            if (appVersion >= savedZipVersion) {
                return baseDir.getAbsolutePath();
            }
            if (appVersion >= zipVersion) {
                return baseDir.getAbsolutePath();
            }

            long now = System.currentTimeMillis();
            try {
                // Rebuilt only when the cached dir's name no longer matches savedZipVersion.
                if (versionDir == null || android.arch.lifecycle.b.a(versionDir.getName(), -1) != savedZipVersion) {
                    versionDir = new File(new File(context.getFilesDir(), dirName), String.valueOf(savedZipVersion));
                }

                // Existence is checked at most every 20 seconds and validity at most once a
                // minute. Between checks the cached dir is returned unchecked, and a failed check
                // falls back to baseDir only for that one call.
                if (now - lastExistsCheck > 20 * 1000) {
                    lastExistsCheck = now;
                    if (!versionDir.exists()) {
                        return baseDir.getAbsolutePath();
                    }
                }

                if (now - lastValidateCheck > 60 * 1000) {
                    lastValidateCheck = now;
                    if (!isValidDir(versionDir)) {
                        return baseDir.getAbsolutePath();
                    }
                }
                return versionDir.getAbsolutePath();
            } catch (Exception e) {
            }
            // Any exception also falls back to the asset copy.
            return baseDir.getAbsolutePath();
        }

        @Override
        public String getContent() {
            return null;
        }
    }

    public final boolean copyAsset(String src, String dst, String name) {
        if (StringUtils.isEmpty(src) || StringUtils.isEmpty(dst) || StringUtils.isEmpty(name)) {
            return false;
        }
        try {
            String assest = src.substring("file:///android_asset/".length());
            InputStream src2 = context.getAssets().open(assest);
            File bv = new File(dst);
            if (!bv.exists()) {
                bv.mkdirs();
            }

            OutputStream dst2 = null;
            try {
                File f = new File(bv, name);
                dst2 = new FileOutputStream(f);
                byte[] buffer = new byte[4096];
                int length = 0;
                // Copies in 4 KB chunks until read signals the end of the stream.
                while ((length = src2.read(buffer)) > 0) {
                    dst2.write(buffer, 0, length);
                }
                dst2.flush();
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            } finally {
                // An exception from close reaches the outer catch, so the method then returns
                // false even after a complete copy.
                if (dst2 != null) {
                    dst2.close();
                }
                if (src2 != null) {
                    src2.close();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Source for the hijack-detect script. It is only downloaded, never copied from the assets,
     * and after each fetch attempt its content is read into memory by HijackJsLoader.
     */
    final class HijackJsSource extends BaseJsSource {
        public String hijackContent = null;
        public String hijackMd5 = null;
        public AtomicBoolean loading = new AtomicBoolean(false);

        public HijackJsSource() {
            super(-1);
            // With appVersion -1, getPath skips the asset shortcut whenever the saved or
            // configured version is 0 or above.
            super.appVersion = -1;
            super.dirName = "ss_hijack_res";
            super.fileName = "detect.js.dat";
            super.zipVersionKey = "hijack_js_version";
            super.zipMd5Key = "hijack_js_md5";
            super.zipUrlKey = "hijack_js_url";
            super.savedZipVersionKey = "saved_hijack_js_version";
            super.savedZipMd5Key = "saved_hijack_js_md5";
        }

        /**
         * Starts a HijackJsLoader unless one is already running or the loaded content already
         * belongs to the saved md5. A null path, meaning no detect.js yet, starts nothing.
         */
        private void loadHijackJs() {
            if (loading.get()) {
                return;
            }
            try {
                if (!StringUtils.isEmpty(hijackContent) && !StringUtils.isEmpty(hijackMd5)) {
                    if (hijackMd5.equals(savedHijackMd5)) {
                        return;
                    }
                }
                String path = getPath();
                if (!StringUtils.isEmpty(path)) {
                    // The flag is set before the thread starts, and HijackJsLoader clears it when
                    // it finishes.
                    loading.getAndSet(true);
                    new HijackJsLoader(this, "LoadHijackJsThread", IRequest.Priority.NORMAL, path).start();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        /**
         * Fallback version, md5 and url used by applyAssetConfig when the configured url does not
         * yield them.
         */
        @Override
        protected int getDefaultVersion() {
            return 103;
        }

        @Override
        protected String getDefaultMd5() {
            return "45e603126faf059eb95592f74625768e";
        }

        @Override
        protected String getDefaultUrl() {
            return "http://static.example/site/download/app/js/103/detect.js.dat";
        }

        @Override
        public void maybeFetch() {
            // Both the fetch and the in-memory load happen only when this config check passes;
            // getContent applies the same check.
            if (com.bytedance.ttnet.config.a.a(context).p()) {
                super.maybeFetch();
                loadHijackJs();
            }
        }

        @Override
        public void onFetchResult(Boolean finished, boolean needReset, int position, String zipMd5) {
            // Reloads after every result so that newly saved content replaces what is held in
            // memory.
            super.onFetchResult(finished, needReset, position, zipMd5);
            loadHijackJs();
        }

        @Override
        public boolean isValidDir(File dir) {
            // Valid when the unpacked dir holds a non-empty detect.js.
            File libJs = new File(dir, "detect.js");
            if (!libJs.isFile() || libJs.length() <= 0) {
                return false;
            }
            return true;
        }

        @Override
        public String getPath() {
            // Gives the loader the detect.js file inside the dir chosen by the base logic, or null
            // when that file is absent.
            String path = super.getPath();
            if (!StringUtils.isEmpty(path)) {
                File dir = new File(path);
                File hijack = new File(dir, "detect.js");
                if (hijack.exists()) {
                    return hijack.getAbsolutePath();
                }
            }
            return null;
        }

        @Override
        public String getContent() {
            if (com.bytedance.ttnet.config.a.a(context).p()) {
                // Stays null until a HijackJsLoader run has succeeded.
                return hijackContent;
            }
            return null;
        }

        @Override
        protected boolean isEnabled() {
            // Turns off the asset copy step of maybeFetch for this source.
            return false;
        }
    }
}
