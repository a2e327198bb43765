package com.bytedance.common.utility.collection;

public class ItemContainer<A> {
}
