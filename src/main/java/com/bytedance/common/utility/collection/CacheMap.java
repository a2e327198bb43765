package com.bytedance.common.utility.collection;

public class CacheMap<A, B> {
}
