/*
 * Immutable GraphQL value with a __typename and a setStatus list of DelegatedTask entries, equal
 * to another when both fields match.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class SelfSetStatus {
   public final String __typename;

   public final java.util.List<DelegatedTask> setStatus;

   /**
    * Takes a raw ArrayList; its elements must be DelegatedTask for reads through setStatus to
    * succeed without ClassCastException.
    */
   public SelfSetStatus(String __typename, ArrayList setStatus) {
      this.__typename = __typename;
      this.setStatus = setStatus;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelfSetStatus)) {
         return false;
      } else {
         SelfSetStatus that = (SelfSetStatus)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.setStatus.equals(that.setStatus)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Same two fields as equals, so equal instances always hash alike; e.g. "A" with an empty
      // list gives 2016.
      return this.setStatus.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Self(__typename=");
      builder.append(this.__typename);
      builder.append(", setStatus=");
      // Prints "Self(__typename=..., setStatus=" and then the list, with ")" appended through
      // ToStringHelper.
      return ToStringHelper.appendWithSuffix(")", builder, this.setStatus);
   }
}
