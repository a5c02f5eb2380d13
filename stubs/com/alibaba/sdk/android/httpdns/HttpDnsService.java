// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns): the resolver. There is no HttpDNS service here, so it
// knows no address and the caller falls back to the system DNS.
package com.alibaba.sdk.android.httpdns;

public class HttpDnsService {
    HttpDnsService() {
    }

    /** The cached IP of the host, or null when none is known (always, here). */
    public String getIpByHostAsync(String host) {
        return null;
    }
}
