// Stand-in for the unserved vestrel00 contacts-android library: the emails and phones of all of a contact's raw contacts.
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Phone

fun Contact.emails(): Sequence<Email> = rawContacts.asSequence().flatMap { it.emails.asSequence() }

fun Contact.phones(): Sequence<Phone> = rawContacts.asSequence().flatMap { it.phones.asSequence() }
