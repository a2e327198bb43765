package com.ss.android.image.loader;

/**
 * When a list loads its images: always, or never (e.g. on a metered network in text mode).
 */
public enum LoadImagePolicy {
    ALWAYS,
    NEVER
}
