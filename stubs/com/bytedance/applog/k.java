// Stand-in for ByteDance AppLog (com.bytedance.applog; names as obfuscated in the code): the start configuration.
// Nothing is started, so the settings are not kept.
package com.bytedance.applog;

import java.util.List;

public class k {
    public k(String appId, String channel) {
    }

    public void f0(int uriConfig) {
    }

    public void d0(com.bytedance.applog.picker.a picker) {
    }

    public void Y(boolean enable) {
    }

    public void Z(boolean enable) {
    }

    public void g0(String userUniqueId) {
    }

    public void c0(boolean enable) {
    }

    public void b0(List<String> hosts) {
    }

    public void a0(boolean enable) {
    }
}
