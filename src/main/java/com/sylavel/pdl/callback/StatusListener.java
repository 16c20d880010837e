/*
 * Listener that receives integer progress updates and a result carrying status, file name, URL and
 * info.
 */
package com.sylavel.pdl.callback;

/**
 * 比较简单的一个回调。
 *
 */
public interface StatusListener {

    void onResult(int statusCode, String fileName, String url, String info);

    void onProgress(int progress);
}
