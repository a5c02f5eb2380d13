// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): listener for the answer of opening the authorization page.
package com.chuanglan.shanyan_sdk.f;

public interface i {
    void a(int code, String result);
}
