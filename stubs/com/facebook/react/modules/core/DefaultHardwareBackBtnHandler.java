// Stand-in for React Native (com.facebook.react): the host's own back handling, used when JS does not take the back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
