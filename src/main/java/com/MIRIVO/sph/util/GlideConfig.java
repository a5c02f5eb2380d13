package com.MIRIVO.sph.util;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.m.a;
import com.garrolia.basekit.net.okhttp.HttpInterceptor;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.utils.LogUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.image.OkHttpModelLoader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GlideConfig extends a {

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void a(Context context, final com.bumptech.glide.d_2 builder) {
        LogUtils.logDebug("GlideConfig", "applyOptions");
        // 100 MiB: 100 * 1024 * 1024 = 104,857,600 bytes.
        int diskCacheSize = 100 * 1024 * 1024;
        // 设置磁盘缓存大小
        builder.d(new com.bumptech.glide.load.engine.a0.g_2(context, "cache", diskCacheSize));
        builder.c(new com.bumptech.glide.request.g_2().r(DecodeFormat.PREFER_ARGB_8888).k());
        if (PrefsStore.isDebugMode())
            builder.e(Log.WARN);
        else
            builder.e(Log.ERROR);
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.c_2 glide, Registry registry) {
        LogUtils.logDebug("GlideConfig", "registerComponents");
        // newBuilder shares the connection pool but has its own interceptor list, so clearing it
        // leaves the shared HttpManager client untouched.
        OkHttpClient.Builder clientBuilder = HttpManager.getInstance().getClient().newBuilder();
        // Inherited interceptors are dropped. Only the two added below run for image loads.
        clientBuilder.interceptors().clear();
        OkHttpClient client = clientBuilder
                .addInterceptor(new HttpInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // An explicit identity encoding asks for uncompressed bodies, and OkHttp
                        // then skips its own transparent gzip handling.
                        builder.addHeader("Accept-Encoding", "identity");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        registry.u(com.bumptech.glide.load.j.g_2.class, InputStream.class, new OkHttpModelLoader.OkHttpFactory(client));
    }
}
