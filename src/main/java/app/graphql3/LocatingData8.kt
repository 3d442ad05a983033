/*
 * Serves as Mutation.Data holding one non-null Locating7; equality and hash defer wholly to that
 * object, and toString prints it inside Data(...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


class LocatingData8(
    val locating: Locating7
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocatingData8) return false

        if (locating != other.locating) return false

        return true
    }

    override fun hashCode(): Int {
        return locating.hashCode()
    }

    override fun toString(): String {
        return "Data(" +
            "locating=$locating" +
            ")"
    }
}
