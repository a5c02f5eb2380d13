/*
 * Describes one size choice by ids, name, content text and a list of key-value attributes, and is
 * carried by ShipInputEntity as bagSize.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class BagSizeBean:Serializable{
    var sizeAttrId: String? = null
    var name: String? = null
    var sizeContent: String? = null
    var id: String? = null
    var attrName: String? = null
    var attr: List<KeyValueEntity>? = null
}
