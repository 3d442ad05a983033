/*
 * Immutable result of a remove-member response holding a __typename, an id and a list of member
 * summaries. equals checks typename, id, then members, and hashCode combines the same three, so
 * equal objects share a hash.
 */
package app.graphql3;

import text.ToStringHelper;
import android.support.v4.media.session.d_2;

import java.util.ArrayList;

public final class RemoveMember {
   public final String __typename;

   public final String id;

   public final java.util.List<MemberSummary2> members;

   /**
    * The raw ArrayList is assigned to the typed List<MemberSummary2> field without copying or
    * checking its elements.
    */
   public RemoveMember(String __typename, String id, ArrayList members) {
      this.__typename = __typename;
      this.id = id;
      this.members = members;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RemoveMember)) {
         return false;
      } else {
         RemoveMember that = (RemoveMember)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.id.equals(that.id)) {
            // Reached on any difference in the id string, including case or padding.
            return false;
         } else if(!this.members.equals(that.members)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The scaled typename hash, 31 and id go into d_2.b, and the member list's hash is added to
      // its result.
      return this.members.hashCode() + d_2.b(this.__typename.hashCode() * 31, 31, this.id);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RemoveMember(__typename=");
      builder.append(this.__typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", members=");
      return ToStringHelper.appendWithSuffix(")", builder, this.members);
   }
}
