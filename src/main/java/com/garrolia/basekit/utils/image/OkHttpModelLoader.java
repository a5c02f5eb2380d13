package com.garrolia.basekit.utils.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.j.g_2;
import com.bumptech.glide.load.j.n;
import com.bumptech.glide.load.j.o;
import com.bumptech.glide.load.j.r;
import com.elravia.base.net.RetrofitClient2;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpModelLoader implements n<g_2, InputStream> {
    private final Call.Factory callFactory;

    public OkHttpModelLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }


    @Nullable
    @Override
    public n.a<InputStream> b(@NonNull g_2 url, int width, int height, @NonNull f_2 options) {
        return new n.a<>(url, new OkHttpStreamFetcher(callFactory, url));
    }

    @Override
    public boolean a(@NonNull g_2 url) {
        // Accepts every URL model, so all URL loads go through OkHttp.
        return true;
    }


    public static class OkHttpFactory implements o<g_2, InputStream> {
        private static volatile Call.Factory defaultCallFactory;
        private final Call.Factory callFactory;

        public OkHttpFactory() {
            // The no-arg constructor shares the app's one OkHttp client.
            this(getDefaultCallFactory());
        }

        /**
         * @param callFactory The factory to use.
         */
        public OkHttpFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }
        private static Call.Factory getDefaultCallFactory() {
            // Double-checked locking, made safe by the volatile field, so the client is fetched
            // only once.
            if (defaultCallFactory == null) {
                synchronized (OkHttpFactory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = RetrofitClient2.INSTANCE.okHttpClient;
                    }
                }
            }
            return defaultCallFactory;
        }

        @NonNull
        @Override
        public n<g_2, InputStream> c(@NonNull r multiFactory) {
            return new OkHttpModelLoader(callFactory);
        }

        @Override
        public void a() {

        }
    }
}
