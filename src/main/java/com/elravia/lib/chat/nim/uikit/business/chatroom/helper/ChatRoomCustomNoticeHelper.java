/*
 * Parses and builds custom live-room notices carried in a chat room message's remote extension. A
 * message qualifies when it is of custom type and its extension holds a customJson entry. The two
 * parsers read type, title and linkUrl from that map into a CustomNoticeMessage and then replace
 * the title. getCustomNoticeMessage writes a full sentence around the sender's nickName, while
 * getShowChatCustomNoticeMessage keeps only the action text, and showChatCustomMessage passes on
 * just member-entry, like and buying notices. The build methods and toMap go the other way,
 * producing an object and a plain map with the same three keys.
 */
package com.elravia.lib.chat.nim.uikit.business.chatroom.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import timber.log.Timber;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义通知消息构造，解析
 * */
public class ChatRoomCustomNoticeHelper {

    /**
     * Serializable value object for one notice; toMap uses the same keys (type, title and linkUrl)
     * that the parsers read from customJson.
     */
    public static class CustomNoticeMessage implements Serializable {
        /**
         * Type codes; only 1, 2 and 3 get a generated title in either parser, and every other code
         * keeps the title sent in customJson.
         */
        public static final int MEMBER_IN_MESSAGE = 1;
        public static final int BUY_ING_MESSAGE = 2;
        public static final int LIKE_ING_MESSAGE = 3;
        public static final int SYSTEM_NOTICE_MESSAGE = 4;
        public static final int START_LIVE_MESSAGE = 5;
        public static final int STOP_LIVE_MESSAGE = 6;
        public static final int LIKE_NUM_MESSAGE = 7;
        public static final int WATCH_NUM_MESSAGE = 8;
        // 直播间商品数量消息类型
        public static final int GOODS_NUM_MESSAGE = 9;


        /**
         * 通知类型
         */
        private int type;

        /**
         * 通知标题
         */
        private String title;


        /**
         * 链接Url
         */
        private String linkUrl;

        public CustomNoticeMessage(int type) {
            this.type = type;
        }

        public CustomNoticeMessage(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public CustomNoticeMessage(int type, String title, String linkUrl) {
            this.type = type;
            this.title = title;
            this.linkUrl = linkUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * A null title or linkUrl is stored as a null value under its key rather than left out of
         * the map.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("title", title);
            map.put("linkUrl", linkUrl);
            return map;
        }

        @Override
        public String toString() {
            return "CustomNoticeMessage{" +
                    "type=" + type +
                    ", title='" + title + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    '}';
        }
    }

    /**
     * Returns null when the message does not qualify, when customJson is not a map, or when
     * reading it throws; otherwise the title is rebuilt by getNoticeTitle using the sender's
     * nickname.
     */
    public static CustomNoticeMessage getCustomNoticeMessage(ChatRoomMessage message) {
        if (!isCustomNoticeMessage(message)) {
            return null;
        }
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // remoteExtension is non-null here because isCustomNoticeMessage already checked it.
        if (remoteExtension.isEmpty() || (remoteExtension.get("customJson") == null)) {
            return null;
        }
        try {
            Map<String, Object> customMap = (Map) remoteExtension.get("customJson");
            if (customMap != null) {
                // A missing type gives -1; a type held as a non-Integer object or present as null
                // makes the cast or unboxing throw, which the catch turns into a null result.
                int type = (int) getOrDefault(customMap, "type", -1);
                String title = (String) getOrDefault(customMap, "title", "");
                Object linkUrl = getOrDefault(customMap, "linkUrl", "");
                // Concatenation turns any linkUrl into text, so a number becomes its digits and a
                // key present with a null value becomes the string null.
                CustomNoticeMessage customNoticeMessage = new CustomNoticeMessage(type, title, linkUrl + "");
                Timber.e("leownnn : %s", customNoticeMessage.toString());
                Object nick = getOrDefault(remoteExtension, "nickName", "");
                // An empty or missing nickName falls back to a fixed guest name, so the name
                // passed on is never empty.
                title = getNoticeTitle(TextUtils.isEmpty(nick.toString()) ? "游客" : nick.toString(), customNoticeMessage);
                customNoticeMessage.setTitle(title);
                return customNoticeMessage;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Names over 20 characters are cut to their first 20 plus three dots, so a 25-character name
     * loses its last 5. Types 1, 3 and 2 get a sentence around the name, and any other type
     * returns its own title unchanged.
     */
    private static String getNoticeTitle(String name, CustomNoticeMessage customNoticeMessage) {
        if (customNoticeMessage == null || TextUtils.isEmpty(name)) {
            return "";
        }

        if (name.length() > 20) {
            name = name.substring(0, 20) + "...";
        }

        switch (customNoticeMessage.getType()) {
            case CustomNoticeMessage.MEMBER_IN_MESSAGE:
                return "欢迎 " + name + " 进入直播间";
            case CustomNoticeMessage.LIKE_ING_MESSAGE:
                return name + " 为直播间点赞";
            case CustomNoticeMessage.BUY_ING_MESSAGE:
                return name + " 正在抢购";
        }

        return customNoticeMessage.getTitle();
    }

    /**
     * A key present with a null value returns null, not the default; the default comes back only
     * when the map is empty or lacks the key.
     */
    private static <V> V getOrDefault(Map<String, V> map, String key, V defValue) {
        if (map.isEmpty()) {
            return defValue;
        }
        V value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        return defValue;
    }

    /**
     * Empty strings, not null, fill the omitted title and url in these overloads.
     */
    public static CustomNoticeMessage buildCustomNoticeMessage(int type) {
        return new CustomNoticeMessage(type, "", "");
    }

    public static CustomNoticeMessage buildCustomNoticeMessage(int type, String title) {
        return new CustomNoticeMessage(type, title, "");
    }

    public static CustomNoticeMessage buildCustomNoticeMessage(int type, String title, String url) {
        return new CustomNoticeMessage(type, title, url);
    }

    /**
     * Same qualification and failure rules as getCustomNoticeMessage, but the title is replaced by
     * getShowChatNoticeTitle, which puts no name into it.
     */
    public static CustomNoticeMessage getShowChatCustomNoticeMessage(ChatRoomMessage message) {
        if (!isCustomNoticeMessage(message)) {
            return null;
        }
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension.isEmpty() || (remoteExtension.get("customJson") == null)) {
            return null;
        }
        try {
            Map<String, Object> customMap = (Map) remoteExtension.get("customJson");
            if (customMap != null) {
                int type = (int) getOrDefault(customMap, "type", -1);
                String title = (String) getOrDefault(customMap, "title", "");
                Object linkUrl = getOrDefault(customMap, "linkUrl", "");
                CustomNoticeMessage customNoticeMessage = new CustomNoticeMessage(type, title, linkUrl + "");
                Timber.e("leownnn : %s", customNoticeMessage.toString());
                Object nick = getOrDefault(remoteExtension, "nickName", "");
                nick = TextUtils.isEmpty(nick.toString());
                title = getShowChatNoticeTitle(customNoticeMessage);
                customNoticeMessage.setTitle(title);
                return customNoticeMessage;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Returns just the action text, each starting with a space, for types 1, 3 and 2; other types
     * keep their own title.
     */
    private static String getShowChatNoticeTitle(CustomNoticeMessage customNoticeMessage) {
        if (customNoticeMessage == null) {
            return "";
        }
        switch (customNoticeMessage.getType()) {
            case CustomNoticeMessage.MEMBER_IN_MESSAGE:
                return " 来了";
            case CustomNoticeMessage.LIKE_ING_MESSAGE:
                return " 为直播间点赞";
            case CustomNoticeMessage.BUY_ING_MESSAGE:
                return " 正在抢购";
        }
        return customNoticeMessage.getTitle();
    }

    /**
     * True only for custom-type messages whose remote extension is non-empty and has a non-null
     * customJson entry; a null message or a null extension gives false.
     */
    public static boolean isCustomNoticeMessage(ChatRoomMessage message) {
        if (message == null || message.getRemoteExtension() == null) {
            return false;
        }
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        return message.getMsgType() == MsgTypeEnum.custom && (remoteExtension != null && !remoteExtension.isEmpty() && remoteExtension.get("customJson") != null);
    }

    /**
     * Filters getShowChatCustomNoticeMessage down to member-entry, buying and like notices; any
     * other type, or a failed parse, yields null.
     */
    public static CustomNoticeMessage showChatCustomMessage(ChatRoomMessage chatRoomMessage) {
        if (!isCustomNoticeMessage(chatRoomMessage)) {
            return null;
        }
        CustomNoticeMessage customNoticeMessage = getShowChatCustomNoticeMessage(chatRoomMessage);
        if (customNoticeMessage != null && (customNoticeMessage.getType() == CustomNoticeMessage.MEMBER_IN_MESSAGE || customNoticeMessage.getType() == CustomNoticeMessage.LIKE_ING_MESSAGE || customNoticeMessage.getType() == CustomNoticeMessage.BUY_ING_MESSAGE
        )) {
            return customNoticeMessage;
        }

        return null;
    }
}
