package threading;

/**
 * The thread PlainThreadFactory hands out for each runnable: runs the given runnable.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(Runnable runnable) {
        super(runnable);
    }
}
