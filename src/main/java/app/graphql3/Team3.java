/*
 * Immutable team value: __typename, integer id, name, a TeamType and the member list. equals
 * compares these five fields in declaration order and returns false at the first mismatch, while
 * hashCode chains the same five fields step by step so equal teams hash the same. toString prints
 * every field, using ToStringHelper for the trailing member list.
 */
package app.graphql3;

import com.melvedor.drarolio.api.v1.auth.type.TeamType;

import hash.HashCombiner;
import text.ToStringHelper;
import android.support.v4.media.session.d_2;

import java.util.ArrayList;

public final class Team3 {
   public final String __typename;

   public final int id;

   public final String name;

   public final TeamType type;

   public final java.util.List<Member> members;

   /**
    * Takes a raw ArrayList for members and stores it without copying.
    */
   public Team3(String __typename, int id, String name, TeamType type, ArrayList members) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.type = type;
      this.members = members;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Team3)) {
         return false;
      } else {
         Team3 that = (Team3)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(this.id != that.id) {
            return false;
         } else if(!this.name.equals(that.name)) {
            return false;
         } else if(this.type != that.type) {
            // Reached when the two type values are different references, since type is compared
            // with != rather than equals.
            return false;
         } else if(!this.members.equals(that.members)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int typenameHash = this.__typename.hashCode() * 31;
      // The scaled typename hash and id go to HashCombiner.combine with 31; that result, 31 and
      // name then go to d_2.b.
      int nameHash = d_2.b(HashCombiner.combine(this.id, typenameHash, 31), 31, this.name);
      // The type hash is added to the running value, the sum is multiplied by 31, and the member
      // list hash is added last, so all five fields reach the result.
      return this.members.hashCode() + (this.type.hashCode() + nameHash) * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Team(__typename=");
      builder.append(this.__typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", members=");
      return ToStringHelper.appendWithSuffix(")", builder, this.members);
   }
}
