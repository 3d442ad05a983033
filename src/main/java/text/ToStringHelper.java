package text;

/**
 * Shared tail of the generated toString methods: appends the last value and the closing text.
 */
public final class ToStringHelper {
   private ToStringHelper() {
   }

   public static String appendWithSuffix(String suffix, StringBuilder builder, Object value) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendListAndClose(String suffix, StringBuilder builder, Object value) {
      return appendWithSuffix(suffix, builder, value);
   }

   public static String appendAndClose(String suffix, StringBuilder builder, Object value) {
      return appendWithSuffix(suffix, builder, value);
   }
}
