package com.bytedance.frameworks.core.monitor;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class ReporterRegistry {
    private static ConcurrentHashMap<String, ReportPolicy> reporters = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, ReportNetworkClient> clients = new ConcurrentHashMap<>();

    /**
     * Get the network client.
     *
     * @param serviceName appId
     * @return network client
     */
    public static ReportNetworkClient getClient(String serviceName) {
        // Looked up by appId. setDefaultClient fills only the "default" key, so other appIds get
        // null.
        return clients.get(serviceName);
    }

    /**
     * Set default network client.
     * @param networkClient network client
     */
    public static void setDefaultClient(ReportNetworkClient networkClient) {
        clients.put("default", networkClient);
    }

    /**
     * Regsiter a report policy.
     *
     * @param channel report channel
     * @param gate report policy
     */
    public static void register(String channel, ReportPolicy gate) {
        // Registers under the "default" appId.
        register("default", channel, gate);
    }

    /**
     * Register a report policy.
     *
     * @param appId appId
     * @param channel report channel
     * @param gate report policy
     */
    public static void register(String appId, String channel, ReportPolicy gate) {
        // An empty appId or channel, or a null gate, is ignored without error.
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(channel)
                || gate == null) {
            return;
        }

        // The key is appId followed by channel. A later registration for the same key replaces the
        // earlier one.
        ReporterRegistry.reporters.put(appId + channel, gate);
    }

    /**
     * Try send a report.
     *
     * @param appId appId
     * @param channel report channel
     * @param message message
     * @return true if success, otherwise false.
     */
    public static boolean trySend(String appId, String channel, String message) {
        // Empty inputs return false without any lookup.
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(channel)
                || TextUtils.isEmpty(message)) {
            return false;
        }

        ReportPolicy gate = reporters.get(appId + channel);
        if (gate == null) {
            return false;
        }
        // While the gate is backing off, the message is dropped and false is returned.
        return !gate.isBackingOff() && gate.trySend(message);
    }

    public static boolean reportMonitor(String body) {
        // Finds a gate only after register("monitor", gate) or register("default", "monitor",
        // gate).
        return trySend("default",  "monitor", body);
    }
}
