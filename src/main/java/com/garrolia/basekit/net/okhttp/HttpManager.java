/*
 * Holds the app-wide OkHttp client, created once from RetrofitClient2, and hands out request
 * builders for GET, POST, JSON and downloads. Every callback in the package posts to the main
 * thread through mainHandler, and GET requests can opt into the shared 40-second cacheControl.
 * Downloads without their own client use a lazily built copy with 45-second timeouts, and
 * cancelByTag stops queued or running calls whose tag text matches.
 */
package com.garrolia.basekit.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.elravia.base.net.RetrofitClient2;
import com.garrolia.basekit.utils.AppUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * OkHttp请求管理类
 */
public class HttpManager {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HttpManager instance;
    private OkHttpClient client;
    private OkHttpClient lazyClient;
    /**
     * Delegates each hostname check to the platform's default HttpsURLConnection verifier.
     */
    public static final HostnameVerifier trustAllHostnames =
            ((hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session));
    /**
     * 通用的接口缓存控制，40秒后就不获取缓存的原始数据而重新获取
     */
    public static final CacheControl cacheControl = new CacheControl.Builder()
            .maxAge(40, TimeUnit.SECONDS)
            .build();
    /**
     * Each method looks up the platform's default X509TrustManager again and forwards to it, so
     * certificates are checked the way the system checks them.
     */
    public static final X509TrustManager[] trustAllManagers = {
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platformTrustManager().getAcceptedIssuers();
                }
            }
    };

    /**
     * Returns the first X509TrustManager from a factory initialised with the default key store.
     * Security errors and a missing manager both become IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager available");
    }

    private HttpManager(OkHttpClient client) {
        this.client = client;
    }

    public static HttpManager getInstance() {
        if (AppUtils.isNull(instance)) {
            init();
        }
        return instance;
    }

    private static void init() {
        // Returns early if an instance exists, so only the first call builds one.
        if (instance != null) return;
        instance = new HttpManager(RetrofitClient2.INSTANCE.getOkHttpClient());
    }

    public void cancelByTag(Object tag) {
        // Matching uses the tag's toString(), which is how BaseRequest stores tags. Both the
        // queued and the running calls of this client's dispatcher are checked.
        String key = tag.toString();
        Dispatcher dispatcher = client.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (key.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (key.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public JsonRequest jsonRequest(String url) {
        return new JsonRequest(url);
    }

    /**
     * @return 自定义文件下载请求
     */
    public DownloadRequest downloadRequest(String url) {
        return new DownloadRequest(url);
    }

    /**
     * @return 基于参数排序的签名请求
     */
    public GetRequest getRequest(String url) {
        return new GetRequest(url);
    }

    OkHttpClient getLazyClient(){
        if (lazyClient == null) {
            // Built once from the shared client with newBuilder, keeping its settings and changing
            // only the three timeouts to 45 seconds.
            lazyClient = client.newBuilder()
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(45, TimeUnit.SECONDS)
                    .build();
        }return lazyClient;

    }

    /**
     * The client that GetRequest and PostRequest start with.
     */
    public OkHttpClient getClient(){
        return client;
    }

    /**
     * @return 基于参数排序的上传请求
     */
    public PostRequest postRequest(String url) {
        return new PostRequest(url);
    }

    public static void logError(String msg) {
    }
}
