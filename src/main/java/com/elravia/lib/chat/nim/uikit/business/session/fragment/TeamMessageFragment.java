package com.elravia.lib.chat.nim.uikit.business.session.fragment;

import android.view.View;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * The conversation of a group chat: no input once this account has left the group.
 */
public class TeamMessageFragment extends MessageFragment {

    /**
     * This does nothing until the view exists, since bottomLayout is null before then.
     */
    public void setTeam(Team team) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(team.isMyTeam() ? View.VISIBLE : View.GONE);
        }
    }
}
