package com.bytedance.frameworks.plugin.pm;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;

/**
 * Reads plugin archives with the system's package parser: its Package, Activity, Service and
 * Provider records and their intent infos are the ones used here, and the infos are generated
 * for the default user state of user 0.
 */
public class PluginPackageParser extends PackageParser {

    public static PluginPackageParser create() {
        return new PluginPackageParser();
    }

    public static ActivityInfo generateActivityInfo(Activity activity, int flags) {
        return activity == null ? null : generateActivityInfo(activity, flags, FrameworkPackageUserState.DEFAULT, 0);
    }

    public static ServiceInfo generateServiceInfo(Service service, int flags) {
        return service == null ? null : generateServiceInfo(service, flags, FrameworkPackageUserState.DEFAULT, 0);
    }

    public static ProviderInfo generateProviderInfo(Provider provider, int flags) {
        return provider == null ? null : generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, 0);
    }

    public static ApplicationInfo generateApplicationInfo(Package pkg, int flags) {
        return pkg == null ? null : generateApplicationInfo(pkg, flags, FrameworkPackageUserState.DEFAULT, 0);
    }

    public static PackageInfo generatePackageInfo(Package pkg, int flags) {
        return pkg == null ? null : generatePackageInfo(pkg, null, flags, 0L, 0L, null, FrameworkPackageUserState.DEFAULT);
    }
}
