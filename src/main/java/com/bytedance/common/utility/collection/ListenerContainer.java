package com.bytedance.common.utility.collection;

public class ListenerContainer<A> {
}
