package com.bytedance.common.utility.collection;

public class d<A, B> {
}
