// Stand-in for the Aliyun player SDK (com.aliyun.player): kinds of playback info the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
