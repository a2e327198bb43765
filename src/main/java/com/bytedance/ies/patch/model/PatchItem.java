package com.bytedance.ies.patch.model;

/**
 * A patch offered by the server and whether it was applied.
 */
public class PatchItem {
    public String name;
    public String md5;
    public String url;
    public boolean applied;
    public String patchedClasses;
}
