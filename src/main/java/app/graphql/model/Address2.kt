/*
 * Holds one address record for two fragment interfaces. The private access value is reached only
 * through grantAccess, and label only through formatted, so callers of either interface read the
 * same underlying fields.
 */
package app.graphql.model

import app.api.fragment.AddressSyncFields
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

data class Address2 (
    val typename: String,
    override val id: String,
    override val `address`: String,
    override val `type`: AddressType,
    val label: AddressLabel?,
    private val access: AccessType,
    val syncStatus: Boolean,
) : app.api.fragment.Address2, AddressSyncFields {
    override val `grantAccess`: AccessType
        get() = access

    override val formatted: AddressLabel?
        get() = label

    /**
     * Prints the class as Address, and includes the private access value.
     */
    override fun toString(): String =
        "Address(__typename=$typename, id=$id, address=$address, type=$type, label=$label, access=$access, syncStatus=$syncStatus)"
}
