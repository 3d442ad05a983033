// Stand-in for the unserved vestrel00 contacts-android library: the contact entities read from the device's
// ContactsContract tables (a contact, its raw contacts, and their name, email and phone rows).
package contacts.core.entities

import android.net.Uri

data class Contact(
    val id: Long,
    val displayNamePrimary: String?,
    val hasPhoneNumber: Boolean?,
    val photoThumbnailUri: Uri?,
    val rawContacts: List<RawContact>,
)

data class RawContact(
    val id: Long,
    val contactId: Long,
    val name: Name?,
    val emails: List<Email>,
    val phones: List<Phone>,
)

data class Name(
    val id: Long,
    val rawContactId: Long,
    val contactId: Long,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
)

data class Email(
    val id: Long,
    val rawContactId: Long,
    val contactId: Long,
    val type: Int?,
    val label: String?,
    val address: String?,
)

data class Phone(
    val id: Long,
    val rawContactId: Long,
    val contactId: Long,
    val type: Int?,
    val label: String?,
    val number: String?,
    val normalizedNumber: String?,
)
