/*
 * Immutable holder pairing a GraphQL __typename with the list of tasks assigned to the user, with
 * value equality over both fields. equals and hashCode read the same two fields, so equal
 * instances hash alike, and both throw NullPointerException if either field is null.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class AssignedTasks {
   public final String __typename;

   public final java.util.List<AssignedToMe> assignedToMe;

   /**
    * The raw ArrayList is stored as passed, without copying, so later changes to that list show
    * through assignedToMe.
    */
   public AssignedTasks(String __typename, ArrayList assignedToMe) {
      this.__typename = __typename;
      this.assignedToMe = assignedToMe;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AssignedTasks)) {
         return false;
      } else {
         AssignedTasks that = (AssignedTasks)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.assignedToMe.equals(that.assignedToMe)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Example: __typename "A" (hash 65) with an empty list (hash 1 by the List contract) gives 1
      // + 65 * 31 = 2016.
      return this.assignedToMe.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Tasks(__typename=");
      builder.append(this.__typename);
      builder.append(", assignedToMe=");
      // Prints with the label "Tasks" rather than the class name; ToStringHelper gets the builder
      // holding the prefix and ")" as the closing suffix.
      return ToStringHelper.appendWithSuffix(")", builder, this.assignedToMe);
   }
}
