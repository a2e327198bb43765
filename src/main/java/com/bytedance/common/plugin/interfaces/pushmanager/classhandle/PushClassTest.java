package com.bytedance.common.plugin.interfaces.pushmanager.classhandle;

public class PushClassTest {
}
