/*
 * Chainable setters fill public fields on one mutable object, and build and complete hand back
 * that same object.
 */
package com.ss.android.article.common.model;

public class RequestParamsBuilder {
    public String text;
    public int level;
    public boolean enabled;
    public String label;
    public long deadline;
    /**
     * The numeric fields from here on start at -1, whereas level and deadline start at Java's
     * default of 0, so an untouched builder carries -1 in these.
     */
    public int maxCount = -1;
    public int minCount = -1;
    public long groupId = -1L;
    public int offset = -1;
    public int pageSize = -1;
    public int flags = -1;
    public int style = -1;
    public int mode = -1;

    /**
     * Every setter overwrites its field and returns this, so calls chain; new
     * RequestParamsBuilder().setOffset(0).setPageSize(20) leaves offset 0, pageSize 20 and the
     * rest at their defaults.
     */
    public final RequestParamsBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public final RequestParamsBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public final RequestParamsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final RequestParamsBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final RequestParamsBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public final RequestParamsBuilder setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public final RequestParamsBuilder setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    public final RequestParamsBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public final RequestParamsBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public final RequestParamsBuilder setDeadline(long deadline) {
        this.deadline = deadline;
        return this;
    }

    public final RequestParamsBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final RequestParamsBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public final RequestParamsBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Returns the same instance rather than a copy, so a setter called afterwards also changes the
     * object that was built.
     */
    public final RequestParamsBuilder build() {
        return this;
    }

    /**
     * Behaves exactly like build, with no validation and no copy.
     */
    public final RequestParamsBuilder complete() {
        return this;
    }
}
