package com.bytedance.article.common.utils;

/**
 * Told the steps a player goes through; no failure report of this build asks for them, so
 * nothing is kept.
 */
public class TraceLog {
    public static void record(String step) {
    }
}
