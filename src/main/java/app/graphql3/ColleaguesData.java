/*
 * Apollo query result data carrying only the colleagues list; equality, hash and printed text all
 * come from that one list.
 */
package app.graphql3;

import text.ToStringHelper;
import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class ColleaguesData implements Query.Data {
   public final java.util.List<ColleagueUser> colleagues;

   /**
    * Keeps the raw ArrayList reference without copying; its elements must be ColleagueUser for
    * typed reads of colleagues to avoid ClassCastException.
    */
   public ColleaguesData(ArrayList colleagues) {
      this.colleagues = colleagues;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ColleaguesData)) {
         return false;
      } else {
         ColleaguesData that = (ColleaguesData)other;
         if(!this.colleagues.equals(that.colleagues)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Equals the list's own hash, e.g. 1 for an empty list per the List contract.
      return this.colleagues.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Data(colleagues=");
      return ToStringHelper.appendWithSuffix(")", builder, this.colleagues);
   }
}
