/*
 * Opens a URL in an installed QQ Browser variant. openUrl checks the URL, then queryBrowserInfo
 * probes the known packages for a type code and version. From these openUrl picks an explicit
 * component or the QQBrowser view action, whose target findQqBrowserTarget resolves from the
 * matching activities.
 */
package com.ss.android.newmedia.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

import java.util.List;

public final class OpenQqBrowserHandler extends BaseBrowserHandler {

    /**
     * Package and activity resolved for the QQBrowser view action; both stay empty strings when
     * nothing matched.
     */
    static final class BrowserTarget {
        public String activityName = "";
        public String packageName = "";

        private BrowserTarget() {
        }
    }

    /**
     * browserType is -1 when no package was found, 0 for com.tencent.qbx, 1 for com.tencent.qbx5
     * and 2 for the com.tencent.mtt family; versionCode is that package's versionCode, or -1 if
     * none was read.
     */
    public static final class BrowserInfo {
        public int browserType = -1;
        public int versionCode = -1;
    }

    /**
     * Probes packages in a fixed order, keeps the first one found, and prints rather than throws
     * unexpected exceptions. Example: mtt at versionCode 500000 returns at once as type 2, 500000;
     * mtt at 400000 with no qbx or qbx5 reaches the second mtt lookup and also yields type 2,
     * 400000.
     */
    private static BrowserInfo queryBrowserInfo(Context context) {
        BrowserInfo info = new BrowserInfo();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = null;
            // A recent enough com.tencent.mtt is used directly; otherwise fall back through the known packages.
            try {
                packageInfo = pm.getPackageInfo("com.tencent.mtt", 0);
                // The type is set before the version check, but a later successful lookup
                // overwrites it, so an older mtt loses to qbx or qbx5 when either is installed.
                info.browserType = 2;
                if (packageInfo != null && packageInfo.versionCode > 420000) {
                    info.versionCode = packageInfo.versionCode;
                    return info;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            try {
                packageInfo = pm.getPackageInfo("com.tencent.qbx", 0);
                info.browserType = 0;
            } catch (PackageManager.NameNotFoundException e2) {
                try {
                    packageInfo = pm.getPackageInfo("com.tencent.qbx5", 0);
                    info.browserType = 1;
                } catch (PackageManager.NameNotFoundException e3) {
                    try {
                        packageInfo = pm.getPackageInfo("com.tencent.mtt", 0);
                        info.browserType = 2;
                    } catch (PackageManager.NameNotFoundException e4) {
                        try {
                            packageInfo = pm.getPackageInfo("com.tencent.mtt.x86", 0);
                            info.browserType = 2;
                        } catch (Exception e5) {
                            try {
                                // Last resort: a package that handles the QQBrowser view action
                                // and whose info can be read counts as type 2.
                                BrowserTarget target = findQqBrowserTarget(context);
                                if (!(target == null || TextUtils.isEmpty(target.packageName))) {
                                    packageInfo = pm.getPackageInfo(target.packageName, 0);
                                    info.browserType = 2;
                                }
                            } catch (Exception e6) {
                            }
                        }
                    }
                }
            }
            if (null != packageInfo) {
                info.versionCode = packageInfo.versionCode;
            }
        } catch (Exception e12) {
            e12.printStackTrace();
        }
        return info;
    }

    /**
     * Returns null only when no activity handles the QQBrowser view action. Otherwise the first
     * package containing com.tencent.mtt wins at once. A com.tencent.qbx match is kept but
     * replaced by any later one, and with no match a target with empty names is returned.
     */
    private static BrowserTarget findQqBrowserTarget(Context context) {
        Intent intent = new Intent("com.tencent.QQBrowser.action.VIEW");
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            BrowserTarget target = new BrowserTarget();
            for (ResolveInfo resolveInfo : list) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (packageName.contains("com.tencent.mtt")) {
                    target.activityName = resolveInfo.activityInfo.name;
                    target.packageName = resolveInfo.activityInfo.packageName;
                    return target;
                }
                if (packageName.contains("com.tencent.qbx")) {
                    target.activityName = resolveInfo.activityInfo.name;
                    target.packageName = resolveInfo.activityInfo.packageName;
                }
            }
            return target;
        }
        return null;
    }

    @Override
    public final String getBrowserId() {
        return "open_qq";
    }

    @Override
    public final boolean openUrl(Context context, String url) {
        boolean ret = false;
        if (context != null && url != null) {
            if (!NightModeColorFilter.isValidUrl(url)) {
                return false;
            }
            Uri uri;
            try {
                uri = Uri.parse(url);
            } catch (Exception e) {
                return false;
            }
            BrowserInfo info = queryBrowserInfo(context);
            // Type 2 below versionCode 33 is rejected here, so the mtt branches below start at 33.
            if (info.browserType == -1 || (2 == info.browserType && info.versionCode < 33)) {
                return false;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            // mtt versions map as 33–39 to MainActivity, 40–45 to SplashActivity, and 46 or higher
            // to the QQBrowser action; a package at 500000 takes the last path.
            if (info.browserType == 2) {
                if (info.versionCode < 33 || info.versionCode > 39) {
                    if (info.versionCode < 40 || info.versionCode > 45) {
                        if (info.versionCode >= 46) {
                            intent = new Intent("com.tencent.QQBrowser.action.VIEW");
                            BrowserTarget target = findQqBrowserTarget(context);
                            // With no resolved activity name, the intent keeps only its action and
                            // is not pinned to a package.
                            if (!(target == null || TextUtils.isEmpty(target.activityName))) {
                                intent.setClassName(target.packageName, target.activityName);
                            }
                        }
                    } else {
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.SplashActivity");
                    }
                } else {
                    intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                }
            } else if (info.browserType == 1) {
                // qbx5 is pinned only for versionCode 1 or 2; other versions keep the plain VIEW
                // intent with no component.
                if (info.versionCode == 1) {
                    intent.setClassName("com.tencent.qbx5", "com.tencent.qbx5.MainActivity");
                } else if (info.versionCode == 2) {
                    intent.setClassName("com.tencent.qbx5", "com.tencent.qbx5.SplashActivity");
                }
            } else if (info.browserType != 0) {
                intent = new Intent("com.tencent.QQBrowser.action.VIEW");
                BrowserTarget target2 = findQqBrowserTarget(context);
                if (!(target2 == null || TextUtils.isEmpty(target2.activityName))) {
                    intent.setClassName(target2.packageName, target2.activityName);
                }
            } else if (info.versionCode < 4 || info.versionCode > 6) {
                if (info.versionCode > 6) {
                    intent = new Intent("com.tencent.QQBrowser.action.VIEW");
                    BrowserTarget target22 = findQqBrowserTarget(context);
                    if (!(target22 == null || TextUtils.isEmpty(target22.activityName))) {
                        intent.setClassName(target22.packageName, target22.activityName);
                    }
                }
            } else {
                intent.setClassName("com.tencent.qbx", "com.tencent.qbx.SplashActivity");
            }
            intent.setData(uri);
            intent.putExtra("KEY_PID", "QQ_BROWSER_PID");
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e2) {
                return ret;
            }
        }
        return ret;
    }
}
