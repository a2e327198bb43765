package com.bytedance.common.databinding;

public class ObservableArrayList<A> {
}
