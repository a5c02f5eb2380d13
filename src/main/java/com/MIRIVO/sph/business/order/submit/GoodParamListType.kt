/*
 * Gson type token for reading a JSON list of GoodParam.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.google.gson.reflect.TypeToken

class GoodParamListType : TypeToken<List<GoodParam>>()
