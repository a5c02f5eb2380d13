// Stand-in for the NetEase IM SDK's MsgServiceObserve: received messages, recent-contact changes, message status
// changes and custom notifications (the stand-in has no server to send the latter).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Nim.observe(Nim.RECEIVE, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Nim.observe(Nim.RECENT, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Nim.observe(Nim.MSG_STATUS, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        Nim.observe(Nim.CUSTOM, observer, register);
    }
}
