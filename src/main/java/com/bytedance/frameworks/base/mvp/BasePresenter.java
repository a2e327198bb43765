package com.bytedance.frameworks.base.mvp;

public class BasePresenter<A> {
}
