/*
 * Immutable GraphQL value holding message templates with their __typename; two instances are equal
 * when both the typename and the ordered template list match.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class MessageTemplates4 {
   public final String __typename;

   public final java.util.List<Template7> templates;

   /**
    * Stores the list as given; an empty list works, while a null field makes equals and hashCode
    * throw.
    */
   public MessageTemplates4(String __typename, java.util.List<Template7> templates) {
      this.__typename = __typename;
      this.templates = templates;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MessageTemplates4)) {
         return false;
      } else {
         MessageTemplates4 that = (MessageTemplates4)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.templates.equals(that.templates)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // With typename "A" (65) and an empty list (1): 1 + 65 * 31 = 2016.
      return this.templates.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as "MessageTemplates(" without the trailing 4 of the class name.
      builder.append("MessageTemplates(__typename=");
      builder.append(this.__typename);
      builder.append(", templates=");
      return ToStringHelper.appendWithSuffix(")", builder, this.templates);
   }
}
