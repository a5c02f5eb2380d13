/*
 * Keeps team observers and team-member observers in two lists, each added or removed according to
 * the register flag. notifyTeamDataUpdate passes a list of teams to every registered team
 * observer. All the methods synchronize on the instance.
 */
package com.elravia.lib.chat.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        // Registering an observer twice adds it twice, so it is called twice; each removal drops
        // one occurrence.
        if (register) {
            teamObservers.add(observer);
        } else {
            teamObservers.remove(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer,
                                                                   boolean register) {
        if (register) {
            memberObservers.add(observer);
        } else {
            memberObservers.remove(observer);
        }
    }

    public synchronized void notifyTeamDataUpdate(List<Team> teams) {
        // Iterates over a copy, so an observer that registers or unregisters during its callback
        // does not break the loop; the callbacks run while the lock is held.
        for (TeamDataChangedObserver observer : new ArrayList<>(teamObservers)) {
            observer.onUpdateTeams(teams);
        }
    }
}
