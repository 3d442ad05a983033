/*
 * Immutable value holding a GraphQL __typename and a list of chat summaries, compared and hashed
 * by both fields. Neither field may be null, since equals and hashCode call methods on them
 * directly.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class Chats {
   public final String __typename;

   public final java.util.List<ChatSummary5> chats;

   public Chats(String __typename, java.util.List<ChatSummary5> chats) {
      this.__typename = __typename;
      this.chats = chats;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Chats)) {
         return false;
      } else {
         Chats that = (Chats)other;
         // __typename is checked first, then the chat list; List.equals is order-sensitive, so the
         // same chats in another order make the objects unequal.
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.chats.equals(that.chats)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Uses the same fields as equals, so equal objects hash alike; e.g. "A" with an empty list
      // gives 65 * 31 + 1 = 2016.
      return this.chats.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Chats(__typename=");
      builder.append(this.__typename);
      builder.append(", chats=");
      return ToStringHelper.appendWithSuffix(")", builder, this.chats);
   }
}
