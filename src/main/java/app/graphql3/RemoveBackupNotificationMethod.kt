/*
 * Wraps an AddressFragment with the __typename of the object it came from, with value equality,
 * hashing and a toString over both fields.
 */
package app.graphql3

import app.graphql.fragment.AddressFragment

class RemoveBackupNotificationMethod(
    val typename: String,
    val addressFragment: AddressFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveBackupNotificationMethod) return false
        if (typename != other.typename) return false
        if (addressFragment != other.addressFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Hash is typename hash times 31 plus the address fragment hash, matching the fields
        // equals compares.
        result = 31 * result + addressFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoveBackupNotificationMethod(__typename=$typename, addressFragment=$addressFragment)"
    }
}
