// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): listener for events on the
// authorization page.
package com.chuanglan.shanyan_sdk.f;

public interface a {
    void a(int type, int code, String result);
}
