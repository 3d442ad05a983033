/*
 * Exposes one shared single-threaded scheduled executor as an ExecutorService. Tasks run one at a
 * time, in submission order, on its only thread. The submit and invoke methods inherited from
 * AbstractExecutorService wrap tasks and route them through execute. Lifecycle calls go straight
 * to the scheduler.
 */
package executor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.pinlock.ShutdownHook;

/**
 * An [ExecutorService] on [Executors.newSingleThreadScheduledExecutor].
 */
public final class BackgroundExecutor extends AbstractExecutorService {
    /**
     * The shared instance, created once when the class loads. Shutting it down affects every user.
     */
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    /**
     * Every overridden method delegates to this scheduler.
     */
    public final ScheduledExecutorService scheduler;

    public BackgroundExecutor() {
        this.scheduler = Executors.newSingleThreadScheduledExecutor(ExecutorThreadFactory.INSTANCE);

        try {
            // addShutdownHook throws IllegalStateException if the runtime is already shutting
            // down. That case is ignored, so the executor still gets built.
            Runtime.getRuntime().addShutdownHook(new ShutdownHook(scheduler));
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return scheduler.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        scheduler.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return scheduler.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return scheduler.isTerminated();
    }

    @Override
    public final void shutdown() {
        scheduler.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started.
        return scheduler.shutdownNow();
    }
}
