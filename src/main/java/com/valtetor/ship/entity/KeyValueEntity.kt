package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One measured attribute of the goods (e.g. "腕周" = "18"): the name and the value entered for it.
 */
@Keep
class KeyValueEntity(var key: Any?, var value: Any?) : Serializable
