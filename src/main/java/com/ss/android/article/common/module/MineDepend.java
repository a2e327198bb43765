/*
 * Contract for the mine module's activity class and its mine flag.
 */
package com.ss.android.article.common.module;

public interface MineDepend {
    Class<?> getActivityClass();

    void setMineFlag(boolean z);
}
