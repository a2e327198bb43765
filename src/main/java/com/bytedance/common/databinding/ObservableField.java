package com.bytedance.common.databinding;

public class ObservableField<A> {
}
