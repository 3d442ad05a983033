/*
 * Holds one address entry with its type, optional label and access level, and exposes label and
 * access under the Address2 names formatted and grantAccess. Equality, hash and text form all
 * cover the same six constructor values, so two instances built from equal values are
 * interchangeable as map keys.
 */
package app.graphql.model

import app.api.fragment.Address2
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

public class Address5(
    public val typename: String,
    override val id: String,
    override val address: String,
    override val type: AddressType,
    public val label: AddressLabel?,
    public val access: AccessType,
) : Address2 {
    override val grantAccess: AccessType
        get() = access

    /**
     * Returns label unchanged, so an address with no label gives a null formatted value.
     */
    override val formatted: AddressLabel?
        get() = label


    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address5) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (address != other.address) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (access != other.access) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += id.hashCode()
        result *= 31
        result += address.hashCode()
        result *= 31
        result += type.hashCode()
        result *= 31
        // label may be null; Kotlin's hashCode on a null reference yields 0, so an unlabeled
        // address adds 0 at this step.
        result += label.hashCode()
        result *= 31
        result += access.hashCode()
        return result
    }

    public override fun toString(): String = "Address(__typename=${typename}, id=${id}, address=${address}, type=${type}, label=${label}, access=${access})"
}
