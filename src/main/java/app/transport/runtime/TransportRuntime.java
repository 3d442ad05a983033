/*
 * Holds the clocks, config and scheduler of a runtime and offers a process-wide entry point.
 * initialize builds a holder once from a Context, getInstance asks that holder's provider for the
 * runtime, and createTransport turns a Destination into a Transport bound to this runtime.
 * initialize must run before getInstance. Constructing a runtime queues a task on the worker's
 * executor straight away.
 */
package app.transport.runtime;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import clock.Clock;
import destination.Destination;
import app.transport.event.Encoding;
import holder.TaggedHolder;
import scheduling.RuntimeConfig;
import tasks.TaskRunnable;
import upload.BackgroundWorker;
import upload.Scheduler;

public final class TransportRuntime {

    /**
     * Volatile so that the holder published under the lock in initialize is seen fully built by
     * threads that read it without the lock.
     */
    public static volatile ProfileSectionSelections instance;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final RuntimeConfig config;
    public final Scheduler scheduler;

    public TransportRuntime(Clock uptimeClock, Clock wallClock, RuntimeConfig config, Scheduler scheduler, BackgroundWorker executor) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.config = config;
        this.scheduler = scheduler;
        // queue the worker's startup task on its own executor
        Executor executor2 = executor.executor;
        executor2.execute(new TaskRunnable(executor, 7));
    }

    public static TransportRuntime getInstance() {
        // Read once into a local so the null check and the use see the same holder. Before
        // initialize has run, this ends in an IllegalStateException.
        ProfileSectionSelections holder = instance;
        if (holder != null)
            return (TransportRuntime) holder.runtimeProvider.get();
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Double-checked locking: only the first call builds the holder, so later calls with a
        // different Context change nothing.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    IndexedListBindingBase builder = new IndexedListBindingBase();
                    // Throws NullPointerException on a null context before the builder receives
                    // it.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final Transport createTransport(Destination event) {
        Set set;
        if (event != null) {
            set = Collections.unmodifiableSet(Destination.supportedEncodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        TaggedHolder builder = ChatDaoImpl.builder();
        event.getClass();
        builder.primary = "cct";
        String backend = event.endpoint;
        String key = event.key;
        // Secondary stays null only when both endpoint and key are null. A missing key alone
        // becomes an empty string, so an endpoint without a key still yields bytes, encoded as
        // UTF-8.
        builder.secondary = (key == null && backend == null) ? null : android.support.v4.media.session.d_2.p("1$", backend, "\\", key == null ? "" : key).getBytes(Charset.forName("UTF-8"));
        ChatDaoImpl transportContext = builder.build();
        return new Transport(set, transportContext, this);
    }
}
