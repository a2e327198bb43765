package com.bytedance.common.utility.collection;

public class ValueMap<A, B> {
}
