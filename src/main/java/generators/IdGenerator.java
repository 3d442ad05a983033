package generators;

import ids.Id;
import ids.Id64;

/**
 * Source of ids: each subclass says how the next long is drawn.
 */
public abstract class IdGenerator {

  /** The next id value. */
  public abstract long nextLongId();

  /** The next id, made of one long from nextLongId. */
  public Id nextId() {
    return Id64.of(nextLongId());
  }
}
