package com.bytedance.frameworks.plugin.component.broadcast;

public class ReceiverInfo {
}
