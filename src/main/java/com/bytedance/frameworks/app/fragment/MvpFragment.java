package com.bytedance.frameworks.app.fragment;

public class MvpFragment<A> {
}
