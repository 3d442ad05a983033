/*
 * Immutable holder for delegated tasks returned with a GraphQL __typename, with value-based equals
 * and hashCode over both fields.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class DelegatedTasks {
   public final String __typename;

   public final java.util.List<DelegatedTask> delegated;

   /**
    * Keeps the given list reference; if the caller mutates that list afterwards, equals and
    * hashCode results change with it.
    */
   public DelegatedTasks(String __typename, java.util.List<DelegatedTask> delegated) {
      this.__typename = __typename;
      this.delegated = delegated;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DelegatedTasks)) {
         return false;
      } else {
         DelegatedTasks that = (DelegatedTasks)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.delegated.equals(that.delegated)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Example: typename "A" (65) and a list whose hash is 31 gives 31 + 2015 = 2046.
      return this.delegated.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Tasks(__typename=");
      builder.append(this.__typename);
      builder.append(", delegated=");
      // ToStringHelper.appendWithSuffix receives the builder with the prefix already written and
      // ")" as suffix, and its return value is the final string.
      return ToStringHelper.appendWithSuffix(")", builder, this.delegated);
   }
}
