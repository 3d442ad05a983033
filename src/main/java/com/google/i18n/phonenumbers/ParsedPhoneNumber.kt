package com.google.i18n.phonenumbers

/** A parsed phone number whose national number is also readable as [k]. */
class ParsedPhoneNumber(parsed: Phonenumber.PhoneNumber) : Phonenumber.PhoneNumber() {

    init {
        mergeFrom(parsed)
    }

    /** The national significant number, without the country code. */
    @JvmField
    val k: Long = parsed.nationalNumber
}
