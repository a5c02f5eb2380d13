/*
 * Reports app analytics to the MAN SDK. Most track methods check their input, fill a
 * CustomHitBuilder or MANPageHitBuilder, and send it through the lazily initialized default
 * tracker with shared user, device and channel properties attached. Screen views are also sent as
 * a "screen_view" JSON event through the analytics AnalyticsTracker imported as EventReporter. The
 * object keeps the last page's name, path and URL in mutable fields, so each page view becomes the
 * referrer of the next one and the order of calls matters.
 */
package com.elravia.base.tracking

import cn.jpush.android.api.JPushInterface
import com.alibaba.sdk.android.man.MANAnalytics
import com.alibaba.sdk.android.man.MANPageHitBuilder
import com.alibaba.sdk.android.man.MANServiceProvider
import com.alibaba.sdk.android.man.MANTracker
import com.elravia.base.AppLifecycleTracker
import com.elravia.base.analytics.bean.HitAnchorClickInfo
import com.elravia.base.analytics.bean.HitElementExposureInfo
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.analytics.bean.HitLiveInfo
import com.elravia.base.analytics.bean.HitPushInfo
import com.elravia.base.analytics.bean.PushClickInfo
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.util.AppUtils
import com.elravia.base.util.DeviceIdUtil
import com.elravia.base.util.HtmlUtils
import org.json.JSONException
import java.net.URLDecoder

object AnalyticsTracker {

    /**
     * Name, path and URL of the last page sent by sendScreenView. They are read as the referrer
     * when the next screen view is sent, then overwritten with that page's values.
     * trackPageViewWithProperties updates only referPage.
     */
    private var referPage: String? = null
    private var referPath: String? = null
    private var pageUrl: String? = null
    private val userId: String
        get() = AppUtils.getCachePrefs().getString("key_user_id", "0")!!

    /**
     * Set once the tracker getter has run initAnalytics; nothing resets it, so setup runs at most
     * once per process after it succeeds.
     */
    private var analyticsInitialized: Boolean = false

    /**
     * True for both null and zero-length text; the track methods use it to drop events that have
     * no page name.
     */
    private fun isEmpty(text: String?): Boolean{
        return text ==null || text.isEmpty()
    }

    /**
     * Builds a fresh map on every call, so timestamp is the send time in epoch milliseconds. The
     * userId entry switches between the device id and the cached id depending on whether the
     * cached id is "0", which is the getter's default when no id is stored. The channel entries
     * come from the UMENG_CHANNEL manifest metadata.
     */
    private fun buildCommonProperties(): HashMap<String, String>{
        val propertyDic = HashMap<String, String>()
        val finalUserId = ("0" == userId).valueIfTrueOr(DeviceIdUtil.getDeviceId(), userId)
        propertyDic["userId"] = finalUserId
        propertyDic["timestamp"] = System.currentTimeMillis().toString()
        propertyDic["platform"] = "Android"
        propertyDic["deviceId"] = DeviceIdUtil.getDeviceId()
        propertyDic["plainDeviceId"] = DeviceIdUtil.getPlainDeviceId()

        propertyDic["pushState"] = AppLifecycleTracker.isNotificationEnabled().valueIfTrueOr("", "")
        val appUtils = AppUtils.instance
        propertyDic[""] = JPushInterface.getRegistrationID(appUtils.getContext())
        propertyDic["channel"] = appUtils.getMetaDataOrThrow("UMENG_CHANNEL")
        propertyDic["installInfo"] = "channel=" + appUtils.getMetaDataOrThrow("UMENG_CHANNEL")
        propertyDic["isRelease"] = "1"
        return propertyDic
    }

    /**
     * A JSONException while building or setting the properties is only logged, so the page hit is
     * still sent without them. Any other exception, such as one from the metadata lookup, reaches
     * the caller.
     */
    private fun addCommonProperties(builder: MANPageHitBuilder){
        try {
            builder.setProperties(buildCommonProperties())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same as addCommonProperties, but for custom event builders; send calls it for every custom
     * hit.
     */
    private fun addCustomCommonProperties(builder: CustomHitBuilder){
        try {
            builder.setProperties(buildCommonProperties())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the SDK service on every access instead of keeping a reference.
     */
    private val manAnalytics: MANAnalytics
        get() = MANServiceProvider.getService().manAnalytics

    /**
     * Forwards the nick and id to the SDK only; the cached key_user_id read by the userId property
     * is not changed here.
     */
    fun updateUserAccount(userNick: String, userId: String){
        manAnalytics.updateUserAccount(userNick, userId)
    }

    /**
     * Uses the same SDK call as updateUserAccount, with an empty nick and id.
     */
    fun clearUserAccount(){
        manAnalytics.updateUserAccount("", "")
    }

    /**
     * Single exit for custom events: it attaches the common properties after the caller's own,
     * then builds the hit and sends it through tracker, whose first access sets up the SDK.
     */
    fun send(customBuilder: CustomHitBuilder){
        addCustomCommonProperties(customBuilder)
        tracker.send(customBuilder.build())
    }

    /**
     * Drops the event when pageName is null or empty; the other fields go through orEmpty before
     * being set. The exposure, live, button and element methods below follow the same pattern.
     */
    fun trackAnchorClick(hitAnchorClickInfo: HitAnchorClickInfo) {
        val pageName = orEmpty(hitAnchorClickInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder("AnchorClick")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("liveID", orEmpty(hitAnchorClickInfo.liveID))
            .setProperty("anchorID", orEmpty(hitAnchorClickInfo.anchorID))
            .setProperty("anchorNickname", orEmpty(hitAnchorClickInfo.anchorNickname))
            .setProperty("btnName", orEmpty(hitAnchorClickInfo.btnName))
        send(builder)
    }

    fun trackElementExposure(hitElementExposureInfo: HitElementExposureInfo) {
        val pageName = orEmpty(hitElementExposureInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder("ElementExposure")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("elementType", orEmpty(hitElementExposureInfo.elementType))
            .setProperty("elementId", orEmpty(hitElementExposureInfo.elementId))
            .setProperty("elementName", orEmpty(hitElementExposureInfo.elementName))
            .setProperty("elementPosition", orEmpty(hitElementExposureInfo.elementPosition))
        send(builder)
    }

    fun trackLiveClick(hitLiveClickInfo: HitLiveClickInfo) {
        val pageName = orEmpty(hitLiveClickInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder("LiveClick")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("liveID", orEmpty(hitLiveClickInfo.liveID))
            .setProperty("liveState", orEmpty(hitLiveClickInfo.liveState))
            .setProperty("liveTitle", orEmpty(hitLiveClickInfo.liveTitle))
            .setProperty("btnName", orEmpty(hitLiveClickInfo.btnName))
        send(builder)
    }

    /**
     * Picks the event name by runtime type: a HitLiveClickInfo argument is sent as "LiveClick",
     * and any other HitLiveInfo as "LiveExposure".
     */
    fun trackLiveInfo(hitLiveInfo: HitLiveInfo){
        val pageName = orEmpty(hitLiveInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder(
            if (hitLiveInfo is HitLiveClickInfo) "LiveClick" else "LiveExposure"
        )
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("liveID", orEmpty(hitLiveInfo.liveID))
            .setProperty("liveState", orEmpty(hitLiveInfo.liveState))
            .setProperty("", orEmpty(hitLiveInfo.liveTitle))
        send(builder)
    }

    /**
     * Unlike the page-based methods, this has no page check and sets no event page. A
     * PushClickInfo becomes "PushClick"; anything else becomes "PushExposure".
     */
    fun trackPush(hitPushInfo: HitPushInfo) {
        val builder = CustomHitBuilder(if (hitPushInfo is PushClickInfo) "PushClick" else "PushExposure" )
            .setProperty("pushId", orEmpty(hitPushInfo.pushId))
            .setProperty("pushTitle", orEmpty(hitPushInfo.pushTitle))
            .setProperty("pushContent", orEmpty(hitPushInfo.pushContent))
            .setProperty("pushUrl", orEmpty(hitPushInfo.pushUrl))
        send(builder)
    }

    fun trackButtonClick(sensorButtonClickInfo: SensorButtonClickInfo){
        val pageName = orEmpty(sensorButtonClickInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder("ButtonClick")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("btnName", orEmpty(sensorButtonClickInfo.btnName))
        send(builder)
    }

    fun trackElementClick(sensorElementClickInfo: SensorElementClickInfo) {
        val pageName = orEmpty(sensorElementClickInfo.pageName)
        if(isEmpty(pageName)) return
        val builder = CustomHitBuilder("ElementClick")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)
            .setProperty("elementType", orEmpty(sensorElementClickInfo.elementType))
            .setProperty("elementId", orEmpty(sensorElementClickInfo.elementId))
            .setProperty("elementName", orEmpty(sensorElementClickInfo.elementName))
            .setProperty("elementPosition", orEmpty(sensorElementClickInfo.elementPosition))
        send(builder)
    }

    // The SDK is set up on first use of the tracker.
    private val tracker: MANTracker
        get() {
            // The flag is set only after initAnalytics returns, so if setup throws, the next
            // access tries again.
            if (!analyticsInitialized){
                initAnalytics()
                analyticsInitialized = true
            }
            // Throws NullPointerException if the SDK returns no default tracker.
            return manAnalytics.defaultTracker!!
        }

    /**
     * Sends a bare custom event named key, which carries only the common properties.
     */
    fun trackEvent(key: String){
        send(CustomHitBuilder(key))
    }

    /**
     * The page name comes from ClassNames.annotationName for the class. Routing through
     * trackButtonClick means a click whose name resolves empty is dropped.
     */
    fun trackPageButtonClick(clazz: Class<*>, buttonName: String){
        val clickInfo = SensorButtonClickInfo()
        clickInfo.pageName = ClassNames.annotationName(clazz)
        clickInfo.btnName = buttonName
        AnalyticsTracker.trackButtonClick(clickInfo)
    }

    fun trackPageDuration(clazz: Class<*>?, startTime: Long) {
        sendPageDuration(ClassNames.annotationName(clazz), startTime)
    }

    /**
     * Duration is the wall-clock difference in milliseconds between now and startTime; for
     * example, a page opened at 10000 and reported at 13500 sends "3500". liveId is added only
     * when it is non-empty.
     */
    fun sendPageDuration(
        pageName: String?,
        startTime: Long,
        liveId: String? = null
    ) {
        if (isEmpty(pageName)) return
        val customBuilder = CustomHitBuilder("AppPageDuration")
            .setEventPage(pageName)
            .setProperty("pageName", pageName)

        if (!liveId.isNullOrEmpty()) {
            customBuilder.setProperty("liveId", liveId)
        }

        customBuilder.setProperty(
            "duration",
            (System.currentTimeMillis() - startTime).toString()
        )
        send(customBuilder)

    }

    /**
     * Sends a page view with no referKey, using the class's annotation name as the page name and
     * its qualified name as the path.
     */
    fun trackPageView(clazz: Class<*>?){
        val pageName = ClassNames.annotationName(clazz)
        val pagePath = ClassNames.qualifiedName(clazz)
        buildAndSendPageView(pageName, null, pagePath)
    }

    /**
     * Only a null pageName is rejected here, so an empty name is still sent. referKey goes on the
     * MAN hit only when non-empty, but sendScreenView writes refer_key to the JSON event whenever
     * it is non-null.
     */
    fun buildAndSendPageView(pageName: String?, referKey: String?=null, pagePath: String?=null,
                             pageUrlParam: String? = null, isHtml: Int = 0){
        if (pageName == null) return
        val builder = MANPageHitBuilder(pageName)
        if (referKey != null && referKey.isNotEmpty()){
            builder.setProperty("referKey", referKey)
        }
        sendScreenView(pageName, builder, referKey, pagePath, pageUrlParam, isHtml)
    }

    /**
     * Order matters here. The referrer fields from the previous call are read first, the MAN hit
     * is sent, then the "screen_view" JSON event, and only then are the fields replaced with this
     * page's values. For example, viewing A then B gives B a refer_page of A and a refer_path of
     * A's path.
     */
    fun sendScreenView(pageName: String?, builder: MANPageHitBuilder, referKey: String?, pagePath: String?,
                       pageUrlParam: String?, isHtml: Int){
        builder.setProperty("pageName", pageName)
        addCommonProperties(builder)
        val props = JsonBuilder()
        if (referPage != null){
            builder.setReferPage(referPage)
            props.putString("refer_page", referPage)
        }
        if (referPath != null){
            props.putString("refer_path", referPath)
        }
        // The referrer URL is percent-decoded as UTF-8 and passed through HtmlUtils.commit. The
        // CustomerID, unionId, userId and backURL parameters are then removed before it is
        // recorded.
        pageUrl?.let{pageUrl ->
            val url = HtmlUtils.commit(URLDecoder.decode(pageUrl, "utf-8"))
            props.putString("refer_page_url", HtmlUtils.removeParams(url,
                "CustomerID", "unionId",
                "userId", "backURL"))
        }
        tracker.send(builder.build())

        props.putString("page_name", pageName)
        if (referKey != null){
            props.putString("refer_key", referKey)
        }
        // The current page URL gets the same decoding and parameter removal as the referrer URL,
        // and is stored as the next referrer URL at the end.
        pageUrlParam?.let{pageUrl ->
            val url = HtmlUtils.commit(URLDecoder.decode(pageUrl, "utf-8"))
            props.putString("page_url", HtmlUtils.removeParams(url,
                "CustomerID", "unionId",
                "userId", "backURL"))
        }
        props.putString("page_path", pagePath)
        props.putInt("is_html", isHtml)
        EventReporter.onEventWithJson("screen_view", props)
        referPage = pageName
        referPath = pagePath
        pageUrl = pageUrlParam
    }

    /**
     * Reports the end of the page most recently stored as referPage by a page view.
     */
    fun trackCurrentPageEnd(){
        trackPageEnd(referPage)
    }

    fun trackPageEnd(pageName: String?){
        // A null or empty pageName sends nothing.
        pageName?.let{pageName ->
            if (!pageName.isEmpty() && "".contains(pageName)){
                val builder = CustomHitBuilder("PageEnd")
                    .setEventPage(pageName)
                    .setProperty("pageName", pageName)
                send(builder)
            }
        }
    }

    fun trackCustomEvent(eventName: String?, map: HashMap<String, String>?){
        // A null eventName sends nothing. The caller's map is applied before send adds the common
        // properties.
        eventName?.let{eventName ->
            val builder = CustomHitBuilder(eventName)
            builder.setProperties(map)
            send(builder)
        }
    }

    /**
     * Like a screen view, but without the JSON event or the refer path and URL. A null or empty
     * pageName is rejected. Common properties and then the caller's map are set, the previous
     * referPage is attached, and only referPage is updated afterwards.
     */
    fun trackPageViewWithProperties(pageName: String?, map: HashMap<String, String>?){
        if (pageName == null || pageName.isEmpty()) return
        val builder = MANPageHitBuilder(pageName)
            .setProperty("pageName", pageName)
        addCommonProperties(builder)
        builder.setProperties(map)
        referPage?.let {
            builder.setReferPage(referPage)
        }
        tracker.send(builder.build())
        referPage = pageName
    }

    /**
     * Sets pageName only as a property, not as the event page, and skips the empty-name check used
     * by the other page methods.
     */
    fun trackEventWithPage(eventName: String, pageName: String){
        send(CustomHitBuilder(eventName).setProperty("pageName", pageName))
    }
}
