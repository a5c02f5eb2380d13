/*
 * Configures the OkHttp builder with a 10 MB disk cache, a URL-and-header interceptor and a
 * logging interceptor, and caches Retrofit service proxies by class name. Each request first has
 * its URL rebuilt: a host ending in .apphost.example is moved onto the current ServerUrls.baseUrl,
 * and any other host keeps its scheme, host and port. Only a request whose rebuilt host matches
 * baseUrl's host gets session, device, app-version and push-registration headers. These values are
 * read from cached preferences, DeviceIdUtil and AppUtils each time a request passes through.
 */
package com.elravia.base.net

import cn.jpush.android.api.JPushInterface
import com.elravia.base.log.LogUtils
import com.elravia.base.util.AppUtils
import com.elravia.base.util.DeviceIdUtil
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File

object RetrofitClient2 : RetrofitClient() {

    /**
     * AuthHeaderInterceptor is added before LoggingInterceptor, so the logger sees the rewritten
     * URL and the added headers.
     */
    override fun customizeBuilder(builder: OkHttpClient.Builder) {
        val cacheFile = File(AppUtils.getContext().cacheDir, "okHttpCache")
        val cache = Cache(cacheFile, 1024 * 1024 * 10) //10Mb
        builder.cache(cache)
            .addInterceptor(AuthHeaderInterceptor)
            .addInterceptor(LoggingInterceptor())
    }

    /**
     * Keyed by canonicalName, with a "secondary:" prefix for services built from getNewRetrofit.
     */
    private val serviceCache = HashMap<String, Any>()
    fun <S> createService(serviceClass: Class<S>): S {
        val cached = serviceCache[serviceClass.canonicalName]
        if (cached != null) {
            return cached as S
        }
        getRetrofit().create(serviceClass)?.let {
            serviceCache[serviceClass.canonicalName] = it
        }
        return getRetrofit().create(serviceClass)
    }

    /**
     * This shares serviceCache with createService under a separate key, so instances built by the
     * two Retrofits are cached apart.
     */
    fun <S> createServiceWithSecondaryClient(serviceClass: Class<S>): S {
        val cached = serviceCache["secondary:" + serviceClass.canonicalName]
        if (cached != null) {
            return cached as S
        }
        getNewRetrofit().create(serviceClass)?.let {
            serviceCache["secondary:" + serviceClass.canonicalName] = it
        }
        return getNewRetrofit().create(serviceClass)
    }

    private object AuthHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()

            val urlOld = request.url()
            // HttpUrl.parse returns null for an unparseable baseUrl, which sends every request to
            // the else branch.
            val newBaseUrl = HttpUrl.parse(ServerUrls.baseUrl)

            val urlNewBuilder =
                if (newBaseUrl != null && urlOld.host().endsWith(".apphost.example")) {
                    newBaseUrl.newBuilder()
                } else {
                    LogUtils.logError("不是主站host")
                    HttpUrl.Builder()
                        .scheme(urlOld.scheme())
                        .host(urlOld.host())
                        .port(urlOld.port())
                }

            // Loops over the indices of pathSegments but copies encodedPathSegments, so existing
            // percent-escapes are not encoded a second time.
            for (i in urlOld.pathSegments().indices) {
                urlNewBuilder.addEncodedPathSegment(urlOld.encodedPathSegments()[i])
            }

            // Credentials, query and fragment are copied in encoded form, keeping the old URL's
            // escaping.
            urlNewBuilder
                .encodedPassword(urlOld.encodedPassword())
                .encodedUsername(urlOld.encodedUsername())
                .encodedQuery(urlOld.encodedQuery())
                .encodedFragment(urlOld.encodedFragment())

            //获取Session
            val userId = AppUtils.getCachePrefs().getString("key_user_id", "0")
            // A missing session id becomes an empty header value instead of null.
            val sessionId = AppUtils.getCachePrefs().getString("key_session_id", "") ?: ""

            // userId must be a decimal integer string, or toInt throws inside the interceptor;
            // the default "0" yields distinctId 0.
            val id = userId?.toInt() ?: 0
            // A non-zero id maps to id*3 + 1305726; for example, id 5 gives LGID "1305741", and id
            // 0 gives "0".
            val lgid = if (id != 0) (((id * 3) + 1305726).toString()) else "0"

            val newUrl = urlNewBuilder.build()
            println("newUrl:$newUrl")
            // A host other than baseUrl's, including every host when baseUrl failed to parse, is
            // sent with the rebuilt URL but without any of the headers below.
            if (newUrl.host() != newBaseUrl?.host()) {
                return chain.proceed(request.newBuilder().url(newUrl).build())
            }

            // addHeader appends rather than replaces, so a header the request already carries
            // would appear twice; the market meta-data, device ids and push registration id are
            // looked up on every request.
            request = request.newBuilder()
                .addHeader("distinctId", id.toString())
                .addHeader("sessionId", sessionId)
                .addHeader("channel", "android")
                .addHeader("LGID", lgid)
                .addHeader("market", AppUtils.instance.getMetaDataOrThrow("UMENG_CHANNEL"))
                .addHeader("deviceToken", DeviceIdUtil.getDeviceId())
                .addHeader("deviceId", DeviceIdUtil.getDeviceId())
                .addHeader("plainDeviceId", DeviceIdUtil.getPlainDeviceId())
                .addHeader("deviceType", "phone")
                .addHeader("machineType", AppUtils.instance.deviceModel)
                .addHeader("appVersion", AppUtils.instance.versionName)
                .addHeader("appVersionCode", AppUtils.instance.versionCode.toString())
                .addHeader("appId", AppUtils.instance.packageName)
                .addHeader(
                    "jpushId",
                    JPushInterface.getRegistrationID(AppUtils.getContext())
                )
                .url(newUrl)
                .build()
            return chain.proceed(request)
        }
    }
}
