package com.bytedance.frameworks.plugin.am;

import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.text.TextUtils;

import com.bytedance.frameworks.plugin.PluginApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One stub process of the host: the stub components declared in it, which plugin components run
 * in them now, and which plugin packages and processes it hosts. Stub and target components are
 * keyed by class name.
 */
final class ProcessRecord {

    final String mStubProcessName;
    /** Whether the stub process is the host's main process, which is never killed. */
    final boolean mMainProcess;
    int mPid;
    IBinder.DeathRecipient mDeathRecipient;

    final Map<String, ActivityInfo> mStubActivities = new HashMap<String, ActivityInfo>();
    final Map<String, ActivityInfo> mStubReceivers = new HashMap<String, ActivityInfo>();
    final Map<String, ServiceInfo> mStubServices = new HashMap<String, ServiceInfo>();
    final Map<String, ProviderInfo> mStubProviders = new HashMap<String, ProviderInfo>();

    final Map<String, List<ActivityInfo>> mRunningStubActivities = new HashMap<String, List<ActivityInfo>>();
    final Map<String, List<ActivityInfo>> mRunningStubReceivers = new HashMap<String, List<ActivityInfo>>();
    final Map<String, List<ServiceInfo>> mRunningStubServices = new HashMap<String, List<ServiceInfo>>();
    final Map<String, List<ProviderInfo>> mRunningStubProviders = new HashMap<String, List<ProviderInfo>>();

    final Set<String> mPluginPackages = new HashSet<String>();
    private final Set<String> mTargetProcessNames = new HashSet<String>();

    ProcessRecord(String stubProcessName) {
        mStubProcessName = stubProcessName;
        mMainProcess = PluginApplication.getAppContext() != null
                && TextUtils.equals(stubProcessName, PluginApplication.getAppContext().getPackageName());
    }

    /**
     * Whether the target may run in this process: a process that hosts nothing yet takes anything;
     * otherwise the target must come from a hosted package and a hosted process, or from a process
     * that the map lets share with a hosted one.
     */
    boolean canRunHere(ComponentInfo target, PluginActivityManagerProvider.ProcessMap map) {
        if (mPluginPackages.isEmpty()) {
            return true;
        }
        if (mPluginPackages.contains(target.packageName) && mTargetProcessNames.contains(target.processName)) {
            return true;
        }
        for (String hosted : mTargetProcessNames) {
            if (map != null && map.isMatch(hosted, target.processName)) {
                return true;
            }
        }
        return false;
    }

    private void host(ComponentInfo target) {
        mPluginPackages.add(target.packageName);
        if (target.processName != null) {
            mTargetProcessNames.add(target.processName);
        }
    }

    private static <T extends ComponentInfo> boolean runs(List<T> targets, ComponentInfo target) {
        if (targets == null) {
            return false;
        }
        for (T running : targets) {
            if (TextUtils.equals(running.name, target.name) && TextUtils.equals(running.packageName, target.packageName)) {
                return true;
            }
        }
        return false;
    }

    private static <T extends ComponentInfo> void add(Map<String, List<T>> running, String stubName, T target) {
        List<T> targets = running.get(stubName);
        if (targets == null) {
            targets = new ArrayList<T>();
            running.put(stubName, targets);
        }
        if (!runs(targets, target)) {
            targets.add(target);
        }
    }

    private static <T extends ComponentInfo> void remove(Map<String, List<T>> running, String stubName, T target) {
        List<T> targets = running.get(stubName);
        if (targets == null) {
            return;
        }
        for (int i = targets.size() - 1; i >= 0; i--) {
            T item = targets.get(i);
            if (TextUtils.equals(item.name, target.name) && TextUtils.equals(item.packageName, target.packageName)) {
                targets.remove(i);
            }
        }
        if (targets.isEmpty()) {
            running.remove(stubName);
        }
    }

    /**
     * A stub activity of the target's launch mode: a standard one may serve many targets, any other
     * serves only one target at a time (a free one, or the one already running this target).
     */
    ActivityInfo selectStubActivity(ActivityInfo target) {
        ActivityInfo free = null;
        for (ActivityInfo stub : mStubActivities.values()) {
            if (stub.launchMode != target.launchMode) {
                continue;
            }
            List<ActivityInfo> running = mRunningStubActivities.get(stub.name);
            if (runs(running, target)) {
                host(target);
                return stub;
            }
            if (free == null && (running == null || running.isEmpty() || stub.launchMode == ActivityInfo.LAUNCH_MULTIPLE)) {
                free = stub;
            }
        }
        if (free != null) {
            host(target);
        }
        return free;
    }

    /** A stub receiver for the target; it counts as running until the receiver finishes. */
    ActivityInfo selectStubReceiver(ActivityInfo target) {
        ActivityInfo free = null;
        for (ActivityInfo stub : mStubReceivers.values()) {
            List<ActivityInfo> running = mRunningStubReceivers.get(stub.name);
            if (runs(running, target)) {
                free = stub;
                break;
            }
            if (free == null && (running == null || running.isEmpty())) {
                free = stub;
            }
        }
        if (free == null && !mStubReceivers.isEmpty()) {
            free = mStubReceivers.values().iterator().next();
        }
        if (free != null) {
            host(target);
            add(mRunningStubReceivers, free.name, target);
        }
        return free;
    }

    /** A stub service that runs no other target: the one already running this target, or a free one. */
    ServiceInfo selectStubService(ServiceInfo target) {
        ServiceInfo free = null;
        for (ServiceInfo stub : mStubServices.values()) {
            List<ServiceInfo> running = mRunningStubServices.get(stub.name);
            if (runs(running, target)) {
                host(target);
                return stub;
            }
            if (free == null && (running == null || running.isEmpty())) {
                free = stub;
            }
        }
        if (free != null) {
            host(target);
        }
        return free;
    }

    /** A stub provider that serves no other target: the one already serving this target, or a free one. */
    ProviderInfo selectStubProvider(ProviderInfo target) {
        ProviderInfo free = null;
        for (ProviderInfo stub : mStubProviders.values()) {
            List<ProviderInfo> running = mRunningStubProviders.get(stub.name);
            if (runs(running, target)) {
                host(target);
                return stub;
            }
            if (free == null && (running == null || running.isEmpty())) {
                free = stub;
            }
        }
        if (free != null) {
            host(target);
            add(mRunningStubProviders, free.name, target);
        }
        return free;
    }

    boolean hasRunningActivity(ActivityInfo target) {
        for (List<ActivityInfo> targets : mRunningStubActivities.values()) {
            if (runs(targets, target)) {
                return true;
            }
        }
        return false;
    }

    void addActivity(ActivityInfo stub, ActivityInfo target) {
        host(target);
        add(mRunningStubActivities, stub.name, target);
    }

    void removeActivity(ActivityInfo stub, ActivityInfo target) {
        remove(mRunningStubActivities, stub.name, target);
    }

    void removeReceiver(ActivityInfo stub, ActivityInfo target) {
        remove(mRunningStubReceivers, stub.name, target);
    }

    boolean hasRunningService(ServiceInfo target) {
        for (List<ServiceInfo> targets : mRunningStubServices.values()) {
            if (runs(targets, target)) {
                return true;
            }
        }
        return false;
    }

    void addService(ServiceInfo stub, ServiceInfo target) {
        host(target);
        add(mRunningStubServices, stub.name, target);
    }

    void removeService(ServiceInfo stub, ServiceInfo target) {
        List<ServiceInfo> targets = mRunningStubServices.get(stub.name);
        if (targets != null) {
            for (int i = targets.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(targets.get(i).name, target.name)) {
                    targets.remove(i);
                }
            }
        }
    }

    /** Forgets everything the process ran: it is free for any plugin again. */
    void reset() {
        mPid = 0;
        mDeathRecipient = null;
        mRunningStubActivities.clear();
        mRunningStubReceivers.clear();
        mRunningStubServices.clear();
        mRunningStubProviders.clear();
        mPluginPackages.clear();
        mTargetProcessNames.clear();
    }
}
