// Stand-in for the NetEase IM SDK's TeamMember: a member of a chat group (the code only passes them on).
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
}
