// Stand-in for the SDK's result callback (closed SDK).
package com.telmeno.core.base.services.function.common;

public interface CallBackListener<T> {
    void onSuccess(T result);
}
