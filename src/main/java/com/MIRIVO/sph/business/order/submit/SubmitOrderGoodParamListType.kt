/*
 * Gson type token that lets Gson parse a JSON array into SubmitOrderGoodParam objects.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.param.SubmitOrderGoodParam
import com.google.gson.reflect.TypeToken

internal class SubmitOrderGoodParamListType : TypeToken<List<SubmitOrderGoodParam>>()
