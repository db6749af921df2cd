package app.profile;

/** The profile screens' key value that NavigationObserver reads. */
public final class ProfileFragmentKeys {
    public static final int KEY = 0;
}
