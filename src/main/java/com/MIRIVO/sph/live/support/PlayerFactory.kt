/*
 * Creates an AliPlayer on the application context that starts playing on its own, at full volume,
 * filling the view with aspect-fill scaling and with buffer limits set.
 */
package com.MIRIVO.sph.live.support

import com.elravia.base.XsBaseApplication
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer

fun createPlayer(): AliPlayer {
    val player = AliPlayerFactory.createAliPlayer(XsBaseApplication.instance)
    // When config is null, the buffer settings are skipped.
    player.config?.also {
        it.mMaxBufferDuration = 5000
        it.mHighBufferDuration = 3000
        it.mStartBufferDuration = 0
    }
    player.setAutoPlay(true) //自动播放
    player.volume = 1f    //音量
    player.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL //视频大小
    return player
}
