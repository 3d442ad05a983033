package display

/** An address a contact can be invited at (an email or a phone number); views carry it as their tag. */
typealias AddressType = com.melvedor.drarolio.common.ContactAddress
