/*
 * Gson TypeToken that keeps the Bonus type for turning JSON into a Bonus.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.google.gson.reflect.TypeToken

class BonusTypeToken : TypeToken<Bonus>()
