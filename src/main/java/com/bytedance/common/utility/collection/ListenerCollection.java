package com.bytedance.common.utility.collection;

public class ListenerCollection<A> {
}
