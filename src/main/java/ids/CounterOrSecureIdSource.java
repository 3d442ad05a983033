/*
 * Produces long ids either from a per-instance counter (mode 1) or from a SecureRandom. The choice
 * is made once in the constructor and kept in the shared source field, which each later call casts
 * back according to mode.
 */
package ids;

import android.os.Build;

import generators.IdGenerator;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterOrSecureIdSource extends IdGenerator {
  /** 1 uses a counter; any other value builds a secure random source. */
  public final int mode;
  public final Serializable source;

  public CounterOrSecureIdSource(int mode) {
    this.mode = mode;
    this.source = mode == 1 ? new AtomicLong() : init();
  }

  /**
   * Uses getInstanceStrong from API 26 and the default SecureRandom below that. Any failure, such
   * as no strong algorithm, surfaces from the constructor as ExceptionInInitializerError.
   */
  private static SecureRandom init() {
    SecureRandom instance;
    try {
      if (Build.VERSION.SDK_INT < 26) {
        instance = new SecureRandom();
      } else {
        instance = SecureRandom.getInstanceStrong();
      }
    } catch (Throwable e) {
      throw new ExceptionInInitializerError(e);
    }
    return instance;
  }

  @Override
  public final long nextLongId() {
    if (this.mode != 1) {
      SecureRandom random = (SecureRandom)this.source;
      // Example: a draw of Long.MIN_VALUE masks to 0 and is redrawn, while -5 masks to
      // Long.MAX_VALUE - 4.
      long leastSigBits = random.nextLong();

      // draw again until the non-negative part is not zero
      while ((leastSigBits & 0x7fffffffffffffffL) == 0) {
        leastSigBits = random.nextLong();
      }
      return leastSigBits & 0x7fffffffffffffffL;
    }
    // The counter starts at 0, so the first id is 1; past Long.MAX_VALUE it wraps negative.
    return ((AtomicLong)this.source).incrementAndGet();
  }

  @Override
  public Id nextId() {
    if (this.mode != 1) {
      return super.nextId();
    } else {
      return Id64.of(((AtomicLong)this.source).incrementAndGet());
    }
  }
}
