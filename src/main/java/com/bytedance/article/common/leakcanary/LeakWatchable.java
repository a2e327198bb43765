/*
 * A marker interface with no methods; implementers gain only this type.
 */
package com.bytedance.article.common.leakcanary;

public interface LeakWatchable {
}
