package com.bytedance.frameworks.app.activity;

public class MvpActivity<A> {
}
