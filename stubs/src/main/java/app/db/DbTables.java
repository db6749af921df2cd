// Stand-in for the analytics SDK copy's table names, written from SessionMessageHandler's calls.
package app.db;

public final class DbTables {
    public static final String[] names = {"__sd", "__is", "__et"};

    private DbTables() {
    }
}
