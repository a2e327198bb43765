package com.bytedance.polaris.depend;

public interface ResultCallback<T> {
}
