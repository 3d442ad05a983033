package hashing;

/**
 * Shared step of the generated hashCode methods: adds an int field to the running hash, then
 * scales by the multiplier.
 */
public final class HashCombiner {
   private HashCombiner() {
   }

   public static int combine(int value, int hash, int multiplier) {
      return (hash + Integer.hashCode(value)) * multiplier;
   }
}
