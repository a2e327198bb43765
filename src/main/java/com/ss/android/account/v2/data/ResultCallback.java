package com.ss.android.account.v2.data;

/**
 * 处理线程回调
 */
@SuppressWarnings("checkstyle:RegexpSingleline")
public abstract class ResultCallback<T> {
    /**
     * 是否已经被释放
     */
    public boolean active;

    /**
     * 成功回调
     */
    public abstract void onSuccess(T response);

    /**
     * 失败回调
     */
    public abstract void onError(String message, Object response);
}
