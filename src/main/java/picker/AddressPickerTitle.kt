package picker

import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

/**
 * Which of a recipient's addresses the message screen's contact menu offers for each action:
 * texting and calling take phone numbers, paging takes either pager kind (the kinds the page
 * sheet handles).
 */
object AddressPickerTitle {
    val SMS: (Address) -> Boolean = { it.type == AddressType.PHONE }

    val PAGE: (Address) -> Boolean = { it.type == AddressType.PAGER || it.type == AddressType.ALPHANUMERIC_PAGER }

    val PHONE: (Address) -> Boolean = { it.type == AddressType.PHONE }
}
