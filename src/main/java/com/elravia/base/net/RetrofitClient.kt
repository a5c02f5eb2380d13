/*
 * Builds two Retrofit instances at construction: one with a scalars converter for raw string
 * responses, and one with a Gson converter plus an RxJava2 call adapter. Each gets its own
 * OkHttpClient from createHttpClient, which applies DNS, logging, timeouts and TLS, then the
 * subclass's customizeBuilder hook. The shared companion baseUrl is read when each Retrofit is
 * built, so changing it affects only clients constructed later.
 */
package com.elravia.base.net

import com.elravia.base.util.AppUtils
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

abstract class RetrofitClient {
    companion object {
        /**
         * Shared by all subclasses; resetBaseUrl restores it from ServerUrls.baseUrl, but existing
         * Retrofit instances keep the URL they were built with.
         */
        var baseUrl: String = ServerUrls.baseUrl

        fun resetBaseUrl() {
            baseUrl = ServerUrls.baseUrl
        }
    }

    /**
     * Reassigned by each createRetrofit and createNewRetrofit call, so after init it holds the
     * client behind newRetrofit.
     */
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var retrofit: Retrofit
    private lateinit var newRetrofit: Retrofit

    /**
     * 定制OKBuilder
     *
     * @param builder OKBuilder
     */
    protected abstract fun customizeBuilder(builder: OkHttpClient.Builder)

    /**
     * 初始化OKHttpClient
     *
     * @return OKHttpClient
     */
    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dns(HttpDnsResolver.getInstance(AppUtils.getContext()))
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        // Bypasses any system proxy for all requests.
        builder.proxy(Proxy.NO_PROXY)
        builder.retryOnConnectionFailure(true)
        // When no default X509 trust manager is found, OkHttp keeps its own default socket
        // factory.
        createTrustManager()?.let { builder.sslSocketFactory(createSslSocketFactory(),it) }

        builder.hostnameVerifier(createHostnameVerifier())
        // Runs last so subclasses can override any setting above; it is called from the
        // constructor, before subclass property initializers have run.
        customizeBuilder(builder)
        return builder.build()
    }

    private fun createHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

    private fun createSslSocketFactory(): SSLSocketFactory {
        try {
            // Initialised with the default trust manager and no key managers; any failure is
            // rethrown unchecked.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(
                    null,
                    arrayOf<TrustManager?>(
                            createTrustManager()
                    ),
                    SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun createNewRetrofit(): Retrofit {
        okHttpClient = createHttpClient()
        val retrofitBuilder = Retrofit.Builder()
        newRetrofit = retrofitBuilder
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
        return newRetrofit
    }

    private fun createRetrofit(): Retrofit {
        okHttpClient = createHttpClient()
        val retrofitBuilder = Retrofit.Builder()
        retrofit = retrofitBuilder
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
        return retrofit
    }

    // Trust manager backed by the platform's default trust store
    open fun createTrustManager(): X509TrustManager? = try {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    } catch (e: Exception) {
        null
    }

    fun getNewRetrofit(): Retrofit {
        return newRetrofit
    }

    fun getRetrofit(): Retrofit {
        return retrofit
    }

    fun getOkHttpClient(): OkHttpClient {
        if (!::okHttpClient.isInitialized) {
            createRetrofit()
            createNewRetrofit()
        }
        return okHttpClient
    }

    /**
     * Both instances exist from construction onward, so getRetrofit and getNewRetrofit can be
     * called without a lateinit error.
     */
    init {
        createRetrofit()
        createNewRetrofit()
    }
}
