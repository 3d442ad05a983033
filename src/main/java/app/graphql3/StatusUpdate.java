/*
 * Immutable status result holding a __typename, a list of UserStatusField values for the reset
 * fields, and a NamePartsWithStatusesFields fragment. Equality checks the three fields in that
 * order and stops at the first difference; hashCode draws on the same three, and toString writes
 * each through StringBuilder.append.
 */
package app.graphql3;

import android.support.v4.media.session.d_2;
import app.graphql.fragment.NamePartsWithStatusesFields;

import java.util.ArrayList;

public final class StatusUpdate {
   public final String __typename;

   /**
    * Typed as a List of UserStatusField, but filled from a raw ArrayList in the constructor, so
    * element types are unchecked there.
    */
   public final java.util.List<com.melvedor.drarolio.api.v1.auth.type.UserStatusField> statusResetFields;

   public final NamePartsWithStatusesFields namePartsWithStatusesFields;

   public StatusUpdate(String __typename, ArrayList statusResetFields, NamePartsWithStatusesFields namePartsWithStatusesFields) {
      this.__typename = __typename;
      this.statusResetFields = statusResetFields;
      this.namePartsWithStatusesFields = namePartsWithStatusesFields;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StatusUpdate)) {
         return false;
      } else {
         StatusUpdate that = (StatusUpdate)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.statusResetFields.equals(that.statusResetFields)) {
            return false;
         } else if(!this.namePartsWithStatusesFields.equals(that.namePartsWithStatusesFields)) {
            // Reached when the fragments differ by the fragment's own equals.
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The typename hash times 31 and the status list go to d_2.c with 31, and the fragment's
      // hash is added; all three fields are used, matching equals.
      return this.namePartsWithStatusesFields.hashCode() + d_2.c(this.statusResetFields, this.__typename.hashCode() * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Status(__typename=");
      builder.append(this.__typename);
      builder.append(", statusResetFields=");
      // The list is appended directly, so each element's own toString output appears as is.
      builder.append(this.statusResetFields);
      builder.append(", namePartsWithStatusesFields=");
      builder.append(this.namePartsWithStatusesFields);
      builder.append(")");
      return builder.toString();
   }
}
