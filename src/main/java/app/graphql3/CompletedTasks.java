/*
 * Immutable value for the completed-task list of a GraphQL response along with its __typename;
 * equals, hashCode and toString each use both fields.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class CompletedTasks {
   public final String __typename;

   public final java.util.List<Completed> completed;

   /**
    * Stores the passed list reference directly; its elements are expected to be Completed, as the
    * generic field type states.
    */
   public CompletedTasks(String __typename, ArrayList completed) {
      this.__typename = __typename;
      this.completed = completed;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CompletedTasks)) {
         return false;
      } else {
         CompletedTasks that = (CompletedTasks)other;
         // __typename is checked first, and a null __typename in this object throws
         // NullPointerException here.
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.completed.equals(that.completed)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.completed.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is "Tasks", the same prefix AssignedTasks and DelegatedTasks use, so
      // only the field name after __typename tells them apart.
      builder.append("Tasks(__typename=");
      builder.append(this.__typename);
      builder.append(", completed=");
      return ToStringHelper.appendWithSuffix(")", builder, this.completed);
   }
}
