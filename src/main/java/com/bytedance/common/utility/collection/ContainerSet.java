package com.bytedance.common.utility.collection;

public class ContainerSet<A> {
}
