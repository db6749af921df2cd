/*
 * Holds the factories VideoPlayer's media sources come from. Both start as the same upstream
 * factory, and dataSourceFactory stays mutable so it can be replaced. caches is one static map
 * shared by all instances, keyed by folder.
 */
package app.player;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the data sources VideoPlayer reads its media through: the plain upstream factory, or one
 * reading through a cache kept per folder in {@link #caches}.
 */
public class CacheDataSourceFactory {
    /**
     * Static, so every instance and player shares it for the life of the process.
     */
    public static final Map<String, z3.a_2> caches = new HashMap<>();

    public final y3.k_2 upstreamFactory;
    public y3.k_2 dataSourceFactory;
    public final z3.l_2 metadataMutations = new z3.l_2();

    public CacheDataSourceFactory(Context context, String userAgent) {
        this.upstreamFactory = new y3.s_2(context, userAgent);
        this.dataSourceFactory = upstreamFactory;
    }
}
