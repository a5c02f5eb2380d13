/*
 * Builds one shared OkHttp client and Retrofit instance when the object is first used, and hands
 * out Retrofit service proxies, caching them by class name. Requests pass through a basic logging
 * interceptor and then a host-rewriting interceptor; response bodies are converted with Gson and
 * calls are adapted to RxJava 2 types.
 */
package com.MIRIVO.sph.business.common

import com.elravia.base.net.RetrofitClient
import com.elravia.base.util.AppUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit

object ApiServiceProvider {
    /**
     * Keyed by the interface's canonical name and never cleared, so a cached service proxy lives
     * as long as the process.
     */
    private val serviceCache: HashMap<String, Any> = HashMap()
    private lateinit var mOkHttpClient: OkHttpClient
    private lateinit var mRetrofit: Retrofit

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            val interceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            addInterceptor(interceptor)
            // The map service's district lookup (AreaApi, an absolute URL) goes where the setting
            // names (prefs key_area_url_new), as ServerUrls.baseUrl points the app's own calls.
            addInterceptor { chain ->
                val request = chain.request()
                // An empty or unparsable preference gives null here, so requests go out unchanged;
                // a value with scheme https, host h and port 8443 replaces only those three parts,
                // keeping path and query.
                val area = HttpUrl.parse(AppUtils.getPrefs().getString("key_area_url_new", "") ?: "")
                if (area == null || request.url().host() != "restapi.amap.com") chain.proceed(request)
                else chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(area.scheme()).host(area.host()).port(area.port()).build()).build())
            }
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            // Bypasses any system proxy for every call.
            proxy(Proxy.NO_PROXY)
            retryOnConnectionFailure(true)
        }
        return builder.build()
    }


    init {
        // Runs on first access to the object, so both lateinit fields are set before getService
        // can read them.
        initRetrofit()
    }

    private fun initRetrofit(): Retrofit {
        mOkHttpClient = createOkHttpClient()
        mRetrofit = Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitClient.baseUrl)
                .build()
        return mRetrofit
    }

    @Suppress("UNCHECKED_CAST")
    fun <S : Any> getService(serviceClass: Class<S>): S {
        val service = serviceCache[serviceClass.canonicalName]
        return if (service != null) {
            service as S
        } else {
            mRetrofit.create(serviceClass)?.also {
                serviceCache[serviceClass.canonicalName] = it
            }
            mRetrofit.create(serviceClass)
        }
    }
}
