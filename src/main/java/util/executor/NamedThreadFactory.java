/*
 * Builds each thread through the PlainThreadFactory delegate, passing it a DispatchRunnable that
 * wraps the caller's runnable together with this factory and the values 16 and false. The thread
 * that comes back is then renamed from the factory name and a per-factory counter.
 */
package util.executor;

import app.dispatch4.DispatchRunnable;
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for creating threads with a single given name modified by an incrementing counter.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCounter = new AtomicInteger();
  public final PlainThreadFactory delegate;
  public final String name;
  public final UncaughtThrowableStrategy strategy;
  public final boolean daemon;

  public NamedThreadFactory(PlainThreadFactory delegate, String name, boolean daemon) {
    this.delegate = delegate;
    this.name = name;
    // Always the DEFAULT strategy, since the constructor takes no strategy argument.
    this.strategy = UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    final Thread result =
        delegate.newThread(
            new DispatchRunnable(
                this, runnable, 16,
                false));
    // The counter starts at 0, so a factory named source yields glide-source-thread-0, then
    // glide-source-thread-1; getAndIncrement keeps concurrent calls from sharing a number.
    result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
    return result;
  }
}
