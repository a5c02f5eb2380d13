// Stand-in for Aliyun Mobile Analytics (MAN, com.alibaba.sdk.android.man): builder of a page view hit (page name,
// referring page and properties, built into a map).
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {
    private final Map<String, String> hit = new HashMap<>();

    public MANPageHitBuilder(String pageName) {
        hit.put("pageName", pageName);
    }

    public MANPageHitBuilder setReferPage(String referPage) {
        hit.put("referPage", referPage);
        return this;
    }

    public MANPageHitBuilder setProperty(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public MANPageHitBuilder setProperties(Map<String, String> properties) {
        if (properties != null) hit.putAll(properties);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
