/*
 * Creates each thread as a WatchdogThread around the given runnable, setting no name, priority or
 * daemon flag itself.
 */
package util.executor;

import java.util.concurrent.ThreadFactory;

import threading.WatchdogThread;

/**
 * Thread factory producing thread executing runnables.
 */
public final class PlainThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new WatchdogThread(r);
    }
}
