/*
 * Immutable GraphQL value pairing a __typename with the list of RemoveBackupNotificationMethod
 * entries in the response. equals needs both fields to match, with the list in the same order, and
 * hashCode is built from the same two fields.
 */
package app.graphql3;

import text.ToStringHelper;

import java.util.ArrayList;

public final class SelfRemoveBackupNotificationMethod {
   public final String __typename;

   public final java.util.List<RemoveBackupNotificationMethod> removeBackupNotificationMethod;

   /**
    * The list reference is kept as passed, so two objects built from one list stay equal even if
    * that list later changes.
    */
   public SelfRemoveBackupNotificationMethod(String __typename, java.util.List<RemoveBackupNotificationMethod> removeBackupNotificationMethod) {
      this.__typename = __typename;
      this.removeBackupNotificationMethod = removeBackupNotificationMethod;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelfRemoveBackupNotificationMethod)) {
         return false;
      } else {
         SelfRemoveBackupNotificationMethod that = (SelfRemoveBackupNotificationMethod)other;
         if(!this.__typename.equals(that.__typename)) {
            return false;
         } else if(!this.removeBackupNotificationMethod.equals(that.removeBackupNotificationMethod)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Example: typename "A" (hash 65) and an empty list give 1 + 2015 = 2016.
      return this.removeBackupNotificationMethod.hashCode() + this.__typename.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Labelled "Self(" like SelfSetStatus; the field name after __typename separates them in
      // output.
      builder.append("Self(__typename=");
      builder.append(this.__typename);
      builder.append(", removeBackupNotificationMethod=");
      return ToStringHelper.appendWithSuffix(")", builder, this.removeBackupNotificationMethod);
   }
}
