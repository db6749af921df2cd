// Stand-in for the Facebook SDK's Profile, written from the app's calls: the signed-in user's id and name.
package com.facebook;

public final class Profile {
    private static Profile current;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static synchronized Profile getCurrentProfile() {
        return current;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        // The profile is kept in memory only; the SDK also caches it and broadcasts the change.
        current = profile;
    }
}
