/*
 * Holds the data object of a locating query result and hands equality, hashing and printing to its
 * single LocatingSites2 value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

class LocatingData10(
    val locating: LocatingSites2
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocatingData10) return false
        if (locating != other.locating) return false
        return true
    }

    override fun hashCode(): Int {
        return locating.hashCode()
    }

    override fun toString(): String {
        return "Data(locating=$locating)"
    }
}
