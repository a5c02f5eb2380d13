// Stand-in for the NetEase IM service's account directory (not served): the app's own server registers its users'
// IM accounts there with their nickname and avatar (server.StandInServer names the source), and UserService answers
// an account's profile from it.
package com.netease.nimlib;

public final class NimAccounts {
    /** The app's server's data for an IM account: {name, avatar}, or null for an account it doesn't know. */
    public interface Directory {
        String[] profile(String account);
    }

    private static volatile Directory directory;

    private NimAccounts() {
    }

    public static void register(Directory source) {
        directory = source;
    }

    public static String[] profile(String account) {
        Directory source = directory;
        return source == null || account == null ? null : source.profile(account);
    }
}
