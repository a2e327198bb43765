package com.bytedance.common.utility.collection;

public class WeakContainer<A> {
}
