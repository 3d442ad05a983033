/*
 * Value class with final fields holding a GraphQL __typename and a list of
 * BackupNotificationMethod entries under addBackupNotificationMethod, with equals, hashCode and
 * toString over both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class SelfBackupNotification {
    public final String typeName;
    public final java.util.List<BackupNotificationMethod> addBackupNotificationMethod;

    /**
     * The raw ArrayList is kept by reference, so later changes to it alter equality and hashing.
     */
    public SelfBackupNotification(String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.addBackupNotificationMethod = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfBackupNotification)) {
            return false;
        }
        SelfBackupNotification selfBackupNotification = (SelfBackupNotification) other;
        // Type names must match and the method lists must hold equal entries in the same order;
        // null fields throw.
        return this.typeName.equals(selfBackupNotification.typeName) && this.addBackupNotificationMethod.equals(selfBackupNotification.addBackupNotificationMethod);
    }

    @Override
    public final int hashCode() {
        return this.addBackupNotificationMethod.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Label is Self, shared with SelfInviteAddresses.
        StringBuilder sb = new StringBuilder("Self(__typename=");
        sb.append(this.typeName);
        sb.append(", addBackupNotificationMethod=");
        return ToStringHelper.appendListAndClose(")", sb, this.addBackupNotificationMethod);
    }
}
