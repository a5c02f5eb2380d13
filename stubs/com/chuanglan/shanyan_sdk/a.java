// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): the login manager. One-key
// login needs the carrier's service, which is not here, so every request is answered "not available" (code -1) and
// the app falls back to its SMS code login.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.f.d_2;
import com.chuanglan.shanyan_sdk.f.h_2;
import com.chuanglan.shanyan_sdk.f.i;
import com.chuanglan.shanyan_sdk.g.c_2;

public class a {
    static final int NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE_RESULT = "{\"code\":-1,\"desc\":\"one-key login is not available\"}";
    private static final a INSTANCE = new a();

    public static a b() {
        return INSTANCE;
    }

    /** Pre-fetches the phone number: not available. */
    public void c(d_2 listener) {
        listener.a(NOT_AVAILABLE, NOT_AVAILABLE_RESULT);
    }

    /** Sets the authorization page's look; there is no page to apply it to. */
    public void g(c_2 config, c_2 otherConfig) {
    }

    /** Opens the authorization page: not available, so no token request follows. */
    public void e(boolean flag, i pageListener, h_2 loginListener) {
        pageListener.a(NOT_AVAILABLE, NOT_AVAILABLE_RESULT);
    }

    /** Registers the page event listener; no page, so no events. */
    public void f(com.chuanglan.shanyan_sdk.f.a listener) {
    }

    /** Closes the authorization page. */
    public void a() {
    }

    /** Shows or hides the page's loading view. */
    public void h(boolean visible) {
    }
}
