package com.bytedance.frameworks.plugin.util;

public class Singleton<A> {
}
