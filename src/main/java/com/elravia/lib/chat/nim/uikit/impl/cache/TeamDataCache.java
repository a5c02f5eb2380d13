package com.elravia.lib.chat.nim.uikit.impl.cache;

import android.text.TextUtils;

import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.model.SimpleCallback;
import com.elravia.lib.chat.nim.uikit.impl.interfaces.IMemberCallback;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The buyer–seller chat groups. A group belongs to one merchant (its creator) and one buyer, and its id names both
 * ("merchant_buyer"), so a group known only by its id, such as one a message arrives in, is rebuilt from it.
 */
public class TeamDataCache {

    private static final TeamDataCache instance = new TeamDataCache();

    private final Map<String, ChatTeam> teams = new HashMap<>();

    public static TeamDataCache getInstance() {
        return instance;
    }

    public static String teamId(String merchant, String buyer) {
        // For example, teamId("m1", "b2") gives "m1_b2".
        return merchant + "_" + buyer;
    }

    /** The group of this merchant and buyer, kept from now on; observers hear of a new one. */
    public synchronized Team addTeam(String merchant, String buyer) {
        String tid = teamId(merchant, buyer);
        ChatTeam team = teams.get(tid);
        if (team == null) {
            // A new group is created once per id. Observers are told while the cache lock is held,
            // so they should not wait on another thread that needs this cache.
            teams.put(tid, team = new ChatTeam(tid, merchant, buyer));
            NimUIKit.getTeamChangedObservable().notifyTeamDataUpdate(Collections.<Team>singletonList(team));
        }
        return team;
    }

    /** The group kept in the cache, or null. */
    public synchronized Team getTeamById(String tid) {
        return teams.get(tid);
    }

    /** Looks the group up by its id; an id that names no merchant and buyer fails. */
    public void fetchTeamById(String tid, SimpleCallback<Team> callback) {
        Team team = getTeamById(tid);
        // The id splits at its first '_': "m1_b2" gives merchant "m1" and buyer "b2", and "m1_b_2"
        // gives buyer "b_2".
        int split = tid == null ? -1 : tid.indexOf('_');
        // Both sides must be non-empty. "m1_", "_b2", "m1b2" and null find nothing unless the
        // group was already added.
        if (team == null && split > 0 && split < tid.length() - 1) {
            team = addTeam(tid.substring(0, split), tid.substring(split + 1));
        }
        // The callback runs on the caller's thread before this method returns, with code 200 when
        // found and 404 when not.
        callback.onResult(team != null, team, team != null ? 200 : 404);
    }

    /** The buyer of the group, or nothing when the group is unknown. */
    public void getBuyerId(String tid, IMemberCallback callback) {
        fetchTeamById(tid, (success, team, code) -> {
            if (success) {
                // The cast holds because the cache only ever stores ChatTeam.
                callback.member(((ChatTeam) team).buyer);
            }
        });
    }

    private static class ChatTeam implements Team {
        private final String id;
        private final String creator;
        private final String buyer;

        ChatTeam(String id, String creator, String buyer) {
            this.id = id;
            this.creator = creator;
            this.buyer = buyer;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getIcon() {
            // Groups have no icon of their own here; the empty string stands for none.
            return "";
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public TeamTypeEnum getType() {
            return TeamTypeEnum.Normal;
        }

        @Override
        public boolean isMyTeam() {
            String account = NimUIKit.getAccount();
            // The current account is a member when it is the merchant or the buyer.
            return TextUtils.equals(account, creator) || TextUtils.equals(account, buyer);
        }
    }
}
