/*
 * Immutable schedule value: a __typename, an integer id and a list of role details. equals
 * compares typename, id and roles in that order, and hashCode folds the same fields so it agrees
 * with equals.
 */
package app.graphql3;

import hash.HashCombiner;
import text.ToStringHelper;

import java.util.ArrayList;

public final class Schedule {
   public final String __typename;

   public final int id;

   public final java.util.List<RoleDetails> roles;

   /**
    * Takes id first, before __typename, unlike the field order; the types differ, so swapped
    * arguments fail to compile.
    */
   public Schedule(int id, String __typename, ArrayList roles) {
      this.__typename = __typename;
      this.id = id;
      this.roles = roles;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Schedule)) {
         return false;
      } else {
         Schedule that = (Schedule)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(this.id != that.id) {
            // Reached when the primitive int ids differ, compared with != since int has no equals.
            return false;
         } else if(!this.roles.equals(that.roles)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The typename part is scaled by 31 first, then HashCombiner.combine receives id, that value
      // and 31, and the roles list hash is added to its result.
      int typenameHash = this.__typename.hashCode() * 31;
      return this.roles.hashCode() + HashCombiner.combine(this.id, typenameHash, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Schedule(__typename=");
      builder.append(this.__typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", roles=");
      return ToStringHelper.appendWithSuffix(")", builder, this.roles);
   }
}
