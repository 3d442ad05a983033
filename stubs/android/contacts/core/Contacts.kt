// Stand-in for the unserved vestrel00 contacts-android library: reads the device's contacts through the
// ContentResolver (ContactsContract); query() and broadQuery() return the contacts with the included data rows.
package contacts.core

import android.content.Context

class Contacts(context: Context) {
    internal val applicationContext: Context = context.applicationContext ?: context

    fun query(): Query = Query(applicationContext.contentResolver)

    fun broadQuery(): BroadQuery = BroadQuery(query())
}
