package com.bytedance.common.utility.collection;

public class ObserverContainer<A> {
}
