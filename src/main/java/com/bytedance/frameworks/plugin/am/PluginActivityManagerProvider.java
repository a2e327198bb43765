/*
 * Keeps the host-side registry of stub activities, receivers, services and content providers that
 * plugin components are mapped onto. On create it scans the host package on a background thread
 * and groups every stub it finds by process name into ProcessRecord objects, all parked in the
 * spare map; callers block in waitFor until that scan has finished. The select methods reuse a
 * busy stub process or promote a spare one to busy, and the lifecycle callbacks from stub
 * processes update the running components of a record. scheduleGc finds idle busy processes, stops
 * their empty stub services and posts a delayed kill to the main-thread handler, while process
 * death moves records back to spare.
 */
package com.bytedance.frameworks.plugin.am;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.frameworks.plugin.PluginApplication;
import com.bytedance.frameworks.plugin.core.BinderProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class PluginActivityManagerProvider extends BinderProvider {
    private static final String TAG = "PAMProvider";

    private static final int MESSAGE_KILL_PROCESS = 1;

    /**
     * Delay in milliseconds before an idle stub process is killed, so 30000 ms; a select call that
     * reuses the process within that window cancels the pending kill.
     */
    private static final int KILL_PROCESS_DELAY = 30 * 1000;

    /**
     * Bit position of the message type inside Message.what; the low 24 bits hold the pid, so a pid
     * must stay below 2^24 (16777216) to keep the type byte intact.
     */
    private static final int SHIFT = 24;

    /**
     * Stub services are kept only if their class name matches this pattern, e.g.
     * com.bytedance.frameworks.plugin.stub.p1.StubService2; \b anchors stop a longer name from
     * matching as a substring.
     */
    private static final String STUB_SERVICE_REGEX = "\\bcom.bytedance.frameworks.plugin.stub.p[0-9]+.StubService[0-9]+\\b";

    /**
     * Stub processes not assigned to any plugin yet. TreeMap orders keys by process name, which
     * fixes the order the fallback loops in the select methods try spare records.
     */
    final TreeMap<String/*Stub Process Name */, ProcessRecord> mSpareStubProcesses = new TreeMap<String, ProcessRecord>();
    /**
     * Stub processes already handed out; a record is moved between this map and the spare map by
     * removing it from one and putting it into the other.
     */
    final TreeMap<String/*Stub Process Name */, ProcessRecord> mBusyStubProcesses = new TreeMap<String, ProcessRecord>();
    /**
     * Holds the target-to-stub process mappings and the shared-process groups registered through
     * the binder.
     */
    final ProcessMap mProcessMap = new ProcessMap();

    /**
     * Monitor that waitFor sleeps on and init notifies once the stub scan is complete.
     */
    final Object mWaitLock = new Object();
    /**
     * Set to true only at the end of init; waitFor loops on it, so a wake-up that comes before the
     * scan has finished just waits again.
     */
    AtomicBoolean mInited = new AtomicBoolean(false);
    // One binder for every caller, so its synchronized methods share one lock.
    final PluginAMBinder mBinder = new PluginAMBinder();

    /**
     * Runs on the main looper and only kills processes whose pid is packed into msg.what by doGc.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            // A what whose top byte is all ones (for example -1, which is 0xFFFFFFFF) is rejected,
            // because no message type defined here sets every bit of that byte.
            if (0xFF << SHIFT == (msg.what & (0xFF << SHIFT))) {
                Log.e(TAG, "Find a wrong process to kill");
                return;
            }

            Log.d(TAG, "kill a process " + msg.what);

            // the high byte carries the message type, the rest is the pid
            switch(msg.what >> SHIFT) {
                case MESSAGE_KILL_PROCESS:
                    // Example: what 0x01003039 gives 0x01003039 >> 24 = 1 (MESSAGE_KILL_PROCESS),
                    // and masking off the top byte leaves pid 0x3039 = 12345.
                    android.os.Process.killProcess(msg.what & ~(0xFF << SHIFT));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs once on a pool thread from onCreate and fills mSpareStubProcesses; it must finish
     * before any select or is-stub query gives a meaningful answer, which waitFor enforces.
     */
    final void init() {
        Intent intent = null;
        List<ResolveInfo> activities = null;
        List<ResolveInfo> services = null;
        List<ResolveInfo> receivers = null;
        ProcessRecord record = null;
        ActivityInfo activityInfo = null;
        ServiceInfo serviceInfo = null;
        intent = new Intent();
        // Activities, receivers and services are all found through this one action and category,
        // limited to the host package.
        intent.setAction("com.intent.action.ACTION_STUB_PLUGIN");
        intent.addCategory("com.intent.category.PLUGIN_DEFAULT");
        intent.setPackage(getContext().getPackageName());
        activities = getContext().getPackageManager().queryIntentActivities(intent, 0);
        // Every stub is filed under its processName, so stubs declared in the same process share
        // one ProcessRecord, created on first sight.
        if (activities != null && activities.size() > 0) {
            for (ResolveInfo resolveInfo : activities) {
                activityInfo = resolveInfo.activityInfo;
                record = mSpareStubProcesses.get(activityInfo.processName);
                if (record == null) {
                    record = new ProcessRecord(activityInfo.processName);
                    mSpareStubProcesses.put(activityInfo.processName, record);
                }

                // If the same class name appears twice, the first ActivityInfo found wins and
                // later ones are ignored.
                if (!record.mStubActivities.containsKey(activityInfo.name)) {
                    record.mStubActivities.put(activityInfo.name, activityInfo);
                }
            }
        }

        // The same intent is reused, so receivers must declare the same action and category as the
        // stub activities.
        receivers = getContext().getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers != null && receivers.size() > 0) {
            for (ResolveInfo resolveInfo : receivers) {
                activityInfo = resolveInfo.activityInfo;
                record = mSpareStubProcesses.get(activityInfo.processName);
                if (record == null) {
                    record = new ProcessRecord(activityInfo.processName);
                    mSpareStubProcesses.put(activityInfo.processName, record);
                }

                if (!record.mStubReceivers.containsKey(activityInfo.name)) {
                    record.mStubReceivers.put(activityInfo.name, activityInfo);
                }
            }
        }
        // Service stubs are checked against STUB_SERVICE_REGEX; one that fails is logged and left
        // out of every record.
        services = getContext().getPackageManager().queryIntentServices(intent, 0);
        if (services != null && services.size() > 0) {
            for (ResolveInfo resolveInfo : services) {
                serviceInfo = resolveInfo.serviceInfo;
                if (!serviceInfo.name.matches(STUB_SERVICE_REGEX)) {
                    String err = String
                            .format("Stub Service name is illegal: %s !!! \n Service regex: %s", serviceInfo.name,
                                    STUB_SERVICE_REGEX);
                    Log.e(TAG, err);
                    continue;
                }

                record = mSpareStubProcesses.get(serviceInfo.processName);
                if (record == null) {
                    record = new ProcessRecord(serviceInfo.processName);
                    mSpareStubProcesses.put(serviceInfo.processName, record);
                }

                if (!record.mStubServices.containsKey(serviceInfo.name)) {
                    record.mStubServices.put(serviceInfo.name, serviceInfo);
                }
            }
        }
        try {
            // Providers cannot be found by intent, so all providers declared by the host package
            // are listed and filtered here.
            ProviderInfo[] providers = getContext().getPackageManager().getPackageInfo(
                    getContext().getPackageName(), PackageManager.GET_PROVIDERS
            ).providers;
            if (providers != null && providers.length > 0) {
                for (ProviderInfo info : providers) {
                    // && binds tighter than ||, so a provider counts as a stub if its authority
                    // matches "<host package>.stub.<name>.STUB_AUTHORITY", or if its description
                    // resource resolves to the stub provider class name.
                    if (info.authority != null && info.authority.matches(
                            String.format("%s.stub.[_a-zA-Z0-9]+.STUB_AUTHORITY", getContext().getPackageName()))
                            || info.descriptionRes != 0 && TextUtils.equals(getContext().getString(info.descriptionRes),
                            "com.bytedance.frameworks.plugin.stub.StubContentProvider")
                            ) {
                        record = mSpareStubProcesses.get(info.processName);
                        if (record == null) {
                            record = new ProcessRecord(info.processName);
                            mSpareStubProcesses.put(info.processName, record);
                        }

                        if (!record.mStubProviders.containsKey(info.name)) {
                            record.mStubProviders.put(info.name, info);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        // The flag is set before notifyAll, so a waiter that wakes sees true and leaves its loop;
        // one that checks later never waits at all.
        mInited.set(true);
        synchronized (mWaitLock) {
            mWaitLock.notifyAll();
        }
    }

    /**
     * Blocks the calling binder thread until init has finished; interruption ends the wait early
     * and the caller then runs on whatever the scan has filled in so far.
     */
    private void waitFor() {
        synchronized (mWaitLock) {
            while (!mInited.get()) {
                try {
                    mWaitLock.wait();
                } catch (InterruptedException ignore) {
                    return;
                }
            }
        }
    }

    /**
     * Every client receives the same binder instance.
     */
    @Override
    protected IBinder onBind() {
        return mBinder;
    }

    /**
     * Stores this provider's context as the app context when none is set yet, then starts the stub
     * scan on AsyncTask's shared pool so onCreate returns without waiting for PackageManager
     * queries.
     */
    @Override
    public boolean onCreate() {
        if (PluginApplication.getAppContext() == null) {
            PluginApplication.setAppContext(getContext());
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
        return super.onCreate();
    }

    /**
     * Binder implementation of IPluginActivityManager. Most methods are synchronized on this
     * single instance, so they and binderDied see the spare and busy maps in a consistent state;
     * shareStubProcess and runInStubProcess lock only the ProcessMap.
     */
    class PluginAMBinder extends IPluginActivityManager.Stub {

        private PluginAMBinder() {
        }

        /**
         * Linked to the application thread of a stub process in applicationCreated; remembers that
         * process's name and pid so its records can be released when the binder dies.
         */
        final class AppDeathRecipient implements IBinder.DeathRecipient {

            private IApplicationThread mAppThread;
            private String mProcessName;
            private int mPid;

            public AppDeathRecipient(IApplicationThread rampThread, String processName, int pid) {
                mAppThread = rampThread;
                mProcessName = processName;
                mPid = pid;
            }

            /**
             * Runs on a binder thread when the stub process dies, and takes the binder lock before
             * touching the maps.
             */
            @Override
            public final void binderDied() {
                int count = 0;
                synchronized (PluginAMBinder.this) {
                    Iterator<Map.Entry<String, ProcessRecord>> iterator = null;
                    iterator = mBusyStubProcesses.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, ProcessRecord> entry = iterator.next();
                        ProcessRecord record = entry.getValue();
                        // A record is released if either the pid or the stub process name matches,
                        // so one with mPid still 0 is freed by name. It is reset and moved back to
                        // spare; the iterator's remove keeps the loop valid.
                        if (record.mPid == mPid || TextUtils.equals(record.mStubProcessName, mProcessName)) {
                            String.format("process of %d has died", mPid);
                            record.reset();
                            iterator.remove();
                            mSpareStubProcesses.put(entry.getKey(), record);
                        } else {
                            // Only the surviving busy records add to count, so count is the number
                            // of stub activities still running elsewhere.
                            count += record.mRunningStubActivities.size();
                        }
                    }

                    // With no stub activity left in any busy process, KeepAlive is stopped.
                    if (count == 0) {
                        KeepAlive.stop();
                    }
                }
            }
        }

        /**
         * Reconciles the busy map with the processes that are really running: a busy record whose
         * process name is not in getRunningAppProcesses is reset and returned to spare, e.g. after
         * the system killed it with no death notice received.
         */
        private void ensureStubProcessAlive() {
            if (mBusyStubProcesses.isEmpty()) {
                return;
            }
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                Set<String> processNames = new HashSet<String>();
                List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                for (RunningAppProcessInfo process : processes) {
                    processNames.add(process.processName);
                }
                Iterator<Map.Entry<String, ProcessRecord>> iterator = null;
                iterator = mBusyStubProcesses.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ProcessRecord> entry = iterator.next();
                    if (!processNames.contains(entry.getKey())) {
                        ProcessRecord record = entry.getValue();
                        record.reset();
                        iterator.remove();
                        mSpareStubProcesses.put(entry.getKey(), record);
                        // Stops KeepAlive as soon as the last busy record has been released.
                        if (mBusyStubProcesses.size() == 0) {
                            KeepAlive.stop();
                        }
                    }
                }
            }
        }

        /**
         * Kills any still-running process with the record's stub name before the record is handed
         * out again, so the next launch into that name gets a new process. Records flagged
         * mMainProcess are never killed.
         */
        private void ensureStubProcessDied(ProcessRecord record) {
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && !record.mMainProcess) {
                List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                for (RunningAppProcessInfo process : processes) {
                    if (TextUtils.equals(process.processName, record.mStubProcessName)) {
                        try {
                            // On devices whose brand is oppo the kill is skipped. After each kill
                            // the thread sleeps 50 ms; any exception from the kill or the sleep is
                            // ignored.
                            if (!Build.BRAND.toLowerCase().equals("oppo")) {
                                android.os.Process.killProcess(process.pid);
                                Thread.sleep(50);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }

        /**
         * Looks for busy stub processes that the system ranks as unimportant and runs doGc on
         * each.
         */
        private void scheduleGc() {
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                Set<String> busyProcessNames = null;

                Iterator<RunningAppProcessInfo> iterator = processes.iterator();
                while (iterator.hasNext()) {
                    RunningAppProcessInfo process = iterator.next();
                    // keySet returns a live view of the busy map, so it reflects the current busy
                    // records at each step.
                    busyProcessNames = mBusyStubProcesses.keySet();
                    // Keeps only processes that share this app's uid, are currently busy stub
                    // processes and are not the process this provider runs in, so this process
                    // never reaches doGc.
                    if (process.uid != android.os.Process.myUid() || !busyProcessNames.contains(process.processName)
                            || process.pid == android.os.Process.myPid()) {
                        iterator.remove();
                    }
                }

                for (RunningAppProcessInfo process : processes) {
                    // Only gone, empty, background and service importance go on to doGc;
                    // foreground and visible processes are skipped with continue.
                    switch(process.importance) {
                        case RunningAppProcessInfo.IMPORTANCE_GONE:
                        case RunningAppProcessInfo.IMPORTANCE_EMPTY:
                        case RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
                        case RunningAppProcessInfo.IMPORTANCE_SERVICE:
                            break;
                        default:
                            continue;
                    }
                    doGc(process);
                }
            }
        }

        /**
         * Stops stub services with no plugin target left and, if the record has no running
         * component of any kind, schedules its process to be killed after KILL_PROCESS_DELAY.
         */
        private void doGc(RunningAppProcessInfo process) {
            ProcessRecord record = mBusyStubProcesses.get(process.processName);
            if (record != null) {
                // Iterates over a copy of the running-services entries, so removing from it does
                // not change record.mRunningStubServices.
                Set<Map.Entry<String, List<ServiceInfo>>> entrySets = new HashSet<Map.Entry<String, List<ServiceInfo>>>(
                        record.mRunningStubServices.entrySet()
                );
                Iterator<Map.Entry<String, List<ServiceInfo>>> iterator = null;

                iterator = entrySets.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<ServiceInfo>> entry = iterator.next();
                    // A stub name whose target list is empty is stopped through an explicit intent
                    // to the stub service class in its own package.
                    if (entry != null && entry.getValue().size() == 0) {
                        iterator.remove();
                        for (ServiceInfo serviceInfo : record.mStubServices.values()) {
                            if (TextUtils.equals(serviceInfo.name, entry.getKey())) {
                                Intent intent = new Intent();
                                intent.setClassName(serviceInfo.packageName, serviceInfo.name);
                                getContext().stopService(intent);
                            }
                        }
                    }
                }

                // All four running-component maps must be empty; if any holds an entry, no kill is
                // scheduled.
                if (record.mRunningStubActivities.size() == 0 && record.mRunningStubServices.size() == 0
                        && record.mRunningStubReceivers.size() == 0 && record.mRunningStubProviders.size() == 0) {
                    Message msg = Message.obtain();
                    // Packs type 1 into the top byte and the pid below it; the pid reported in
                    // applicationCreated is used when known (non-zero), otherwise the pid from
                    // ActivityManager.
                    msg.what = 0x01 << SHIFT | (record.mPid != 0 ? record.mPid : process.pid);
                    mHandler.sendMessageDelayed(msg, KILL_PROCESS_DELAY);
                }
            }
        }

        /**
         * Called when a stub receiver has finished handling a broadcast: removes it from its busy
         * record, then runs a GC pass in case that process is now idle.
         */
        @Override
        public synchronized void receiverFinished(ActivityInfo stubInfo, ActivityInfo targetInfo) {
            String.format("Receiver for %s is finished", targetInfo.name);
            ProcessRecord record = mBusyStubProcesses.get(stubInfo.processName);
            if (record != null) {
                record.removeReceiver(stubInfo, targetInfo);
            }
            scheduleGc();
        }

        /**
         * True if the class name is a stub receiver in any record, busy or spare; waits for the
         * scan first so an early call does not give a false negative.
         */
        @Override
        public synchronized boolean isStubReceiver(ActivityInfo info) {
            waitFor();
            for (ProcessRecord record : mBusyStubProcesses.values()) {
                if (record.mStubReceivers.get(info.name) != null) {
                    return true;
                }
            }

            for (ProcessRecord record : mSpareStubProcesses.values()) {
                if (record.mStubReceivers.get(info.name) != null) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Picks a stub receiver for a plugin receiver. After waiting for the scan, it runs GC and
         * prunes dead busy processes, then tries, in order: the busy record for the matched
         * process name, the spare record for it, any busy record that canRunHere, and the first
         * spare record in name order that canRunHere. Returns null if none apply.
         */
        @Override
        public synchronized ActivityInfo selectStubReceiver(ActivityInfo info) {
            waitFor();
            scheduleGc();
            ensureStubProcessAlive();
            ActivityInfo stubActivity = null;
            // An explicit target-to-stub mapping wins; without one, the target's own process name
            // is used, so a target already named after a stub process lands there.
            String matchedProcessName = mProcessMap.bestMatch(info.processName);
            if (TextUtils.isEmpty(matchedProcessName)) {
                matchedProcessName = info.processName;
            }

            if (!TextUtils.isEmpty(matchedProcessName)) {
                // Reusing a busy process cancels any pending kill for its pid, so the process is
                // not killed while the new receiver starts.
                ProcessRecord record = mBusyStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubActivity = record.selectStubReceiver(info);
                    if (stubActivity != null) {
                        mHandler.removeMessages(0x01 << SHIFT | record.mPid);
                        return stubActivity;
                    }
                }

                // A spare record is moved to busy even if selectStubReceiver returns null, and
                // that null is returned without trying the fallback loops.
                record = mSpareStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubActivity = record.selectStubReceiver(info);
                    // The old process of the stub is killed before the record is marked busy, so
                    // the next launch into this stub starts a new process.
                    ensureStubProcessDied(record);
                    mSpareStubProcesses.remove(record.mStubProcessName);
                    mBusyStubProcesses.put(record.mStubProcessName, record);
                    return stubActivity;
                }
            }

            // Busy records that cannot host the target are skipped, as are those where selection
            // returns null.
            for (ProcessRecord r : mBusyStubProcesses.values()) {
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubActivity = r.selectStubReceiver(info);
                if (stubActivity != null) {
                    mHandler.removeMessages(0x01 << SHIFT | r.mPid);
                    return stubActivity;
                }
            }

            // Only the first spare record that passes canRunHere is tried; it moves to busy
            // whatever selection returns.
            for (Map.Entry<String, ProcessRecord> e : mSpareStubProcesses.entrySet()) {
                ProcessRecord r = e.getValue();
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubActivity = r.selectStubReceiver(info);
                ensureStubProcessDied(r);
                mSpareStubProcesses.remove(e.getKey());
                mBusyStubProcesses.put(r.mStubProcessName, r);
                return stubActivity;
            }

            return null;
        }

        /**
         * Registers a created plugin activity on its busy record unless it is already recorded; an
         * activity in a non-main stub process starts KeepAlive.
         */
        @Override
        public synchronized void activityCreated(ActivityInfo stubInfo, ActivityInfo targetInfo) {
            String.format("Activity for %s is created", targetInfo.name);
            ProcessRecord record = mBusyStubProcesses.get(stubInfo.processName);
            if (record != null && !record.hasRunningActivity(targetInfo)) {
                record.addActivity(stubInfo, targetInfo);
            }

            if (record != null && !record.mMainProcess) {
                KeepAlive.start();
            }
        }

        @Override
        public synchronized void activtyOnNewIntent(ActivityInfo stubInfo, ActivityInfo targetInfo, Intent intent) {
            String.format("Activity for %s is onNewIntent", targetInfo.name);
        }

        /**
         * Removes the destroyed activity, then counts running stub activities across busy non-main
         * records; if none remain, KeepAlive stops. A GC pass then checks for idle processes.
         */
        @Override
        public synchronized void activityDestory(ActivityInfo stubInfo, ActivityInfo targetInfo) {
            String.format("Activity for %s is destoryed", targetInfo.name);
            ProcessRecord record = mBusyStubProcesses.get(stubInfo.processName);
            int count = 0;
            if (record != null) {
                record.removeActivity(stubInfo, targetInfo);
            }

            for (ProcessRecord r : mBusyStubProcesses.values()) {
                if (!r.mMainProcess) {
                    count += r.mRunningStubActivities.size();
                }
            }

            if (count == 0) {
                KeepAlive.stop();
            }

            scheduleGc();
        }

        /**
         * True if the class name is a stub activity in any record, busy or spare; waits for init
         * first.
         */
        @Override
        public synchronized boolean isStubActivity(ActivityInfo info) {
            waitFor();
            for (ProcessRecord record : mBusyStubProcesses.values()) {
                if (record.mStubActivities.get(info.name) != null) {
                    return true;
                }
            }

            for (ProcessRecord record : mSpareStubProcesses.values()) {
                if (record.mStubActivities.get(info.name) != null) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Same selection order as selectStubReceiver, using each record's stub activities: busy by
         * matched name, spare by matched name, busy that canRunHere, then spare that canRunHere.
         */
        @Override
        public synchronized ActivityInfo selectStubActivity(ActivityInfo info) {
            waitFor();
            scheduleGc();
            ensureStubProcessAlive();
            ActivityInfo stubActivity = null;
            // For example, after runInStubProcess("com.host:plugin", "com.host:p1") a target in
            // com.host:plugin resolves to com.host:p1; with no mapping, the target's own name is
            // tried.
            String matchedProcessName = mProcessMap.bestMatch(info.processName);
            if (TextUtils.isEmpty(matchedProcessName)) {
                matchedProcessName = info.processName;
            }

            if (!TextUtils.isEmpty(matchedProcessName)) {
                ProcessRecord record = mBusyStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubActivity = record.selectStubActivity(info);
                    if (stubActivity != null) {
                        mHandler.removeMessages(0x01 << SHIFT | record.mPid);
                        return stubActivity;
                    }
                }

                record = mSpareStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubActivity = record.selectStubActivity(info);
                    ensureStubProcessDied(record);
                    mSpareStubProcesses.remove(record.mStubProcessName);
                    mBusyStubProcesses.put(record.mStubProcessName, record);
                    return stubActivity;
                }
            }

            for (ProcessRecord r : mBusyStubProcesses.values()) {
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubActivity = r.selectStubActivity(info);
                if (stubActivity != null) {
                    mHandler.removeMessages(0x01 << SHIFT | r.mPid);
                    return stubActivity;
                }
            }

            for (Map.Entry<String, ProcessRecord> e : mSpareStubProcesses.entrySet()) {
                ProcessRecord r = e.getValue();
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubActivity = r.selectStubActivity(info);
                ensureStubProcessDied(r);
                mSpareStubProcesses.remove(e.getKey());
                mBusyStubProcesses.put(r.mStubProcessName, r);
                return stubActivity;
            }

            return null;
        }

        /**
         * True if the provider class name is a stub provider in any busy or spare record.
         */
        @Override
        public synchronized boolean isStubProvider(ProviderInfo info) {
            waitFor();
            for (ProcessRecord record : mBusyStubProcesses.values()) {
                if (record.mStubProviders.get(info.name) != null) {
                    return true;
                }
            }

            for (ProcessRecord record : mSpareStubProcesses.values()) {
                if (record.mStubProviders.get(info.name) != null) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Chooses a stub content provider with the same order and side effects as the activity and
         * receiver selection: reused processes lose their pending kill, promoted spare records
         * have their old process killed.
         */
        @Override
        public synchronized ProviderInfo selectStubProvider(ProviderInfo info) {
            waitFor();
            scheduleGc();
            ensureStubProcessAlive();
            ProviderInfo provider = null;
            String matchedProcessName = mProcessMap.bestMatch(info.processName);
            if (TextUtils.isEmpty(matchedProcessName)) {
                matchedProcessName = info.processName;
            }

            if (!TextUtils.isEmpty(matchedProcessName)) {
                ProcessRecord record = mBusyStubProcesses.get(matchedProcessName);
                if (record != null) {
                    provider = record.selectStubProvider(info);
                    if (provider != null) {
                        mHandler.removeMessages(0x01 << SHIFT | record.mPid);
                        return provider;
                    }
                }

                record = mSpareStubProcesses.get(matchedProcessName);
                if (record != null) {
                    provider = record.selectStubProvider(info);
                    ensureStubProcessDied(record);
                    mSpareStubProcesses.remove(record.mStubProcessName);
                    mBusyStubProcesses.put(record.mStubProcessName, record);
                    return provider;
                }
            }

            for (ProcessRecord r : mBusyStubProcesses.values()) {
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                provider = r.selectStubProvider(info);
                if (provider != null) {
                    mHandler.removeMessages(0x01 << SHIFT | r.mPid);
                    return provider;
                }
            }

            for (Map.Entry<String, ProcessRecord> e : mSpareStubProcesses.entrySet()) {
                ProcessRecord r = e.getValue();
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                provider = r.selectStubProvider(info);
                ensureStubProcessDied(r);
                mSpareStubProcesses.remove(e.getKey());
                mBusyStubProcesses.put(r.mStubProcessName, r);
                return provider;
            }

            return null;
        }

        /**
         * The result of String.format is discarded, so this callback changes no state.
         */
        @Override
        public synchronized void providerCreated(ProviderInfo stubInfo, ProviderInfo targetInfo) {
            String.format("Provider for %s is created", targetInfo.name);
        }

        /**
         * True if the service class name was accepted as a stub service by init in any record.
         */
        @Override
        public synchronized boolean isStubService(ServiceInfo info) {
            waitFor();
            for (ProcessRecord record : mBusyStubProcesses.values()) {
                if (record.mStubServices.get(info.name) != null) {
                    return true;
                }
            }

            for (ProcessRecord record : mSpareStubProcesses.values()) {
                if (record.mStubServices.get(info.name) != null) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Maps a running stub service back to its plugin target: the first target recorded under
         * the stub's name in its busy record. Returns null if the process is not busy, the stub is
         * not recorded, or its list is empty; it does not wait for init.
         */
        @Override
        public synchronized ServiceInfo getTargetService(ServiceInfo stubInfo) {
            ProcessRecord record = null;
            List<ServiceInfo> targetInfos = null;
            ServiceInfo serviceInfo = null;
            record = mBusyStubProcesses.get(stubInfo.processName);
            if (record != null && record.mRunningStubServices.containsKey(stubInfo.name)) {
                targetInfos = record.mRunningStubServices.get(stubInfo.name);
                if (targetInfos != null && targetInfos.size() > 0) {
                    serviceInfo = targetInfos.get(0);
                }
            }

            return serviceInfo;
        }

        /**
         * Chooses a stub service using the same four-step search as the other select methods;
         * because init skips names that fail STUB_SERVICE_REGEX, only matching stubs can be
         * chosen.
         */
        @Override
        public synchronized ServiceInfo selectStubService(ServiceInfo info) {
            waitFor();
            scheduleGc();
            ensureStubProcessAlive();
            ServiceInfo stubService = null;
            String matchedProcessName = mProcessMap.bestMatch(info.processName);
            if (TextUtils.isEmpty(matchedProcessName)) {
                matchedProcessName = info.processName;
            }

            if (!TextUtils.isEmpty(matchedProcessName)) {
                ProcessRecord record = mBusyStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubService = record.selectStubService(info);
                    if (stubService != null) {
                        mHandler.removeMessages(0x01 << SHIFT | record.mPid);
                        return stubService;
                    }
                }

                record = mSpareStubProcesses.get(matchedProcessName);
                if (record != null) {
                    stubService = record.selectStubService(info);
                    ensureStubProcessDied(record);
                    mSpareStubProcesses.remove(record.mStubProcessName);
                    mBusyStubProcesses.put(record.mStubProcessName, record);
                    return stubService;
                }
            }

            for (ProcessRecord r : mBusyStubProcesses.values()) {
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubService = r.selectStubService(info);
                if (stubService != null) {
                    mHandler.removeMessages(0x01 << SHIFT | r.mPid);
                    return stubService;
                }
            }

            for (Map.Entry<String, ProcessRecord> e : mSpareStubProcesses.entrySet()) {
                ProcessRecord r = e.getValue();
                if (!r.canRunHere(info, mProcessMap)) {
                    continue;
                }
                stubService = r.selectStubService(info);
                ensureStubProcessDied(r);
                mSpareStubProcesses.remove(e.getKey());
                mBusyStubProcesses.put(r.mStubProcessName, r);
                return stubService;
            }

            return null;
        }

        /**
         * Records the started plugin service under its stub in the busy record, skipping it if the
         * target is already running there.
         */
        @Override
        public synchronized void serviceCreated(ServiceInfo stubInfo, ServiceInfo targetInfo) {
            String.format("Service for %s is created", targetInfo.name);
            ProcessRecord record = mBusyStubProcesses.get(stubInfo.processName);
            if (record != null && !record.hasRunningService(targetInfo)) {
                record.addService(stubInfo, targetInfo);
            }
        }

        /**
         * Removes the plugin service from its stub's record and runs a GC pass, which can stop the
         * stub service and schedule the process kill.
         */
        @Override
        public synchronized void serviceDestroy(ServiceInfo stubInfo, ServiceInfo targetInfo) {
            ProcessRecord record = null;
            String.format("Service for %s is destoryed", targetInfo.name);
            record = mBusyStubProcesses.get(stubInfo.processName);
            if (record != null) {
                record.removeService(stubInfo, targetInfo);
            }

            scheduleGc();
        }

        /**
         * Called when a plugin application starts inside a stub process. It stores the pid on the
         * matching record and links a death recipient once per record, so binderDied can release
         * it later.
         */
        @Override
        public synchronized void applicationCreated(ApplicationInfo appInfo, String currProcessName, int pid,
                IApplicationThread thread) {
            String.format("application created in process of %d", pid);
            // First preference: a busy record that already lists this plugin package and whose
            // stub process name equals the reporting process.
            for (ProcessRecord record : mBusyStubProcesses.values()) {
                if (record.mPluginPackages.contains(appInfo.packageName)
                        && TextUtils.equals(currProcessName, record.mStubProcessName)) {
                    record.mPid = pid;
                    // No recipient is linked for this provider's own process or for a null thread,
                    // and a record that already has one keeps it.
                    if (thread != null && pid != android.os.Process.myPid()
                            && record.mDeathRecipient == null) {
                        try {
                            AppDeathRecipient deathRecipient = new AppDeathRecipient(thread, currProcessName, pid);
                            // If linkToDeath throws, the recipient is not stored, so a later
                            // applicationCreated for the same record tries again.
                            thread.asBinder().linkToDeath(deathRecipient, 0);
                            record.mDeathRecipient = deathRecipient;
                        } catch (RemoteException ignore) {
                        }
                    }
                    return;
                }
            }

            // Otherwise a spare record with this process name is promoted to busy, covering a stub
            // process that started without going through a select call.
            ProcessRecord record = mSpareStubProcesses.get(currProcessName);
            if (record != null) {
                record.mPid = pid;
                mSpareStubProcesses.remove(currProcessName);
                mBusyStubProcesses.put(record.mStubProcessName, record);
                if (thread != null && pid != android.os.Process.myPid()
                        && record.mDeathRecipient == null) {
                    try {
                        AppDeathRecipient deathRecipient = new AppDeathRecipient(thread, currProcessName, pid);
                        thread.asBinder().linkToDeath(deathRecipient, 0);
                        record.mDeathRecipient = deathRecipient;
                    } catch (RemoteException ignore) {
                    }
                }
            }
        }

        /**
         * Delegates to ProcessMap, which synchronizes on itself rather than on this binder.
         */
        @Override
        public void shareStubProcess(List<String> processes) {
            mProcessMap.shareStubProcess(processes);
        }

        /**
         * Registers an explicit target-to-stub mapping that bestMatch consults in every select
         * call.
         */
        @Override
        public void runInStubProcess(String targetProcess, String stubProcess) {
            mProcessMap.runInStubProcess(targetProcess, stubProcess);
        }

    }

    /**
     * Holds two configurable relations between process names: explicit target-to-stub mappings,
     * and groups of processes declared to share a stub. Each method is synchronized on this
     * instance.
     */
    static final class ProcessMap {
        /**
         * Target process name to stub process name; a later mapping for the same target replaces
         * the earlier one.
         */
        private final HashMap<String, String> mTargetToStub = new HashMap<String, String>();
        /**
         * Each entry is a group of at least two process names; the list passed in is stored as
         * given.
         */
        private final List<Collection<String>> mSharedProcessList = new ArrayList<Collection<String>>();

        /**
         * Mappings with an empty or null target or stub name are ignored.
         */
        public final synchronized void runInStubProcess(String targetProcess, String stubProcess) {
            if (!TextUtils.isEmpty(targetProcess) && !TextUtils.isEmpty(stubProcess)) {
                mTargetToStub.put(targetProcess, stubProcess);
            }
        }

        /**
         * Groups with fewer than two names, or null, are dropped, since a single process shares
         * with nothing.
         */
        public final synchronized void shareStubProcess(List<String> processes) {
            if (processes != null && processes.size() >= 2) {
                mSharedProcessList.add(processes);
            }
        }

        public final synchronized boolean isMatch(String... processes) {
            if (processes != null && processes.length >= 2) {
                return isMatch(Arrays.asList(processes));
            }
            return false;
        }

        /**
         * True when some stored group contains every given name, e.g. group [a, b, c] matches [a,
         * c] but not [a, d]. Fewer than two names, or no groups stored, gives false.
         */
        public final synchronized boolean isMatch(List<String> processes) {
            if (processes == null || processes.size() < 2 || mSharedProcessList.isEmpty()) {
                return false;
            }

            for (Collection<String> c : mSharedProcessList) {
                if (c != null && c.size() >= 2 && c.containsAll(processes)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the explicit stub process for a target, or null if the name is empty or has no
         * mapping; callers then fall back to the target's own process name.
         */
        public final synchronized String bestMatch(String processName) {
            if (TextUtils.isEmpty(processName)) {
                return null;
            }

            return mTargetToStub.get(processName);
        }
    }
}
