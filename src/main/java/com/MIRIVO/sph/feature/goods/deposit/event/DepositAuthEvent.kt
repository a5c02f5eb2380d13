package com.MIRIVO.sph.feature.goods.deposit.event

/**
 * Posted on LiveEventBus key "DepositAuthEvent" once a deposit step ends; success tells the goods
 * list to reload.
 */
class DepositAuthEvent(private val success: Boolean) {
    /**
     * Fixed at construction; only true asks for a reload.
     */
    fun isSuccess(): Boolean = success
}
