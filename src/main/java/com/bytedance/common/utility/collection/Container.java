package com.bytedance.common.utility.collection;

public class Container<A> {
}
