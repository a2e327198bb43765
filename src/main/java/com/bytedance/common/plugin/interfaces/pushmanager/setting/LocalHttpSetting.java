package com.bytedance.common.plugin.interfaces.pushmanager.setting;

public class LocalHttpSetting {
}
