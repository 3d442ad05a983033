/*
 * Static holders created at class load: a logger named after this class and a concurrent map
 * shared across threads.
 */
package net.norlatia;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class SocketLoggers {
    public static final Logger LOGGER;
    public static final ConcurrentHashMap socketCache;

    static {
        LOGGER = Logger.getLogger(SocketLoggers.class.getName());
        socketCache = new ConcurrentHashMap();
    }
}
