/*
 * Immutable view of the current user's organizations: the __typename, the user's id and a list of
 * OrganizationFields fragments. equals compares the three fields in declaration order and stops at
 * the first mismatch, while hashCode folds the same three so equal objects hash alike. toString
 * labels the output "Me".
 */
package app.graphql3;

import text.ToStringHelper;
import android.support.v4.media.session.d_2;

import java.util.ArrayList;

public final class MeOrganizations {
   public final String __typename;

   public final String id;

   /**
    * The field is a typed ArrayList, but the constructor accepts a raw one, so element types are
    * not checked on the way in.
    */
   public final ArrayList<app.graphql.fragment.OrganizationFields> organizations;

   public MeOrganizations(String __typename, String id, ArrayList organizations) {
      this.__typename = __typename;
      this.id = id;
      this.organizations = organizations;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MeOrganizations)) {
         return false;
      } else {
         MeOrganizations that = (MeOrganizations)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.id.equals(that.id)) {
            // Reached when the ids differ as strings, so "7" and "07" count as different.
            return false;
         } else if(!this.organizations.equals(that.organizations)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The typename hash times 31 and the id go through d_2.b with factor 31, and the
      // organization list's hash is added on top.
      return this.organizations.hashCode() + d_2.b(this.__typename.hashCode() * 31, 31, this.id);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Me(__typename=");
      builder.append(this.__typename);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", organizations=");
      return ToStringHelper.appendWithSuffix(")", builder, this.organizations);
   }
}
