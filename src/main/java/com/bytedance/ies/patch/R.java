package com.bytedance.ies.patch;

public final class R {
    public static final class string {
    	public static final int app_name = 2131427328;
    	public static final int hours_ago = 2131427747;
    	public static final int just_now = 2131427776;
    	public static final int minutes_ago = 2131427871;
    }
}
