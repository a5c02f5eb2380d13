/*
 * A Glide model loader that turns each GlideUrl into an OkHttpStreamFetcher, with every fetcher
 * sharing one OkHttp Call.Factory. The nested OkHttpFactory, which OkHttpGlideModule registers,
 * builds the loaders. Its no-argument constructor takes the client from RetrofitClient2 the first
 * time it is needed and keeps it in a static field, so all loaders share that client's settings.
 */
package com.garrolia.basekit.utils.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.elravia.base.net.RetrofitClient2;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    public OkHttpModelLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }


    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        // The GlideUrl itself serves as the cache key. Width, height and options play no part in
        // the network request.
        return new LoadData<>(url, new OkHttpStreamFetcher(callFactory, url));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every GlideUrl is accepted, so this loader handles all of them once registered.
        return true;
    }


    public static class OkHttpFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private static volatile Call.Factory defaultCallFactory;
        private final Call.Factory callFactory;

        public OkHttpFactory() {
            this(getDefaultCallFactory());
        }

        /**
         * @param callFactory The factory to use.
         */
        public OkHttpFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }
        /**
         * This uses double-checked locking: only the first caller fetches the client, and volatile
         * makes that reference visible to every other thread.
         */
        private static Call.Factory getDefaultCallFactory() {
            if (defaultCallFactory == null) {
                synchronized (OkHttpFactory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = RetrofitClient2.INSTANCE.getOkHttpClient();
                    }
                }
            }
            return defaultCallFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpModelLoader(callFactory);
        }

        /**
         * teardown releases nothing, so the shared client stays alive.
         */
        @Override
        public void teardown() {

        }
    }
}
