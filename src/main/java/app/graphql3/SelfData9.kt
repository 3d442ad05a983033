/*
 * Serves as Mutation.Data holding one SelfSetStatus; two instances are equal exactly when those
 * values are equal, and the hash is that value's own hash.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


class SelfData9(
    val self: SelfSetStatus
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfData9) return false

        if (self != other.self) return false

        return true
    }

    override fun hashCode(): Int {
        return self.hashCode()
    }

    override fun toString(): String {
        return "Data(" +
            "self=$self" +
            ")"
    }
}
