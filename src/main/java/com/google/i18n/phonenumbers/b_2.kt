package com.google.i18n.phonenumbers

/** PhoneNumberUtil under its short names: [c] is the shared instance, [j] parses a number. */
class b_2 private constructor(private val util: PhoneNumberUtil) {

    /**
     * Parses a number written in international form (leading "+"), so no default region is
     * needed. Throws [NumberParseException] when it cannot be parsed.
     */
    fun j(numberToParse: String): ParsedPhoneNumber =
        ParsedPhoneNumber(util.parse(numberToParse, null))

    companion object {
        private val instance: b_2 by lazy { b_2(PhoneNumberUtil.getInstance()) }

        @JvmStatic
        fun c(): b_2 = instance
    }
}
