/*
 * Apollo mutation Data holding a single SelfMutation4. Equality and hashing delegate entirely to
 * that nested object.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation.Data

class UpdateProfileNoteData(
    val selfMutation: SelfMutation4
) : Data {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UpdateProfileNoteData) {
            return false
        }
        return this.selfMutation == other.selfMutation
    }

    override fun hashCode(): Int {
        // Returns the nested hash unchanged, matching equals, which compares only selfMutation.
        return selfMutation.hashCode()
    }

    override fun toString(): String {
        return "Data(selfMutation=" + selfMutation + ")"
    }
}
