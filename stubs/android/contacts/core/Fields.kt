// Stand-in for the unserved vestrel00 contacts-android library: the columns a query can include (data rows, by MIME
// type) or order by (contacts table), and asc to order by one.
package contacts.core

import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts as ContactsTable

open class Field internal constructor(val mimeType: String, val columnName: String)

class ContactsField internal constructor(val columnName: String)

class OrderBy internal constructor(val field: ContactsField, val ascending: Boolean, val ignoreCase: Boolean) {
    internal fun sql(): String =
        field.columnName + (if (ignoreCase) " COLLATE NOCASE" else "") + (if (ascending) " ASC" else " DESC")
}

fun ContactsField.asc(ignoreCase: Boolean = true): OrderBy = OrderBy(this, true, ignoreCase)

object Fields {
    object Name {
        val DisplayName = Field(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, CommonDataKinds.StructuredName.DISPLAY_NAME)
        val GivenName = Field(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, CommonDataKinds.StructuredName.GIVEN_NAME)
        val FamilyName = Field(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, CommonDataKinds.StructuredName.FAMILY_NAME)
    }

    object Email {
        val Address = Field(CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS)
        val Type = Field(CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.TYPE)
        val Label = Field(CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.LABEL)
    }

    object Phone {
        val Number = Field(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.NUMBER)
        val NormalizedNumber = Field(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.NORMALIZED_NUMBER)
        val Type = Field(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.TYPE)
        val Label = Field(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.LABEL)
    }
}

object ContactsFields {
    val Id = ContactsField(ContactsTable._ID)
    val DisplayNamePrimary = ContactsField(ContactsTable.DISPLAY_NAME_PRIMARY)
}
