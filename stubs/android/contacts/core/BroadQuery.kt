// Stand-in for the unserved vestrel00 contacts-android library: a query matching a search text against any of a
// contact's data, or only its phones or emails (Match).
package contacts.core

import contacts.core.entities.Contact
import contacts.core.util.emails
import contacts.core.util.phones

class BroadQuery internal constructor(private val query: Query) {

    enum class Match { ANY, PHONE, EMAIL }

    private var searchString: String? = null
    private var match = Match.ANY

    fun wherever(searchString: String?): BroadQuery = apply { this.searchString = searchString }

    fun match(match: Match): BroadQuery = apply { this.match = match }

    fun find(): List<Contact> {
        val text = searchString?.trim().orEmpty()
        if (text.isEmpty()) return query.find()
        return query.find().filter { contact ->
            val phone = contact.phones().any { it.number?.contains(text) == true || it.normalizedNumber?.contains(text) == true }
            val email = contact.emails().any { it.address?.contains(text, ignoreCase = true) == true }
            when (match) {
                Match.ANY -> phone || email || contact.displayNamePrimary?.contains(text, ignoreCase = true) == true
                Match.PHONE -> phone
                Match.EMAIL -> email
            }
        }
    }
}
