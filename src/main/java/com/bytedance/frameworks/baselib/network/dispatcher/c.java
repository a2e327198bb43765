package com.bytedance.frameworks.baselib.network.dispatcher;

public class c {
}
