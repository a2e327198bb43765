/*
 * Holds a name together with its concern id; both fields are public, set in the constructor and
 * may be reassigned.
 */
package com.ss.android.article.base.feature.category.channel;

/**
 * Pair类型
 * name代表名字
 * concernId代表当前名字对应的id
 */
public final class NameConcernPair {
    public String name;
    public String concernId;

    public NameConcernPair(String name, String concernId) {
        this.name = name;
        this.concernId = concernId;
    }
}
