/*
 * Exposes DEFAULT_FLAGS, a constant set to zero when the class loads.
 */
package app.defaults;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ConcurrentHashMap<>();
    }
}
