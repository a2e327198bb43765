package com.bytedance.frameworks.base.mvp;

public class Interactor<A> {
}
