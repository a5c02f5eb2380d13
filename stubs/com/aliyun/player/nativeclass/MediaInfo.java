// Stand-in for the Aliyun player SDK (com.aliyun.player): facts about the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private int duration;

    /** Length in milliseconds. */
    public int getDuration() {
        return duration;
    }
}
