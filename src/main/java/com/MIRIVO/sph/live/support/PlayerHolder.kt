/*
 * A process-wide singleton, created lazily under a lock, that keeps one shared AliPlayer; the
 * player stays null until attachPlayer sets it.
 */
package com.MIRIVO.sph.live.support

import com.aliyun.player.AliPlayer

class PlayerHolder private constructor() {

    var player: AliPlayer? = null
        private set

    fun attachPlayer(player: AliPlayer) {
        this.player = player
    }

    companion object {
        @JvmStatic
        val instance: PlayerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerHolder()
        }
    }
}
