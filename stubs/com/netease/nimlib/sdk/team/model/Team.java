// Stand-in for the NetEase IM SDK's Team: a chat group.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

public interface Team {
    String getId();

    String getIcon();

    String getCreator();

    TeamTypeEnum getType();

    /** Whether the logged-in account is still a member. */
    boolean isMyTeam();
}
