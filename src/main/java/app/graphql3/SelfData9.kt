package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


/**
 * Wraps the single self field; equals, hashCode and toString all delegate to it.
 */
class SelfData9(
    val self: SelfSetStatus
) : I_2 {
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
