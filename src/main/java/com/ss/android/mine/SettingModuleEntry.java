/*
 * Implements MineDepend: setMineFlag ignores its argument and calls BaseSettingActivity.noOp, and
 * getActivityClass returns MineTabFragment.class.
 */
package com.ss.android.mine;

import com.ss.android.article.common.module.MineDepend;

public class SettingModuleEntry implements MineDepend {
    @Override
    public final void setMineFlag(boolean hasMineTab) {
        BaseSettingActivity.noOp();
    }

    @Override
    public final Class<?> getActivityClass() {
        return MineTabFragment.class;
    }
}
