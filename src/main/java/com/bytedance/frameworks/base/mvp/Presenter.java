package com.bytedance.frameworks.base.mvp;

public class Presenter<A> {
}
