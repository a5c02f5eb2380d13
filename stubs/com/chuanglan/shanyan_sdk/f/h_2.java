// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): listener for the answer of the one-key login (token) request.
package com.chuanglan.shanyan_sdk.f;

public interface h_2 {
    void a(int code, String result);
}
