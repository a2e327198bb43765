package com.bytedance.common.utility.collection;

public class SimpleMap<A, B> {
}
