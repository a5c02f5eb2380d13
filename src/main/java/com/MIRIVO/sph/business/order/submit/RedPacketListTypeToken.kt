/*
 * Gson TypeToken that keeps the generic ArrayList<RedPacket> type for reading a JSON array of red
 * packets.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.RedPacket
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class RedPacketListTypeToken : TypeToken<ArrayList<RedPacket>>()
