/*
 * Opens a URL in an installed UC browser. It resolves activities for two UC load-URL actions in
 * turn and launches the first package whose name contains "uc". The first action is tried first,
 * and an exception there is swallowed so the second action still gets a chance; failures end in
 * false, not a throw.
 */
package com.ss.android.newmedia.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

import java.util.Iterator;

public final class OpenUcBrowserHandler extends BaseBrowserHandler {
    @Override
    public final String getBrowserId() {
        return "open_uc";
    }

    @Override
    public final boolean openUrl(Context context, String url) {
        boolean opened;
        if (!(context == null || url == null)) {
            if (NightModeColorFilter.isValidUrl(url)) {
                String ucPackage;
                PackageManager pm = context.getPackageManager();
                String packageName = context.getPackageName();
                try {
                    // Packages come from the resolved activities, so a null entry or one without
                    // activityInfo is skipped.
                    for (ResolveInfo pkg : pm.queryIntentActivities(new Intent("com.UCMobile.intent.action.LOADURL"), 65600)) {
                        if (pkg == null || pkg.activityInfo == null) {
                            ucPackage = null;
                        } else {
                            ucPackage = pkg.activityInfo.packageName;
                        }
                        if (ucPackage != null) {
                            // Only a non-empty package name containing "uc" in lower case
                            // qualifies; the intent is then pinned to that package with
                            // setPackage.
                            if (ucPackage.length() != 0 && ucPackage.toLowerCase().contains("uc")) {
                                Intent intent = new Intent("com.UCMobile.intent.action.LOADURL");
                                intent.putExtra("UC_LOADURL", url);
                                intent.putExtra("pd", "addon:" + packageName);
                                intent.setPackage(ucPackage);
                                // NEW_TASK lets startActivity succeed when context is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    // Reached when the first action found no qualifying package or threw. Any
                    // failure here, including a package whose info cannot be read, returns false.
                    Iterator it = pm.queryIntentActivities(new Intent("com.uc.browser.intent.action.LOADURL"), 65600).iterator();
                    while (it.hasNext()) {
                        ResolveInfo pkg2 = (ResolveInfo) it.next();
                        if (pkg2 != null && pkg2.activityInfo != null) {
                            ucPackage = pkg2.activityInfo.packageName;
                            if (ucPackage != null && ucPackage.length() != 0 && ucPackage.toLowerCase().contains("uc")) {
                                PackageInfo pi = pm.getPackageInfo(ucPackage, 0);
                                // Missing package info counts as versionCode 0, which takes the
                                // raw-URL form.
                                int versionCode = pi != null ? pi.versionCode : 0;
                                Intent intent2 = new Intent("com.uc.browser.intent.action.LOADURL");
                                // Below 30 the URL is passed as is; from 30 on it gets a prefix,
                                // so with versionCode 30 a URL u is sent as ext:cm_page/u.
                                if (versionCode < 30) {
                                    intent2.putExtra("UC_LOADURL", url);
                                } else {
                                    intent2.putExtra("UC_LOADURL", "ext:cm_page/" + url);
                                }
                                intent2.putExtra("time_stamp", System.currentTimeMillis());
                                intent2.putExtra("pd", "addon:" + packageName);
                                intent2.setPackage(ucPackage);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                                return true;
                            }
                        }
                    }
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        opened = false;
        return opened;
    }
}
