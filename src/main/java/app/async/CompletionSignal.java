package app.async;

/** Sets a flag when run and wakes all threads waiting on this object. */
public final class CompletionSignal implements Runnable {
    public boolean finished;

    /**
     * Waiters should hold this object's lock and recheck finished after waking.
     */
    @Override
    public final synchronized void run() {
        finished = true;
        notifyAll();
    }
}
