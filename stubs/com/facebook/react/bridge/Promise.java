// Stand-in for React Native (com.facebook.react): the answer a native method gives to a JS call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, Throwable throwable);

    void reject(String code, String message);
}
