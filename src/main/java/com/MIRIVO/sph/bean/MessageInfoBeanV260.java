/*
 * Response wrapper whose payload type is MessageInfoBean: an int notice flag plus two lists of
 * pairs of message id and unread count.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.net.bean.BaseResponse;

import java.util.ArrayList;

public class MessageInfoBeanV260 extends BaseResponse<MessageInfoBeanV260.MessageInfoBean> {
    public static class MessageInfoBean {
        public int isWeChatNoticeOpen;
        public ArrayList<MessageBeanV260> messageCountList;
        public ArrayList<MessageBeanV260> result;
    }

    public static class MessageBeanV260 {
        // 消息id
        public int messageId;
        // 未读数
        public int num;
    }


}
