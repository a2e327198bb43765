package com.bytedance.frameworks.base.mvp;

public class CompositePresenter<A> {
}
