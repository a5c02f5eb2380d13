/*
 * Pairs a display name with an item id. Both are nullable and reassignable after construction.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MaterialEntity (var name: String?,var itemId:String?):Serializable{
}
