/*
 * Base class for request bodies: timestamp defaults to the milliseconds since
 * AppUtils.getLaunchTime(), as a string.
 */
package com.elravia.base.repository.bean

import androidx.annotation.Keep
import com.elravia.base.util.AppUtils

@Keep
open class BaseJsonParam(
    val timestamp: String = (System.currentTimeMillis() - AppUtils.getLaunchTime()).toString()
)
