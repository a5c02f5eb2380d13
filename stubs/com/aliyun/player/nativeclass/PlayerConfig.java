// Stand-in for the Aliyun player SDK (com.aliyun.player): buffering settings of a player, in milliseconds.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxBufferDuration;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
}
