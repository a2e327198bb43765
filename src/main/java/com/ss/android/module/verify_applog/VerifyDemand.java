/*
 * Data for one demand row; DemandItemClickListener and DemandListAdapter read and write selected
 * directly, and name is the shown label.
 */
package com.ss.android.module.verify_applog;

public final class VerifyDemand {

    /**
     * 是否选中
     */
    public boolean selected;

    /**
     * 需求Key
     */
    public String key;

    /**
     * 需求名字
     */
    public String name;

    public VerifyDemand() {
    }

    public VerifyDemand(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
