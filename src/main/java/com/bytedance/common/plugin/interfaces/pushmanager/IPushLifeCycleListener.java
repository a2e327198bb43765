package com.bytedance.common.plugin.interfaces.pushmanager;

public interface IPushLifeCycleListener {
}
