package com.bytedance.common.plugin.interfaces.pushmanager.message;

public class MessageReceiverService {
}
