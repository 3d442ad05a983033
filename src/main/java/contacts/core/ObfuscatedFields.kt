package contacts.core

// The contacts library's field sets under the obfuscated names first-commit files import: h_2 is Fields (data rows,
// by group) and d_2 is ContactsFields (the contacts table), each member under the letter its callers use.

object h_2 {
    /** Fields.Name: h the display name, m the given name. */
    object f {
        val h = Fields.Name.DisplayName
        val m = Fields.Name.GivenName
    }

    /** Fields.Phone: h the number. */
    object h {
        val h = Fields.Phone.Number
    }

    /** Fields.Email: f the address. */
    object s {
        val f = Fields.Email.Address
    }
}

object d_2 {
    /** ContactsFields.DisplayNamePrimary. */
    val g = ContactsFields.DisplayNamePrimary
}
