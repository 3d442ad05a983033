package app.identity

/** The public schema's Address object type, under the name the Kotlin selection files use. */
typealias AddressType = AddressType2
