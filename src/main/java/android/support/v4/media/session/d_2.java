package android.support.v4.media.session;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/**
 * Shared steps of the generated hashCode methods: adds a value's hash to the running hash, then
 * scales by the multiplier.
 */
public final class d_2 {
   private d_2() {
   }

   public static int b(int hash, int multiplier, Object value) {
      return (hash + value.hashCode()) * multiplier;
   }

   public static int c(Object value, int hash, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   // Shared tail of the generated toString methods: the last long field, then the closing text.
   public static String t(StringBuilder builder, long value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   // The generated DAOs' one-argument reads: binds the string at its 1-based index, then makes the
   // CancellationSignal the suspending read runs with.
   public static CancellationSignal e(RoomSQLiteQuery query, int index, String value) {
      query.bindString(index, value);
      return new CancellationSignal();
   }

   // Offers the string resource id to a screen's message flow as a TextResource; false when the flow has no room.
   public static boolean B(int id, kotlinx.coroutines.flow.MutableSharedFlow<? super com.melvedor.drarolio.common.TextResource> messages) {
      return messages.tryEmit(new com.melvedor.drarolio.common.TextResource(id, java.util.Collections.emptyList()));
   }
}
