package com.bytedance.common.utility.collection;

public class b<A> {
}
