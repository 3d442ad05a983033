package app.tips

import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

/**
 * Which of a profile's addresses one of the older profile screen's contact buttons offers: [kind]
 * 9 the phone numbers (the phone button), 10 the pagers (the page button), 11 the email addresses
 * (the email button).
 */
class TipProvider(val kind: Int) : (Address) -> Boolean {
    override fun invoke(address: Address): Boolean = when (kind) {
        9 -> address.type == AddressType.PHONE
        10 -> address.type == AddressType.PAGER || address.type == AddressType.ALPHANUMERIC_PAGER
        else -> address.type == AddressType.EMAIL
    }
}
