package com.bytedance.frameworks.baselib.network.http.cronet;

public class ICronetDepend {
}
