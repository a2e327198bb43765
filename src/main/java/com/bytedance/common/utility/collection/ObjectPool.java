package com.bytedance.common.utility.collection;

public class ObjectPool<A> {
}
