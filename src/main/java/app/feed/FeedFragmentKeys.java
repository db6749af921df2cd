package app.feed;

/** The feedback screens' key value that NavigationObserver reads. */
public final class FeedFragmentKeys {
    public static final int KEY = 0;
}
