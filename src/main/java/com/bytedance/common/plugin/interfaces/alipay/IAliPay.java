package com.bytedance.common.plugin.interfaces.alipay;

public interface IAliPay {
}
