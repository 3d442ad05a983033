/*
 * Immutable holder of a GraphQL __typename and its list of templated messages, with equality and
 * hashing over both fields.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class Messages {
   public final String __typename;

   public final java.util.List<TemplatedMessage> messages;

   public Messages(String __typename, java.util.List<TemplatedMessage> messages) {
      this.__typename = __typename;
      this.messages = messages;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Messages)) {
         return false;
      } else {
         Messages that = (Messages)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.messages.equals(that.messages)) {
            // Reached when the lists differ element by element, so equality rests on each
            // TemplatedMessage's own equals.
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Mirrors equals: the typename hash scaled by 31 plus the list hash, e.g. "A" with an empty
      // list gives 2016.
      return this.messages.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Messages(__typename=");
      builder.append(this.__typename);
      builder.append(", messages=");
      // Output looks like "Messages(__typename=..., messages=" followed by the list text and ")".
      return ToStringHelper.appendWithSuffix(")", builder, this.messages);
   }
}
