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

   public static int combineInt(int value, int hash, int multiplier) {
      return combine(value, hash, multiplier);
   }

   public static int combineLong(int hash, int multiplier, long value) {
      return (hash + Long.hashCode(value)) * multiplier;
   }
}
