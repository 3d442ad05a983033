/*
 * Serves as Query.Data holding one MeSentInvites; equals and hashCode defer to that value, and
 * toString wraps its text in Data(...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


class MeData4(
    val me: MeSentInvites
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeData4) return false

        if (me != other.me) return false

        return true
    }

    override fun hashCode(): Int {
        return me.hashCode()
    }

    override fun toString(): String {
        return "Data(" +
            "me=$me" +
            ")"
    }
}
