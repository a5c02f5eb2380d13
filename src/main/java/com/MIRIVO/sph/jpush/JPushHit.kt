/*
 * Builds a JSON event object for an opened push notification: title and content go in first, then
 * fields from an embedded sf_data JSON string, then any entries under its customized object.
 * Extras may come as a JSON string or a map, and any other type adds no sf_data fields. Any
 * exception, such as from malformed JSON, is caught and printed.
 */
package com.MIRIVO.sph.jpush

import android.text.TextUtils
import org.json.JSONObject

object JPushHit {

    /**
     * 用户点开JPush通知
     */
    fun trackAppOpenNotification(notificationExtras: Any, notificationTitle: String, notificationContent: String) {
        try {
            val eventObject = JSONObject()
            eventObject.put("\$sf_msg_title", notificationTitle)
            eventObject.put("\$sf_msg_content", notificationContent)

            var sfData: String? = null
            // optString returns an empty string when sf_data is absent, which the isEmpty check
            // below treats the same as null.
            if (notificationExtras is String) {
                sfData = JSONObject(notificationExtras).optString("sf_data")
            } else if (notificationExtras is Map<*, *>) {
                sfData = JSONObject(notificationExtras).optString("sf_data")
            }

            if (!TextUtils.isEmpty(sfData)) {
                val sfDataJson = JSONObject(sfData)
                // With a null fallback, put removes the key, so sf_data fields that are absent
                // leave no entry in the event.
                eventObject.put("\$sf_msg_id", sfDataJson.optString("sf_msg_id", null))
                eventObject.put("\$sf_plan_id", sfDataJson.optString("sf_plan_id", null))
                eventObject.put("\$sf_audience_id", sfDataJson.optString("sf_audience_id", null))
                eventObject.put("\$sf_link_url", sfDataJson.optString("sf_link_url", null))
                eventObject.put("\$sf_plan_name", sfDataJson.optString("sf_plan_name", null))
                eventObject.put("\$sf_plan_strategy_id", sfDataJson.optString("sf_plan_strategy_id", null))

                val customized = sfDataJson.optJSONObject("customized")
                if (customized != null) {
                    val iterator = customized.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Customized keys are copied unchanged, so one that matches an earlier key
                        // replaces its value.
                        eventObject.put(key, customized.opt(key))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
