/*
 * Glide app module that sets global image-loading options and swaps Glide's network stack for an
 * OkHttp client. applyOptions sets a 100 MB internal disk cache, ARGB_8888 decoding without
 * hardware bitmaps, and a log level based on debug mode. registerComponents derives the client
 * from HttpManager's shared client and registers it for URL loads.
 */
package com.MIRIVO.sph.util;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.elravia.base.net.LoggingInterceptor;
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

public class GlideConfig extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off scanning the manifest for GlideModule entries, which leaves this class as the
        // configuration source.
        return false;
    }

    @Override
    public void applyOptions(Context context, final GlideBuilder builder) {
        LogUtils.logDebug("GlideConfig", "applyOptions");
        // 100 * 1024 * 1024 = 104,857,600 bytes, kept in a cache folder inside the app's internal
        // cache directory.
        int diskCacheSize = 100 * 1024 * 1024;
        // 设置磁盘缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "cache", diskCacheSize));
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());
        if (PrefsStore.isDebugMode())
            builder.setLogLevel(Log.WARN);
        else
            builder.setLogLevel(Log.ERROR);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        LogUtils.logDebug("GlideConfig", "registerComponents");
        OkHttpClient.Builder clientBuilder = HttpManager.getInstance().getClient().newBuilder();
        // Application interceptors copied from the shared client are dropped so they don't run on
        // image requests; network interceptors and settings such as timeouts are kept.
        clientBuilder.interceptors().clear();
        OkHttpClient client = clientBuilder
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // An explicit Accept-Encoding header turns off OkHttp's transparent gzip
                        // and asks the server for uncompressed bytes.
                        builder.addHeader("Accept-Encoding", "identity");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        // replace removes Glide's default loaders for GlideUrl to InputStream, so these loads go
        // through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpModelLoader.OkHttpFactory(client));
    }
}
