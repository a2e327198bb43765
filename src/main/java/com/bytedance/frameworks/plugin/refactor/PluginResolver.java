/*
 * Keeps an in-memory registry of parsed plugin packages and answers package-manager style queries
 * about their activities, receivers, services and providers. resolve parses a plugin archive and
 * registers each component in one of four intent resolvers before recording the package; removal
 * undoes the same steps using the stored package. Lookups by component name try the plugin's own
 * name first, then a coupled name under the host package for non-standalone plugins. Implicit
 * intents are matched against the registered filters and sorted by the shared comparator. Within
 * this class, each access to the package map and the resolvers happens while holding the lock on
 * mPackages.
 */
package com.bytedance.frameworks.plugin.refactor;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.frameworks.plugin.PluginApplication;
import com.bytedance.frameworks.plugin.component.broadcast.ReceiverInfo;
import com.bytedance.frameworks.plugin.dependency.PluginAttribute;
import com.bytedance.frameworks.plugin.helper.PluginDirHelper;
import com.bytedance.frameworks.plugin.pm.IntentResolver;
import com.bytedance.frameworks.plugin.pm.PluginPackageParser;
import com.bytedance.frameworks.plugin.util.MiraLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PluginResolver
{
    /**
     * Created eagerly during class initialization, so every caller of getInstance shares this one
     * package map and these resolvers.
     */
    private static PluginResolver INSTANCE = new PluginResolver();
    /**
     * Activities and receivers use the same resolver type but separate instances, so an activity
     * query never returns a receiver and the reverse. Only the activity instance clamps filter
     * priorities, because of the componentType string passed to addActivity.
     */
    private final ActivityIntentResolver mActivities = new ActivityIntentResolver();
    private final ActivityIntentResolver mReceivers = new ActivityIntentResolver();
    /**
     * Maps package name to parsed package, and also serves as the lock for this map and all four
     * resolvers. An entry is put only after all of its package's components were registered.
     * deletePackageLI reads the entry to know what to unregister.
     */
    public final HashMap<String, PluginPackageParser.Package> mPackages = new HashMap();
    private final ProviderIntentResolver mProviders = new ProviderIntentResolver();
    private final ServiceIntentResolver mServices = new ServiceIntentResolver();
    // Orders by priority, preferred order, default flag and match quality, highest first.
    private static final Comparator<ResolveInfo> mResolvePrioritySorter = new Comparator<ResolveInfo>() {
        @Override
        public final int compare(ResolveInfo resolveInfo1, ResolveInfo resolveInfo2) {
            // Returning -1 puts resolveInfo1 first, so at each step the larger value sorts
            // earlier. Example: priorities 5 and 0 give -1, so the priority-5 result leads; equal
            // priorities fall through to the next key.
            int priority1 = resolveInfo1.priority;
            int priority2 = resolveInfo2.priority;
            if (priority1 != priority2) {
                if (priority1 > priority2) {
                    return -1;
                }
                return 1;
            }
            int preferredOrder = resolveInfo1.preferredOrder;
            int preferredOrder2 = resolveInfo2.preferredOrder;
            if (preferredOrder != preferredOrder2) {
                if (preferredOrder > preferredOrder2) {
                    return -1;
                }
                return 1;
            } else if (resolveInfo1.isDefault != resolveInfo2.isDefault) {
                if (resolveInfo1.isDefault) {
                    return -1;
                }
                return 1;
            } else {
                // Example: two results tied on priority and default flag with match 3 and 5 put
                // the one with 5 first. Equal matches return 0, and Collections.sort is stable, so
                // such results keep the order the base resolver produced.
                int match = resolveInfo1.match;
                int match2 = resolveInfo2.match;
                if (match == match2) {
                    return 0;
                }
                if (match > match2) {
                    return -1;
                }
                return 1;
            }
        }
    };

    /**
     * Returns the same instance on every call; no locking is needed because the field is set
     * during class initialization.
     */
    public static PluginResolver getInstance() {
        return INSTANCE;
    }

    /**
     * Parses the archive and, inside the mPackages lock, registers every non-null activity,
     * receiver, service and provider before recording the package. An empty path or a missing file
     * returns silently, and a null parse result registers nothing, so the caller sees no error in
     * those cases. Parser exceptions propagate. It does not first unregister an older copy of the
     * same package; resolve calls deletePackageLI beforehand so the resolvers do not keep the old
     * components.
     */
    private void scanPackageLI(String archivePath, int parseFlags) throws Exception {
        if (TextUtils.isEmpty(archivePath)) {
            return;
        }
        if (!new File(archivePath).exists()) {
            return;
        }

        // Parsing happens before the lock is taken, so lookups are not blocked during a slow
        // parse; only the registration below holds mPackages.
        PluginPackageParser create =  PluginPackageParser.create();
        PluginPackageParser.Package parsePackage;
        parsePackage = create.parsePackage(new File(archivePath), parseFlags);
        if (parsePackage != null) {
            synchronized (this.mPackages) {
                List arrayList;
                int size;
                PluginPackageParser.Activity activity;
                PluginPackageParser.Service service;
                PluginPackageParser.Provider provider;
                List activityList = parsePackage.activities;
                if (activityList != null && activityList.size() > 0) {
                    size = activityList.size();
                    for (int index = 0; index < size; index++) {
                        activity = (PluginPackageParser.Activity) activityList.get(index);
                        if (activity != null) {
                            // The "activity" type makes addActivity lower positive filter
                            // priorities to 0; receivers pass "receiver" and keep the priorities
                            // they declare.
                            this.mActivities.addActivity(activity, "activity");
                        }
                    }
                }
                activityList = parsePackage.receivers;
                if (activityList != null && activityList.size() > 0) {
                    size = activityList.size();
                    for (int index = 0; index < size; index++) {
                        activity = (PluginPackageParser.Activity) activityList.get(index);
                        if (activity != null) {
                            this.mReceivers.addActivity(activity, "receiver");
                        }
                    }
                }
                arrayList = parsePackage.services;
                if (arrayList != null && arrayList.size() > 0) {
                    size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        service = (PluginPackageParser.Service) arrayList.get(index);
                        if (service != null) {
                            this.mServices.addService(service);
                        }
                    }
                }
                arrayList = parsePackage.providers;
                if (arrayList != null && arrayList.size() > 0) {
                    size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        provider = (PluginPackageParser.Provider) arrayList.get(index);
                        if (provider != null) {
                            this.mProviders.addProvider(provider);
                        }
                    }
                }
                // Recorded last, so getApplicationInfo, getPackageInfo and the package-scoped
                // queries see the package only once its components are in the resolvers. A
                // repeated put for the same name replaces the earlier entry.
                this.mPackages.put(parsePackage.packageName, parsePackage);
            }
        }
    }

    /**
     * Undoes scanPackageLI by walking the lists of the stored Package, so the same component
     * objects that were added are handed back to the resolvers. An empty name or an unknown
     * package does nothing. The map entry is dropped only after every resolver removal.
     */
    private void deletePackageLI(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        int i;
        synchronized (this.mPackages) {
            PluginPackageParser.Package packageParser;
            packageParser = this.mPackages.get(packageName);
            if (packageParser != null) {
                List arrayList;
                int size;
                PluginPackageParser.Activity activity;
                PluginPackageParser.Service service;
                PluginPackageParser.Provider provider;
                List activityList = packageParser.activities;
                if (activityList != null && activityList.size() > 0) {
                    size = activityList.size();
                    for (int index = 0; index < size; index++) {
                        activity = (PluginPackageParser.Activity) activityList.get(index);
                        if (activity != null) {
                            this.mActivities.removeActivity(activity, "activity");
                        }
                    }
                }
                activityList = packageParser.receivers;
                if (activityList != null && activityList.size() > 0) {
                    size = activityList.size();
                    for (int index = 0; index < size; index++) {
                        activity = (PluginPackageParser.Activity) activityList.get(index);
                        if (activity != null) {
                            this.mReceivers.removeActivity(activity, "receiver");
                        }
                    }
                }
                arrayList = packageParser.services;
                if (arrayList != null && arrayList.size() > 0) {
                    size = arrayList.size();
                    for (i = 0; i < size; i++) {
                        service = (PluginPackageParser.Service) arrayList.get(i);
                        if (service != null) {
                            this.mServices.removeService(service);
                        }
                    }
                }
                arrayList = packageParser.providers;
                if (arrayList != null && arrayList.size() > 0) {
                    size = arrayList.size();
                    for (i = 0; i < size; i++) {
                        provider = (PluginPackageParser.Provider) arrayList.get(i);
                        if (provider != null) {
                            this.mProviders.removeProvider(provider);
                        }
                    }
                }
                this.mPackages.remove(packageName);
            }
        }
    }

    /**
     * Explicit lookup: the real component name is tried first, then the coupled map, where
     * providers of non-standalone plugins are keyed by the host package name plus the provider
     * class. Example: provider class p.one.Prov in plugin p.one, with host package h.app, is found
     * under both (p.one, p.one.Prov) and (h.app, p.one.Prov). Returns null when neither map has
     * it.
     */
    public ProviderInfo getProviderInfo(ComponentName provider, int flags) {
        synchronized (this.mPackages) {
            PluginPackageParser.Provider provider_ = this.mProviders.mAllProviders.get(provider);
            if(provider_ == null){
                provider_ = this.mProviders.mCoupledProviders.get(provider);
            }
            if (provider_ != null) {
                return PluginPackageParser.generateProviderInfo(provider_, flags);
            } else {
                return null;
            }
        }
    }

    /**
     * Uses the same two-step lookup as getProviderInfo, but against the receiver resolver's maps,
     * so an activity's name is not found here.
     */
    public ActivityInfo getReceiverInfo(ComponentName activity, int flags) {
        synchronized (this.mPackages) {
            PluginPackageParser.Activity activity_ = this.mReceivers.mAllActivities.get(activity);
            if(activity_ == null){
                activity_ = this.mReceivers.mCoupledActivities.get(activity);
            }
            if (activity_ != null) {
                return PluginPackageParser.generateActivityInfo(activity_, flags);
            } else {
                return null;
            }
        }
    }

    /**
     * Uses the same two-step lookup for services; flags reach only generateServiceInfo.
     */
    public ServiceInfo getServiceInfo(ComponentName service, int flags) {
        synchronized (this.mPackages) {
            PluginPackageParser.Service service1 = this.mServices.mAllServices.get(service);
            if(service1 == null){
                service1 = this.mServices.mCoupledServices.get(service);
            }
            if (service1 != null) {
                return PluginPackageParser.generateServiceInfo(service1, flags);
            } else {
                return null;
            }
        }
    }

    /**
     * For a registered plugin package, returns its generated info. For any other name, when bit
     * 128 of flag is set, it returns a copy of the host's ApplicationInfo whose metaData also
     * holds the metadata of every registered non-standalone plugin. Without that bit it returns
     * null.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flag) {
        synchronized (this.mPackages) {
            PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
            if (packageParser != null) {
                return PluginPackageParser.generateApplicationInfo(packageParser, flag);
            }
            if ((flag & 128) != 0) {
                // The copy constructor keeps the host's own ApplicationInfo object unchanged by
                // the merge below.
                ApplicationInfo applicationInfo = new ApplicationInfo(PluginApplication.getAppContext().getApplicationInfo());
                // A host without metadata gets a fresh Bundle so that putAll has a target.
                if (applicationInfo.metaData == null) {
                    applicationInfo.metaData = new Bundle();
                }
                // HashMap iteration order is unspecified, so when two plugins define the same
                // metadata key, which value survives depends on that order. Plugins without a
                // PluginAttribute, standalone plugins and plugins with empty metadata add nothing.
                Iterator it = this.mPackages.values().iterator();
                while (it.hasNext()) {
                    PluginPackageParser.Package packageParser2 = (PluginPackageParser.Package) it.next();
                    PluginAttribute pluginAttribute = PluginAttributeManager.getInstance().get(packageParser2.packageName);
                    if (pluginAttribute != null && !pluginAttribute.mStandalone && packageParser2.mAppMetaData != null && !packageParser2.mAppMetaData.isEmpty()) {
                        applicationInfo.metaData.putAll(packageParser2.mAppMetaData);
                    }
                }
                return applicationInfo;
            }
            return null;
        }
    }

    /**
     * Answers only registered plugin packages. An unknown name gives null, with no host fallback,
     * unlike getApplicationInfo.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        synchronized(this.mPackages) {
            PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
            if(packageParser != null) {
                return PluginPackageParser.generatePackageInfo(packageParser,flags);
            }
            return null;
        }
    }

    /**
     * Uses the same two-step lookup as getProviderInfo, against the activity resolver; receivers
     * are not searched.
     */
    public ActivityInfo getActivityInfo(ComponentName activity, int flags) {
        synchronized (this.mPackages) {
            PluginPackageParser.Activity activity_ = this.mActivities.mAllActivities.get(activity);
            if(activity_ == null){
                activity_ = this.mActivities.mCoupledActivities.get(activity);
            }
            if (activity_ != null) {
                return PluginPackageParser.generateActivityInfo(activity_, flags);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the head of queryIntentServices, which for implicit intents is the best match after
     * sorting. A null or empty list yields null.
     */
    public ResolveInfo resolveService(Intent service, String resolvedType, int flags) {
        List queryIntentServices = queryIntentServices(service, resolvedType, flags);
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            return null;
        }
        return (ResolveInfo) queryIntentServices.get(0);
    }

    /**
     * Explicit intents go straight to getServiceInfo and give a list of zero or one result without
     * any filter matching. Implicit intents are matched inside the mPackages lock, either against
     * all service filters or only against one package's services when the intent names a
     * registered package. An unregistered package name falls back to the global query, so the
     * results can come from any plugin.
     */
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags) {
        ResolveInfo resolveInfo;
        ComponentName comp = intent.getComponent();
        // From API 15 an intent can carry a selector. When there is no explicit component, the
        // selector replaces the intent for all further matching, including the package check
        // below.
        if (comp == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        if (comp != null) {
            // Capacity 1 because an explicit lookup yields at most one result; a miss still
            // returns an empty list, not null.
            ArrayList arrayList = new ArrayList(1);
            ServiceInfo serviceInfo = getServiceInfo(comp, flags);
            if (serviceInfo == null) {
                return arrayList;
            } else {
                // Only serviceInfo is filled in; priority, match and the other ResolveInfo fields
                // keep their defaults.
                resolveInfo = new ResolveInfo();
                resolveInfo.serviceInfo = serviceInfo;
                arrayList.add(resolveInfo);
                return arrayList;
            }
        } else {
            synchronized (this.mPackages) {
                String packageName = intent.getPackage();
                if (TextUtils.isEmpty( packageName)) {
                    List<ResolveInfo> resolveInfoList = mServices.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
                if (packageParser == null) {
                    List<ResolveInfo> resolveInfoList = mServices.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                // queryIntentForPackage returns null when the package's services list is null, so
                // this method can return null as well as a list.
                return this.mServices.queryIntentForPackage(intent, resolvedType, packageParser.services, flags);
            }
        }
    }

    /**
     * Mirrors resolveService for activities: the head of the sorted activity list, or null when
     * the list is null or empty.
     */
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) {
        List queryIntentActivities = queryIntentActivities(intent, resolvedType, flags);
        if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
            return null;
        }
        return (ResolveInfo) queryIntentActivities.get(0);
    }

    /**
     * Follows the same flow as queryIntentServices, using the activity resolver and
     * getActivityInfo; receivers never appear in the result.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags) {
        ResolveInfo resolveInfo;
        ComponentName comp = intent.getComponent();
        if (comp == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        if (comp != null) {
            ArrayList arrayList = new ArrayList(1);
            ActivityInfo activityInfo = getActivityInfo(comp, flags);
            if (activityInfo == null) {
                return arrayList;
            } else {
                resolveInfo = new ResolveInfo();
                resolveInfo.activityInfo = activityInfo;
                arrayList.add(resolveInfo);
                return arrayList;
            }
        } else {
            synchronized (this.mPackages) {
                String packageName = intent.getPackage();
                if (TextUtils.isEmpty( packageName)) {
                    List<ResolveInfo> resolveInfoList = mActivities.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                 PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
                if (packageParser == null) {
                    List<ResolveInfo> resolveInfoList = mActivities.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                return this.mActivities.queryIntentForPackage(intent, resolvedType, packageParser.activities, flags);
            }
        }
    }

    /**
     * Scans every registered package and provider in map iteration order and returns the first
     * ProviderInfo whose authority equals the argument. TextUtils.equals treats two nulls as
     * equal, so a null authority matches a provider that has none. A ProviderInfo is generated for
     * each provider checked, so the cost grows with the total provider count.
     */
    public ProviderInfo resolveContentProvider(String authority, int flags) {
        synchronized (this.mPackages) {
            Iterator it = this.mPackages.values().iterator();
            while (it.hasNext()) {
                List arrayList = ((PluginPackageParser.Package) it.next()).providers;
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ProviderInfo generateProviderInfo = PluginPackageParser.generateProviderInfo((PluginPackageParser.Provider) it2.next(), flags);
                        if (generateProviderInfo != null && TextUtils.equals(authority, generateProviderInfo.authority)) {
                            return generateProviderInfo;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Lists the providers of one registered package, filtered by process. A null or empty
     * processName keeps every provider; otherwise only providers whose processName equals it are
     * kept. An unknown package, or one with no providers, gets the shared immutable
     * Collections.EMPTY_LIST, so callers must not add to the result.
     */
    public List<ProviderInfo> getProviders(String packageName, String processName, int flags) {
        synchronized (this.mPackages) {
            PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
            if (packageParser == null) {
                return Collections.EMPTY_LIST;
            }
            List providers = packageParser.providers;
            if (providers == null || providers.size() <= 0) {
                return Collections.EMPTY_LIST;
            }
            List<ProviderInfo> providerInfos = new ArrayList();
            Iterator it = providers.iterator();
            while (it.hasNext())
            {
                // Info is generated with the caller's flags, and a null result is skipped rather
                // than added.
                ProviderInfo providerInfo = PluginPackageParser.generateProviderInfo((PluginPackageParser.Provider)it.next(), flags);
                if (providerInfo != null && (TextUtils.isEmpty(processName) || TextUtils.equals(processName, providerInfo.processName)))
                {
                    providerInfos.add(providerInfo);
                }
            }
            return providerInfos;
        }
    }

    /**
     * The annotation covers ResolveInfo.providerInfo, which exists from API 19. Unlike the
     * service, activity and receiver queries, this one does not consult a selector, so an intent
     * that names a component only through its selector is treated as implicit.
     */
    @TargetApi(19)
    public List<ResolveInfo> queryIntentProviders(Intent intent, String resolvedType, int flags) {
        ResolveInfo resolveInfo;
        ComponentName comp = intent.getComponent();
        if (comp != null) {
            ArrayList arrayList = new ArrayList(1);
            ProviderInfo providerInfo = getProviderInfo(comp, flags);
            if (providerInfo == null) {
                return arrayList;
            } else {
                resolveInfo = new ResolveInfo();
                resolveInfo.providerInfo = providerInfo;
                arrayList.add(resolveInfo);
                return arrayList;
            }
        } else {
            synchronized (this.mPackages) {
                String packageName = intent.getPackage();
                if (TextUtils.isEmpty(packageName)) {
                    // With no package named, the intent is matched against every registered
                    // provider filter.
                    return this.mProviders.queryIntent(intent, resolvedType,flags);
                }
                PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
                if (packageParser == null) {
                    return this.mProviders.queryIntent(intent, resolvedType,flags);
                }
                // Returns null when the package's providers list is null.
                return this.mProviders.queryIntentForPackage(intent, resolvedType, packageParser.providers, flags);
            }
        }
    }

    /**
     * Follows the same flow as queryIntentActivities, but against the receiver resolver. Its
     * filters keep their declared priorities, so higher-priority receivers come first in implicit
     * results.
     */
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags) {
        ResolveInfo resolveInfo;
        ComponentName comp = intent.getComponent();
        if (comp == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        if (comp != null) {
            ArrayList arrayList = new ArrayList(1);
            ActivityInfo receiverInfo = getReceiverInfo(comp, flags);
            if (receiverInfo == null) {
                return arrayList;
            } else {
                resolveInfo = new ResolveInfo();
                resolveInfo.activityInfo = receiverInfo;
                arrayList.add(resolveInfo);
                return arrayList;
            }
        } else {
            synchronized (this.mPackages) {
                String packageName = intent.getPackage();
                if (TextUtils.isEmpty( packageName)) {
                    List<ResolveInfo> resolveInfoList = mReceivers.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
                if (packageParser == null) {
                    List<ResolveInfo> resolveInfoList = mReceivers.queryIntent(intent, resolvedType,flags);
                    return resolveInfoList;
                }
                return this.mReceivers.queryIntentForPackage(intent, resolvedType, packageParser.receivers, flags);
            }
        }
    }

    /**
     * Builds one ReceiverInfo per receiver of a registered package from the receiver's class name
     * and copies of its filters. The IntentFilter copy constructor means callers that change or
     * register the returned filters do not alter the parsed filters held by the receiver resolver.
     * An unknown package, or one without receivers, gets an immutable empty list.
     */
    public List<ReceiverInfo> getReceivers(String packageName,int flags) {
        synchronized(mPackages){
            PluginPackageParser.Package packageParser = this.mPackages.get(packageName);
            if (packageParser == null) {
                return Collections.emptyList();
            }
            List<PluginPackageParser.Activity> arrayList = packageParser.receivers;
            if(arrayList == null || arrayList.size() <= 0) {
                return Collections.emptyList();
            }
            List<ReceiverInfo> result = new ArrayList<>();
            for(PluginPackageParser.Activity activity : arrayList){
                List<IntentFilter> intentFilterList = new ArrayList<>();
                for(IntentFilter intentFilter : activity.intents){
                    intentFilterList.add(new IntentFilter(intentFilter));
                }
                ReceiverInfo receiverInfo = new ReceiverInfo(activity.className,intentFilterList);
                result.add(receiverInfo);
            }
            return result;
        }
    }

    /**
     * Replaces any earlier registration of the plugin with a fresh parse of its source file for
     * the recorded version code. Deleting first matters because scanPackageLI only adds. Delete
     * and scan take the lock separately, so a lookup in between sees the plugin as absent. The
     * method returns true even when the path is empty or the file is missing, since scanPackageLI
     * then returns without throwing. Any exception instead leads to a second delete, an error log
     * and false.
     */
    public boolean resolve(PluginAttribute installedPlugin) {
        try {
            deletePackageLI(installedPlugin.mPackageName);
            scanPackageLI(PluginDirHelper.getSourceFile(installedPlugin.mPackageName, installedPlugin.mVersionCode), 0);
            MiraLogger.d("Resolve plugin " + installedPlugin.mPackageName + " success");
            return true;
        } catch (Exception e) {
            deletePackageLI(installedPlugin.mPackageName);
            MiraLogger.e("Resolve plugin " + installedPlugin.mPackageName + " failed", e);
            return false;
        }
    }

    /**
     * Unregisters every component of the named package; an empty or unknown name is ignored.
     */
    public void remove(String packageName){
        deletePackageLI(packageName);
    }
    /**
     * Filter resolver for activity-like components, used by both mActivities and mReceivers.
     * Besides the filters kept by the IntentResolver base, it indexes each component by its real
     * ComponentName. For non-standalone plugins it also indexes a coupled name under the host
     * package, so explicit lookups succeed with either name.
     */
    public static final class ActivityIntentResolver extends IntentResolver<PluginPackageParser.ActivityIntentInfo, ResolveInfo> {
        private final HashMap<ComponentName,PluginPackageParser.Activity> mAllActivities = new HashMap();
        private final HashMap<ComponentName,PluginPackageParser.Activity> mCoupledActivities = new HashMap();
        /**
         * Flags of the query in progress. The queryIntent methods store them before delegating, so
         * that newResult can decide whether to attach the filter and how to set isDefault. The
         * callers in PluginResolver hold the mPackages lock during queries, which keeps one
         * query's flags in place until its results are built.
         */
        private int mFlags;

        /**
         * Lets the generic base class create arrays of the concrete filter type.
         */
        protected final PluginPackageParser.ActivityIntentInfo[] newArray(int size) {
            return new PluginPackageParser.ActivityIntentInfo[size];
        }

        /**
         * A filter belongs to a package when that name equals the package name of the activity
         * owning the filter.
         */
        protected final boolean isPackageForFilter(String packageName, PluginPackageParser.ActivityIntentInfo activityIntentInfo) {
            return TextUtils.equals(packageName, activityIntentInfo.activity.info.packageName);
        }

        /**
         * Registers one activity or receiver: always under its real name, under the coupled name
         * only when PluginAttributeManager currently reports the owning plugin as non-standalone,
         * then every filter. Registering the same name again overwrites both map entries. For
         * componentType "activity", any filter priority above 0 is set to 0 before the filter is
         * added. Example: an activity filter with priority 100 is stored with 0, while a receiver
         * filter with 100 stays at 100.
         */
        public final void addActivity(PluginPackageParser.Activity activity, String componentType) {
            ComponentName componentName = new ComponentName(activity.info.packageName, activity.info.name);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(activity.owner.packageName);
            mAllActivities.put(componentName, activity);

            // Non-standalone plugins are also reachable under the host package name.
            if(plugin!=null && !plugin.mStandalone){
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(),activity.info.name);
                mCoupledActivities.put(coupledComponentName,activity);
            }

            List arrayList = activity.intents;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PluginPackageParser.ActivityIntentInfo activityIntentInfo = (PluginPackageParser.ActivityIntentInfo) arrayList.get(i);
                    // setPriority changes the parsed filter in place, so the lowered value is also
                    // what newResult later copies into ResolveInfo.priority.
                    if (activityIntentInfo.getPriority() > 0 && "activity".equals(componentType)) {
                        activityIntentInfo.setPriority(0);
                    }
                    addFilter(activityIntentInfo);
                }
            }
        }

        /**
         * Turns a matched filter into a ResolveInfo. The ActivityInfo is generated with flags 0
         * rather than the query flags, and null info yields null. Bit 64 of mFlags attaches the
         * matching filter. Bit 65536 makes isDefault reflect whether the filter has the DEFAULT
         * category; without that bit, isDefault is false for every result. preferredOrder is fixed
         * at 0, so the sorter ranks these results by filter priority, then isDefault, then match.
         */
        protected final ResolveInfo newResult(PluginPackageParser.ActivityIntentInfo activityIntentInfo, int match, int userId) {
            ActivityInfo generateActivityInfo = PluginPackageParser.generateActivityInfo(activityIntentInfo.activity, 0);
            if (generateActivityInfo == null) {
                return null;
            }
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = generateActivityInfo;
            if ((this.mFlags & 64) != 0) {
                resolveInfo.filter = activityIntentInfo;
            }
            boolean isDefault = (this.mFlags & 65536) != 0 ? activityIntentInfo.hasCategory("android.intent.category.DEFAULT") : false;
            resolveInfo.isDefault = isDefault;
            resolveInfo.resolvePackageName = generateActivityInfo.packageName;
            resolveInfo.labelRes = generateActivityInfo.labelRes;
            resolveInfo.icon = generateActivityInfo.icon;
            resolveInfo.specificIndex = 1;
            resolveInfo.preferredOrder = 0;
            resolveInfo.priority = activityIntentInfo.getPriority();
            resolveInfo.match = match;
            return resolveInfo;
        }

        /**
         * Sorts the collected results with the shared comparator, highest priority first.
         */
        protected final void sortResults(List<ResolveInfo> list) {
            Collections.sort(list, PluginResolver.mResolvePrioritySorter);
        }

        /**
         * Walks the results list backwards and returns false as soon as an entry's activity name
         * and packageName are == to those of this filter's activity. A true result lets this
         * filter add its own ResolveInfo.
         */
        protected final boolean allowFilterResult(PluginPackageParser.ActivityIntentInfo activityIntentInfo, List<ResolveInfo> list) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ActivityInfo activityInfo = list.get(size).activityInfo;
                if (activityInfo.name == activityIntentInfo.activity.info.name && activityInfo.packageName == activityIntentInfo.activity.info.packageName) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Uses the full query flags: bit 65536 turns on default-only matching, and the whole value
         * is kept in mFlags for newResult.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags) {
            this.mFlags = flags;
            return super.queryIntent(intent, resolvedType, (65536 & flags) != 0, 0);
        }

        /**
         * This overload builds mFlags from defaultOnly alone, so bit 64 is never set on this path
         * and results carry no filter.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly) {
            this.mFlags = defaultOnly ? 65536 : 0;
            return super.queryIntent(intent, resolvedType, defaultOnly, 0);
        }

        /**
         * Matches only the filters of the given components, grouping each component's filters into
         * one array; components with a null or empty filter list are skipped. A null list returns
         * null without touching mFlags. Example: three activities with 2, 0 and 1 filters give two
         * arrays, of sizes 2 and 1.
         */
        public final List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, List<PluginPackageParser.Activity> list, int flags) {
            if (list == null) {
                return null;
            }
            this.mFlags = flags;
            boolean defaultOnly = (65536 & flags) != 0;
            int size = list.size();
            ArrayList filterArrays = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                List intents = list.get(index).intents;
                if (intents != null && intents.size() > 0) {
                    PluginPackageParser.ActivityIntentInfo[] activityIntentInfoArr = new PluginPackageParser.ActivityIntentInfo[intents.size()];
                    intents.toArray(activityIntentInfoArr);
                    filterArrays.add(activityIntentInfoArr);
                }
            }
            return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, 0);
        }

        /**
         * Reverses addActivity. It removes the real-name entry, removes the coupled entry only
         * when PluginAttributeManager currently reports the plugin as non-standalone, and removes
         * each filter. componentType is not read here.
         */
        public final void removeActivity(PluginPackageParser.Activity activity, String componentType) {
            ComponentName componentName = new ComponentName(activity.info.packageName, activity.info.name);
            mAllActivities.remove(componentName);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(activity.owner.packageName);
            if (plugin != null && !plugin.mStandalone) {
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(), activity.info.name);
                mCoupledActivities.remove(coupledComponentName);
            }
            List arrayList = activity.intents;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    removeFilter((PluginPackageParser.ActivityIntentInfo) arrayList.get(i));
                }
            }
        }
    }

    /**
     * Follows the same design as ActivityIntentResolver, for services: real-name and coupled maps
     * plus filters, with no priority changes in addService.
     */
    public static final class ServiceIntentResolver extends IntentResolver<PluginPackageParser.ServiceIntentInfo, ResolveInfo> {
        private final HashMap<ComponentName,PluginPackageParser.Service> mAllServices = new HashMap();
        private final HashMap<ComponentName,PluginPackageParser.Service> mCoupledServices = new HashMap();
        /**
         * Per-query flags read by newResult; each queryIntent variant sets them before delegating.
         */
        private int mFlags;

        protected final PluginPackageParser.ServiceIntentInfo[] newArray(int size) {
            return new PluginPackageParser.ServiceIntentInfo[size];
        }

        protected final boolean isPackageForFilter(String packageName, PluginPackageParser.ServiceIntentInfo serviceIntentInfo) {
            return TextUtils.equals(packageName, serviceIntentInfo.service.info.packageName);
        }

        /**
         * Registers the service under its real name, under the host-package coupled name for
         * non-standalone plugins, and adds every filter with its declared priority.
         */
        public final void addService(PluginPackageParser.Service service) {
            ComponentName componentName = new ComponentName(service.info.packageName, service.info.name);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(service.owner.packageName);
            mAllServices.put(componentName, service);

            if(plugin!=null && !plugin.mStandalone){
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(),service.info.name);
                mCoupledServices.put(coupledComponentName,service);
            }
            List arrayList = service.intents;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    addFilter((PluginPackageParser.ServiceIntentInfo) arrayList.get(i));
                }
            }
        }

        /**
         * Builds a service ResolveInfo the same way as the activity version. ServiceInfo is
         * generated with flags 0, the filter is attached on bit 64, and isDefault is computed only
         * under bit 65536. preferredOrder is 0, priority comes from the filter, and null is
         * returned when no ServiceInfo can be generated.
         */
        protected final ResolveInfo newResult(PluginPackageParser.ServiceIntentInfo serviceIntentInfo, int match, int userId) {
            ServiceInfo generateServiceInfo = PluginPackageParser.generateServiceInfo(serviceIntentInfo.service, 0);
            if (generateServiceInfo == null) {
                return null;
            }
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.serviceInfo = generateServiceInfo;
            if ((this.mFlags & 64) != 0) {
                resolveInfo.filter = serviceIntentInfo;
            }
            boolean isDefault = (this.mFlags & 65536) != 0 ? serviceIntentInfo.hasCategory("android.intent.category.DEFAULT") : false;
            resolveInfo.isDefault = isDefault;
            resolveInfo.resolvePackageName = generateServiceInfo.packageName;
            resolveInfo.labelRes = generateServiceInfo.labelRes;
            resolveInfo.icon = generateServiceInfo.icon;
            resolveInfo.specificIndex = 1;
            resolveInfo.preferredOrder = 0;
            resolveInfo.priority = serviceIntentInfo.getPriority();
            resolveInfo.match = match;
            return resolveInfo;
        }

        protected final void sortResults(List<ResolveInfo> list) {
            Collections.sort(list, PluginResolver.mResolvePrioritySorter);
        }

        /**
         * Uses the same backward scan as the activity resolver, comparing the serviceInfo name and
         * package with ==.
         */
        protected final boolean allowFilterResult(PluginPackageParser.ServiceIntentInfo serviceIntentInfo, List<ResolveInfo> list) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ServiceInfo serviceInfo = list.get(size).serviceInfo;
                if (serviceInfo.name == serviceIntentInfo.service.info.name && serviceInfo.packageName == serviceIntentInfo.service.info.packageName) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Stores the flags for newResult and derives default-only matching from bit 65536.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags) {
            this.mFlags = flags;
            return super.queryIntent(intent, resolvedType, (65536 & flags) != 0, 0);
        }

        /**
         * mFlags holds only 65536 or 0 here, so results never carry their filter.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly) {
            this.mFlags = defaultOnly ? 65536 : 0;
            return super.queryIntent(intent, resolvedType, defaultOnly, 0);
        }

        /**
         * Package-scoped query: one array per service that has filters, handed to
         * queryIntentFromList. A null list returns null.
         */
        public final List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, List<PluginPackageParser.Service> list, int flags) {
            if (list == null) {
                return null;
            }
            this.mFlags = flags;
            boolean defaultOnly = (65536 & flags) != 0;
            int size = list.size();
            ArrayList filterArrays = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                List intents = list.get(index).intents;
                if (intents != null && intents.size() > 0) {
                    PluginPackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PluginPackageParser.ServiceIntentInfo[intents.size()];
                    intents.toArray(serviceIntentInfoArr);
                    filterArrays.add(serviceIntentInfoArr);
                }
            }
            return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, 0);
        }

        /**
         * Removes the real-name entry, the coupled entry when the owning plugin is currently
         * non-standalone, and each of the service's filters.
         */
        public final void removeService(PluginPackageParser.Service service) {
            ComponentName componentName = new ComponentName(service.info.packageName, service.info.name);
            mAllServices.remove(componentName);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(service.owner.packageName);
            if (plugin != null && !plugin.mStandalone) {
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(), service.info.name);
                mCoupledServices.remove(coupledComponentName);
            }
            List arrayList = service.intents;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    removeFilter((PluginPackageParser.ServiceIntentInfo) arrayList.get(i));
                }
            }
        }
    }

    /**
     * Provider counterpart of the other resolvers, with the same maps, per-query flags and filter
     * handling; results fill ResolveInfo.providerInfo.
     */
    public static final class ProviderIntentResolver extends IntentResolver<PluginPackageParser.ProviderIntentInfo, ResolveInfo> {
        private int mFlags;

        private final HashMap<ComponentName,PluginPackageParser.Provider> mAllProviders = new HashMap();
        private final HashMap<ComponentName,PluginPackageParser.Provider> mCoupledProviders = new HashMap();

        protected final PluginPackageParser.ProviderIntentInfo[] newArray(int size) {
            return new PluginPackageParser.ProviderIntentInfo[size];
        }

        protected final boolean isPackageForFilter(String packageName, PluginPackageParser.ProviderIntentInfo providerIntentInfo) {
            return TextUtils.equals(packageName, providerIntentInfo.provider.info.packageName);
        }

        /**
         * Registers the provider under its real name, under the host-package coupled name for
         * non-standalone plugins, and adds each filter unchanged.
         */
        public final void addProvider(PluginPackageParser.Provider provider) {
            ComponentName componentName = new ComponentName(provider.info.packageName, provider.info.name);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(provider.owner.packageName);
            mAllProviders.put(componentName, provider);

            if (plugin != null && !plugin.mStandalone) {
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(), provider.info.name);
                mCoupledProviders.put(coupledComponentName, provider);
            }
            List arrayList = provider.intents;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    addFilter((PluginPackageParser.ProviderIntentInfo) arrayList.get(i));
                }
            }
        }

        /**
         * Builds the result the same way as the other resolvers, but writes providerInfo, which
         * needs API 19. The ProviderInfo is generated with flags 0.
         */
        @TargetApi(19)
        protected final ResolveInfo newResult(PluginPackageParser.ProviderIntentInfo providerIntentInfo, int match, int userId) {
            ProviderInfo generateProviderInfo = PluginPackageParser.generateProviderInfo(providerIntentInfo.provider, 0);
            if (generateProviderInfo == null) {
                return null;
            }
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.providerInfo = generateProviderInfo;
            if ((this.mFlags & 64) != 0) {
                resolveInfo.filter = providerIntentInfo;
            }
            boolean isDefault = (this.mFlags & 65536) != 0 ? providerIntentInfo.hasCategory("android.intent.category.DEFAULT") : false;
            resolveInfo.isDefault = isDefault;
            resolveInfo.resolvePackageName = generateProviderInfo.packageName;
            resolveInfo.labelRes = generateProviderInfo.labelRes;
            resolveInfo.icon = generateProviderInfo.icon;
            resolveInfo.specificIndex = 1;
            resolveInfo.preferredOrder = 0;
            resolveInfo.priority = providerIntentInfo.getPriority();
            resolveInfo.match = match;
            return resolveInfo;
        }

        protected final void sortResults(List<ResolveInfo> list) {
            Collections.sort(list, PluginResolver.mResolvePrioritySorter);
        }

        /**
         * Backward scan that rejects the filter when an earlier result's providerInfo name and
         * package are == to this provider's.
         */
        @TargetApi(19)
        protected final boolean allowFilterResult(PluginPackageParser.ProviderIntentInfo providerIntentInfo, List<ResolveInfo> list) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ProviderInfo providerInfo = list.get(size).providerInfo;
                if (providerInfo.name == providerIntentInfo.provider.info.name && providerInfo.packageName == providerIntentInfo.provider.info.packageName) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Default-only matching follows bit 65536; the full flags stay in mFlags for newResult.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags) {
            this.mFlags = flags;
            return super.queryIntent(intent, resolvedType, (65536 & flags) != 0, 0);
        }

        /**
         * mFlags becomes 65536 or 0, so bit 64 is never set and results carry no filter.
         */
        public final List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly) {
            this.mFlags = defaultOnly ? 65536 : 0;
            return super.queryIntent(intent, resolvedType, defaultOnly, 0);
        }

        /**
         * Collects one filter array per provider that has filters and matches only those. A null
         * list returns null and leaves mFlags unchanged.
         */
        public final List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, List<PluginPackageParser.Provider> list, int flags) {
            if (list == null) {
                return null;
            }
            this.mFlags = flags;
            boolean defaultOnly = (65536 & flags) != 0;
            int size = list.size();
            ArrayList filterArrays = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                List intents = list.get(index).intents;
                if (intents != null && intents.size() > 0) {
                    PluginPackageParser.ProviderIntentInfo[] providerIntentInfoArr = new PluginPackageParser.ProviderIntentInfo[intents.size()];
                    intents.toArray(providerIntentInfoArr);
                    filterArrays.add(providerIntentInfoArr);
                }
            }
            return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, 0);
        }

        /**
         * Mirror of addProvider: removes the real-name entry, the coupled entry when the plugin is
         * currently non-standalone, then every filter.
         */
        public final void removeProvider(PluginPackageParser.Provider provider)
        {
            ComponentName componentName = new ComponentName(provider.info.packageName, provider.info.name);
            mAllProviders.remove(componentName);
            PluginAttribute plugin = PluginAttributeManager.getInstance().get(provider.owner.packageName);
            if (plugin != null && !plugin.mStandalone)
            {
                ComponentName coupledComponentName = new ComponentName(PluginApplication.getAppContext().getPackageName(), provider.info.name);
                mCoupledProviders.remove(coupledComponentName);
            }
            List intents = provider.intents;
            if (intents != null)
            {
                int size = intents.size();
                for (int i = 0; i < size; i++)
                    removeFilter((PluginPackageParser.ProviderIntentInfo)intents.get(i));
            }
        }
    }

}
