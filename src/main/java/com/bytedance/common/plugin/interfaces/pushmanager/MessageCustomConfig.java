package com.bytedance.common.plugin.interfaces.pushmanager;

public class MessageCustomConfig {
}
