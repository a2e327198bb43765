package com.bytedance.frameworks.base.mvp;

public class MvpPresenter<A> {
}
