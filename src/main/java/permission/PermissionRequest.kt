package permission

import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

/**
 * Which of a profile's addresses one of the about tab's contact buttons offers: [kind] 14 the phone
 * numbers (the phone button), 13 the pagers (the page button), 12 the email addresses (the email
 * button).
 */
class PermissionRequest(val kind: Int) : (Address) -> Boolean {
    override fun invoke(address: Address): Boolean = when (kind) {
        14 -> address.type == AddressType.PHONE
        13 -> address.type == AddressType.PAGER || address.type == AddressType.ALPHANUMERIC_PAGER
        else -> address.type == AddressType.EMAIL
    }
}
