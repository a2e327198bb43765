package com.bytedance.frameworks.baselib.network.connectionclass;

public class ConnectionClassManager {
}
