/*
 * Apollo query result data holding colleagues in a raw ArrayList field, so callers get elements as
 * Object and must cast them.
 */
package app.graphql3;

import text.ToStringHelper;
import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class ColleaguesResult implements Query.Data {
   public final ArrayList colleagues;

   public ColleaguesResult(ArrayList colleagues) {
      this.colleagues = colleagues;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ColleaguesResult)) {
         return false;
      } else {
         ColleaguesResult that = (ColleaguesResult)other;
         // Equality depends only on list contents and order, so two distinct results built from
         // equal lists are equal.
         if(!this.colleagues.equals(that.colleagues)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.colleagues.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces exactly the text ColleaguesData produces for the same list, so logs cannot tell
      // the two types apart.
      builder.append("Data(colleagues=");
      return ToStringHelper.appendWithSuffix(")", builder, this.colleagues);
   }
}
