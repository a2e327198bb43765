package com.bytedance.common.utility.collection;

public class MaxSizeLinkedHashMap<A, B> {
}
