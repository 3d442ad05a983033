package phonecontacts

import app.models.PhoneContactItem
import contacts.core.entities.Contact
import contacts.core.util.emails
import contacts.core.util.phones
import serialization.Json

/**
 * The invite list's item for a device contact: its id, display name (empty when it has none), first email address
 * else first phone number (empty with neither), and photo thumbnail.
 */
@Suppress("UNUSED_PARAMETER")
fun PhoneContact(contact: Contact, json: Json): PhoneContactItem =
    PhoneContactItem(
        contact.id,
        contact.displayNamePrimary ?: "",
        contact.emails().firstNotNullOfOrNull { it.address } ?: contact.phones().firstNotNullOfOrNull { it.number } ?: "",
        contact.photoThumbnailUri,
    )
