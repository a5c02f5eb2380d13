/*
 * A Glide library module that replaces the default GlideUrl-to-InputStream loader with
 * OkHttpModelLoader. Network image fetches then run through the OkHttp client from
 * RetrofitClient2.
 */
package com.garrolia.basekit.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * Glide优化，使用OKHTTP访问网络
 */
public final class OkHttpGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class,new OkHttpModelLoader.OkHttpFactory());
    }
}
