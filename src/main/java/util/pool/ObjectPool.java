/*
 * Holds a static ThreadLocal slot shared by every instance, plus its own LinkedList and a
 * CopyOnWriteArrayList of listeners.
 */
package util.pool;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObjectPool {

  public static final ThreadLocal threadState = new ThreadLocal();

  public final LinkedList pool = new LinkedList();
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

}
