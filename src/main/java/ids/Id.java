package ids;

/**
 * Identifier with a fixed-width ASCII form ({@link #asString()}) and an unsigned decimal
 * {@link #toString()}.
 */
public abstract class Id {
  /**
   * Shared id for zero; Id64.of(0) hands back this instance once it is set.
   */
  public static final Id64 zero = Id64.of(0);

  public abstract String asString();
}
