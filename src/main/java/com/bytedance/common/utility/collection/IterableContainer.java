package com.bytedance.common.utility.collection;

public class IterableContainer<A> {
}
