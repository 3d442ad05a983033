/*
 * Immutable record of the current user's sent invites: __typename, id, and a list of SentInvite
 * entries. Equality requires all three to match, with the list compared element by element in
 * order, and hashCode draws on the same three fields so equal instances hash equally.
 */
package app.graphql3;

import text.ToStringHelper;
import android.support.v4.media.session.d_2;

import java.util.ArrayList;

public final class MeSentInvites {
   public final String __typename;

   public final String id;

   public final java.util.List<SentInvite> sentInvites;

   /**
    * No null checks here; a null field surfaces later as NullPointerException from equals or
    * hashCode.
    */
   public MeSentInvites(String __typename, String id, java.util.List<SentInvite> sentInvites) {
      this.__typename = __typename;
      this.id = id;
      this.sentInvites = sentInvites;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MeSentInvites)) {
         return false;
      } else {
         MeSentInvites that = (MeSentInvites)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.id.equals(that.id)) {
            return false;
         } else if(!this.sentInvites.equals(that.sentInvites)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The list hash is added to what d_2.b returns for the scaled typename hash, 31 and the id.
      return this.sentInvites.hashCode() + d_2.b(this.__typename.hashCode() * 31, 31, this.id);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Shares the "Me(" prefix with MeOrganizations; the field name printed after id shows which
      // one it is.
      builder.append("Me(__typename=");
      builder.append(this.__typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", sentInvites=");
      return ToStringHelper.appendWithSuffix(")", builder, this.sentInvites);
   }
}
