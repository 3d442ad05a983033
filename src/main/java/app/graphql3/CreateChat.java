/*
 * Immutable result of a chat-creation response: a __typename, the member list, and the chat's data
 * as a ChatFieldsWithoutMessages fragment. All three fields take part in equals and hashCode, and
 * toString prints each one with StringBuilder.append.
 */
package app.graphql3;

import android.support.v4.media.session.d_2;
import app.graphql.fragment.ChatFieldsWithoutMessages;

import java.util.ArrayList;

public final class CreateChat {
   public final String __typename;

   /**
    * Raw ArrayList, so readers see member elements as untyped Object values.
    */
   public final ArrayList members;

   public final ChatFieldsWithoutMessages chatFieldsWithoutMessages;

   public CreateChat(String __typename, ArrayList members, ChatFieldsWithoutMessages chatFieldsWithoutMessages) {
      this.__typename = __typename;
      this.members = members;
      this.chatFieldsWithoutMessages = chatFieldsWithoutMessages;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreateChat)) {
         return false;
      } else {
         CreateChat that = (CreateChat)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.members.equals(that.members)) {
            return false;
         } else if(!this.chatFieldsWithoutMessages.equals(that.chatFieldsWithoutMessages)) {
            // Reached when the fragments differ by the fragment's own equals, so that class's
            // rules decide this last check.
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Combines all three fields that equals compares: the typename hash times 31 goes with
      // members and 31 into d_2.c, then the fragment's hash is added.
      return this.chatFieldsWithoutMessages.hashCode() + d_2.c(this.members, this.__typename.hashCode() * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CreateChat(__typename=");
      builder.append(this.__typename);
      builder.append(", members=");
      // Unlike most list fields in this package, members is appended with StringBuilder.append,
      // which uses the list's own toString.
      builder.append(this.members);
      builder.append(", chatFieldsWithoutMessages=");
      builder.append(this.chatFieldsWithoutMessages);
      builder.append(")");
      return builder.toString();
   }
}
