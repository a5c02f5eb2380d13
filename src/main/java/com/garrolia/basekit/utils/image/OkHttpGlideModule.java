package com.garrolia.basekit.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.j.g_2;

import java.io.InputStream;

/**
 * Glide优化，使用OKHTTP访问网络
 */
public final class OkHttpGlideModule extends com.bumptech.glide.m.c_2 {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide, @NonNull Registry registry) {
        // Registers the loader for URL models returning InputStream, so image requests go through
        // the shared OkHttp client.
        registry.u(g_2.class, InputStream.class,new OkHttpModelLoader.OkHttpFactory());
    }
}
