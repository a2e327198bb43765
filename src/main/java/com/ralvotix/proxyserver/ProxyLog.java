/*
 * Static, thread-shared map from a key to an insertion-ordered record of named values. logStart
 * replaces any record for the key with a fresh one stamped with the start time. Each log method
 * then sets or counts one field, and logFinished removes the record, stamps the end and writes it
 * with Log.d. Keys are independent, so several can be open at once.
 */
package com.ralvotix.proxyserver;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what happened to one cache key (or to the server) from logStart to logFinished and
 * writes it to the log as one line.
 */
public final class ProxyLog {
    /**
     * Every read and write happens inside synchronized(records).
     */
    private static final Map<String, Map<String, Object>> records = new HashMap<>();

    private ProxyLog() {
    }

    private static void put(String key, String name, Object value) {
        // A null key is dropped, so a task without a tag records nothing.
        if (key == null) {
            return;
        }
        synchronized (records) {
            Map<String, Object> record = records.get(key);
            // A record is created on first put, so values logged before logStart gather here,
            // though a later logStart discards them.
            if (record == null) {
                record = new LinkedHashMap<>();
                records.put(key, record);
            }
            record.put(name, value);
        }
    }

    private static void count(String key, String name) {
        // The lock covers both read and put, so two concurrent counts cannot read the same old
        // value; put re-enters the same monitor. An old value of 2 becomes 3, and a missing or
        // non-Integer value becomes 1.
        synchronized (records) {
            Map<String, Object> record = records.get(key);
            Object old = record == null ? null : record.get(name);
            put(key, name, old instanceof Integer ? (Integer) old + 1 : 1);
        }
    }

    public static void logStart(String key) {
        if (key == null) {
            return;
        }
        synchronized (records) {
            // Replaces rather than merges, so each run of a key starts empty.
            records.put(key, new LinkedHashMap<String, Object>());
        }
        put(key, "start", System.currentTimeMillis());
    }

    public static void logFinished(String key) {
        Map<String, Object> record;
        synchronized (records) {
            // Once removed, later puts for the key start a new record instead of joining this one.
            record = records.remove(key);
        }
        if (record != null) {
            // Written outside the lock, since after removal no other method can reach this record.
            record.put("end", System.currentTimeMillis());
            // LinkedHashMap prints entries in insertion order, so start comes first and end last.
            Log.d("TAG_PROXY_ProxyLog", key + " " + record);
        }
    }

    public static void logStatus(String key, int status) {
        // Overwrites, so the last status logged wins.
        put(key, "status", status);
    }

    public static void proxyUnavailable(String key, int state) {
        put(key, "server_state", state);
    }

    public static void pingFailed(String key) {
        put(key, "ping_failed", true);
    }

    public static void socketCreateFailed(String key) {
        put(key, "socket_create_failed", true);
    }

    public static void invalidPort(String key) {
        put(key, "invalid_port", true);
    }

    public static void acceptFailed(String key) {
        // Counted, so repeated accept failures add up in one field.
        count(key, "accept_failed");
    }

    public static void logRequestError(String key, String error) {
        put(key, "request_error", error);
    }

    public static void logOutputError(String key) {
        put(key, "output_error", true);
    }

    public static void logServedBytes(String key, int bytes) {
        put(key, "served_bytes", bytes);
    }

    public static void logIncomplete(String key) {
        put(key, "incomplete", true);
    }

    public static void logAttempts(String key, int attempts) {
        put(key, "attempts", attempts);
    }

    public static void logRequests(String key, int requests) {
        put(key, "requests", requests);
    }

    public static void logHttpError(String key, int code) {
        put(key, "http_error", code);
    }

    public static void logInvalidContentType(String key, String mime) {
        put(key, "invalid_content_type", mime);
    }

    public static void logInvalidLength(String key) {
        put(key, "invalid_length", true);
    }

    public static void logWrittenBytes(String key, int writes) {
        put(key, "written", writes);
    }

    public static void logSpeed(String key, float speed) {
        put(key, "speed", speed);
    }

    public static void logStall(String key) {
        count(key, "stall");
    }

    public static void logRangeRequest(String key, int cachedBytes, int totalLength) {
        // Two separate puts, each taking the lock on its own.
        put(key, "cached_bytes", cachedBytes);
        put(key, "total_length", totalLength);
    }

    public static void logTimeout(String key) {
        // Counted, as are the unknown-host and socket errors below.
        count(key, "timeout");
    }

    public static void logUnknownHost(String key) {
        count(key, "unknown_host");
    }

    public static void logSocketError(String key) {
        count(key, "socket_error");
    }
}
