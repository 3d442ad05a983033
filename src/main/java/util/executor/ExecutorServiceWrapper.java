/*
 * Submission, bulk invocation and lifecycle all go straight to one ThreadPoolExecutor, so shutdown
 * state, queued tasks and thread reuse are those of the delegate. The delegate is public and fixed
 * at construction, so calls made on it directly show up through this wrapper as well.
 */
package util.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ExecutorService that forwards every call to the wrapped ThreadPoolExecutor.
 */
public final class ExecutorServiceWrapper implements ExecutorService {
  /**
   * Static, so one value is shared by all instances; volatile makes each write visible to reads on
   * other threads.
   */
  public static volatile int instanceCount = 0;

  public final ThreadPoolExecutor delegate;

  /**
   * TimeUnit.SECONDS.toMillis(10) gives 10000 milliseconds.
   */
  public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

  public ExecutorServiceWrapper(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // Returns false if the timeout passes before the delegate has terminated after a shutdown.
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    // Blocks until every task finishes; futures come back in the collection's iteration order.
    return delegate.invokeAll(tasks);
  }

  @Override
  public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    // Tasks still unfinished when the timeout runs out are cancelled.
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    // Returns the result of one task that completed without throwing and cancels the rest.
    return delegate.invokeAny(tasks);
  }

  @Override
  public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    // Stops new submissions while already queued tasks still run.
    delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    // Interrupts running tasks and returns the queued ones that never started.
    return delegate.shutdownNow();
  }

  @Override
  public final Future submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    // The returned future yields the given result once the runnable completes.
    return delegate.submit(task, result);
  }

  @Override
  public final Future submit(Callable task) {
    return delegate.submit(task);
  }

  @Override
  public final String toString() {
    // ThreadPoolExecutor's text reports run state, pool size, active threads, and queued and
    // completed task counts.
    return delegate.toString();
  }

}
