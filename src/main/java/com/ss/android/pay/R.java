package com.ss.android.pay;

public final class R {
    public static final class string {
        public static final int error_pay = 2131427647;
    }
}
