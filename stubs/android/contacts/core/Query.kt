// Stand-in for the unserved vestrel00 contacts-android library: a contacts query; find() reads the contacts table in the
// requested order, then the name, email and phone data rows (only those whose fields were included, all when none
// was) and groups them by raw contact.
package contacts.core

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts as ContactsTable
import android.provider.ContactsContract.Data
import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Name
import contacts.core.entities.Phone
import contacts.core.entities.RawContact

class Query internal constructor(private val resolver: ContentResolver) {

    private val included = LinkedHashSet<Field>()
    private val order = ArrayList<OrderBy>()

    fun include(vararg fields: Field): Query = apply { included += fields }

    fun orderBy(vararg orderBy: OrderBy): Query = apply { order += orderBy }

    fun find(): List<Contact> {
        try {
            val rows = readDataRows()
            val contacts = ArrayList<Contact>()
            resolver.query(
                ContactsTable.CONTENT_URI,
                arrayOf(
                    ContactsTable._ID,
                    ContactsTable.DISPLAY_NAME_PRIMARY,
                    ContactsTable.HAS_PHONE_NUMBER,
                    ContactsTable.PHOTO_THUMBNAIL_URI,
                ),
                null,
                null,
                order.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.sql() },
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getLong(0)
                    contacts += Contact(
                        id = id,
                        displayNamePrimary = c.getString(1),
                        hasPhoneNumber = if (c.isNull(2)) null else c.getInt(2) != 0,
                        photoThumbnailUri = c.getString(3)?.let(Uri::parse),
                        rawContacts = rows[id].orEmpty().values.map { it.build() },
                    )
                }
            }
            return contacts
        } catch (e: SecurityException) {
            throw ContactsException("Reading contacts is not permitted", e)
        }
    }

    private class RawRows(val id: Long, val contactId: Long) {
        var name: Name? = null
        val emails = ArrayList<Email>()
        val phones = ArrayList<Phone>()

        fun build() = RawContact(id, contactId, name, emails, phones)
    }

    /** Data rows by contact id, then raw contact id. */
    private fun readDataRows(): Map<Long, Map<Long, RawRows>> {
        val mimeTypes = if (included.isEmpty()) {
            listOf(
                CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            )
        } else {
            included.map { it.mimeType }.distinct()
        }
        val result = HashMap<Long, LinkedHashMap<Long, RawRows>>()
        resolver.query(
            Data.CONTENT_URI,
            arrayOf(Data._ID, Data.RAW_CONTACT_ID, Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4),
            Data.MIMETYPE + " IN (" + mimeTypes.joinToString(",") { "?" } + ")",
            mimeTypes.toTypedArray(),
            Data.RAW_CONTACT_ID + " ASC, " + Data._ID + " ASC",
        )?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val rawId = c.getLong(1)
                val contactId = c.getLong(2)
                val raw = result.getOrPut(contactId) { LinkedHashMap() }.getOrPut(rawId) { RawRows(rawId, contactId) }
                val type = if (c.isNull(5)) null else c.getInt(5)
                when (c.getString(3)) {
                    // DATA1 display name, DATA2 given name, DATA3 family name
                    CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE ->
                        raw.name = Name(id, rawId, contactId, c.getString(4), c.getString(5), c.getString(6))
                    // DATA1 address, DATA2 type, DATA3 label
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                        raw.emails += Email(id, rawId, contactId, type, c.getString(6), c.getString(4))
                    // DATA1 number, DATA2 type, DATA3 label, DATA4 normalized number
                    CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                        raw.phones += Phone(id, rawId, contactId, type, c.getString(6), c.getString(4), c.getString(7))
                }
            }
        }
        return result
    }
}
