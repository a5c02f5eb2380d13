// Stand-in for the NetEase IM SDK's AbortableFuture: a pending request that can be called off before it answers.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
