package errors

/** The signed-in user may not reorder these addresses. */
data class AddressOrderForbidden(val message: String = "") : SetAddressOrderError

/** The new order was rejected as invalid, e.g. a wrong number of addresses. */
data class AddressOrderInvalid(val message: String = "") : SetAddressOrderError

/** The new order conflicts with the stored addresses, e.g. an address listed twice. */
data class AddressOrderConflict(val message: String = "") : SetAddressOrderError

/** An address in the new order is not one of the user's (verified) addresses. */
data class AddressOrderNotFound(val message: String = "") : SetAddressOrderError
