/*
 * Holds one benefit's name, tag image URL, money text and two descriptions.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class BenefitBean(val name: String?,
                  val tagImageUrl: String?,
                  val money: String?,
                  val desc: String?,
                  val subDesc: String?)
