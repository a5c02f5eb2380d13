// Stand-in for the NetEase IM SDK's InvocationFuture: a pending request.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
