/*
 * Single-method callback that tells a caller some work has finished.
 */
package com.sylavel.pdl.callback;

public interface OnFinishCallback {
    void onFinish();

}
