package com.bytedance.common.plugin.base.anticheat;

import com.bytedance.common.plugin.base.anticheat.antifraud.IAntifraud;
import com.bytedance.common.plugin.base.anticheat.sec.ISec;

/**
 * 设计最终接口
 */
public interface IAntiCheatPlugin extends IAntifraud, ISec {

}
