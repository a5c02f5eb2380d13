// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): a Weibo post (text and image).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
