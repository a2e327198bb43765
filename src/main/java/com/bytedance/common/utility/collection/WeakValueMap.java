package com.bytedance.common.utility.collection;

public class WeakValueMap<A, B> {
}
