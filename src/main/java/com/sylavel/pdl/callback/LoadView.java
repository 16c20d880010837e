package com.sylavel.pdl.callback;

/**
 * Callback for a load whose successful result has type T.
 */
public interface LoadView<T> {
    void onStart();

    void onSuccess(T t);

    /**
     * 返回错误信息
     *
     * @param code 错误码
     * @param msg  信息
     */
    void onError(int code, String msg);
}
