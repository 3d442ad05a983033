/*
 * Supplies random long ids from the calling thread's ThreadLocalRandom, with no state shared
 * between threads.
 */
package ids;

import generators.IdGenerator;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalIdSource extends IdGenerator {
  /**
   * The exclusive upper bound keeps the +1 from overflowing.
   */
  @Override
  public final long nextLongId() {
    // returned numbers are in [1, Long.MAX_VALUE]
    return ThreadLocalRandom.current().nextLong(0, Long.MAX_VALUE) + 1;
  }
}
