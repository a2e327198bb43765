/*
 * Lists three crash kinds, each carrying the lower-case name that getName returns.
 */
package com.bytedance.article.common.launchcrash;

public enum CrashType {
    JAVA("java"), NATIVE("native"), ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
