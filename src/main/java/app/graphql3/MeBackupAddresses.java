/*
 * Value class with final fields holding a GraphQL __typename and a list of
 * BackupNotificationAddress entries, compared, hashed and printed by both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class MeBackupAddresses {
    public final String typeName;
    public final java.util.List<BackupNotificationAddress> backupNotificationAddresses;

    /**
     * Keeps the raw ArrayList reference as the field, so the caller must not change that list
     * afterward if equality and hashing are to stay stable.
     */
    public MeBackupAddresses(String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.backupNotificationAddresses = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeBackupAddresses)) {
            return false;
        }
        MeBackupAddresses meBackupAddresses = (MeBackupAddresses) other;
        return this.typeName.equals(meBackupAddresses.typeName) && this.backupNotificationAddresses.equals(meBackupAddresses.backupNotificationAddresses);
    }

    @Override
    public final int hashCode() {
        return this.backupNotificationAddresses.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label Me rather than the class name.
        StringBuilder sb = new StringBuilder("Me(__typename=");
        sb.append(this.typeName);
        sb.append(", backupNotificationAddresses=");
        return ToStringHelper.appendListAndClose(")", sb, this.backupNotificationAddresses);
    }
}
