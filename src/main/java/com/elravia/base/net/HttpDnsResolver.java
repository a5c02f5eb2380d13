/*
 * OkHttp Dns that first asks the HttpDns service for an address and falls back to system DNS when
 * that service has none. One resolver is kept in a static field, built from the Context passed to
 * the first getInstance call.
 */
package com.elravia.base.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {
    HttpDnsService httpdns;
    private static HttpDnsResolver instance = null;
    private static final Dns systemDns = Dns.SYSTEM;

    private HttpDnsResolver(Context context){
        httpdns = HttpDns.getService(context, "account id");
    }

    /**
     * Later calls return the existing instance and ignore their Context argument.
     */
    public static HttpDnsResolver getInstance(Context context) {
        if(instance == null){
            instance = new HttpDnsResolver(context);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ip = httpdns.getIpByHostAsync(hostname);
        if (ip != null) {
            // ip is a literal address, so getAllByName parses it without another lookup and yields
            // a one-element list.
            List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            Log.e("OkHttpDns","inetAddresses:" + inetAddresses);
            return inetAddresses;
        } else {
            // 返回null，走系统DNS服务解析域名
            return systemDns.lookup(hostname);
        }

    }
}
