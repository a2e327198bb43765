package com.bytedance.common.plugin.interfaces.alipay;

import android.app.Activity;

public interface IAliPay {
    /** Pays the order described by info; returns the pay result. */
    String pay(Activity activity, String info);
}
