package com.elravia.lib.chat.nim.uikit.business.team.helper;

import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.business.uinfo.UserInfoHelper;
import com.elravia.lib.chat.nim.uikit.impl.cache.TeamDataCache;

public class TeamHelper {

    /**
     * A buyer–seller group goes by the name of the other side: the merchant for the buyer, the buyer for the
     * merchant. An unknown group goes by its id.
     */
    public static String getTeamName(String tid) {
        // A one-slot array lets the callbacks write the result; it starts as the id, so an unknown
        // group keeps its id.
        String[] name = {tid};
        // fetchTeamById and getBuyerId call back before they return, so name[0] is filled by the
        // time it is read below.
        TeamDataCache.getInstance().fetchTeamById(tid, (success, team, code) -> {
            if (success && !team.getCreator().equals(NimUIKit.getAccount())) {
                name[0] = UserInfoHelper.getUserDisplayName(team.getCreator());
            } else if (success) {
                TeamDataCache.getInstance().getBuyerId(tid, buyer -> name[0] = UserInfoHelper.getUserDisplayName(buyer));
            }
        });
        return name[0];
    }
}
