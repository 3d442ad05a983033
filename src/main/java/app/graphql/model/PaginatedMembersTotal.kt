/*
 * Carries an optional total result count for a paginated member query as a CountResult. Equality
 * and hashing use the typename and the count.
 */
package app.graphql.model

class PaginatedMembersTotal(
    val typename: String,
    val totalResultsCount: Int?
) : CountResult {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PaginatedMembersTotal) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        return this.totalResultsCount == other.totalResultsCount
    }

    override fun hashCode(): Int {
        // A null count hashes as 0. For example, typename "T" with count null hashes to
        // "T".hashCode() * 31.
        return (typename.hashCode() * 31) + (totalResultsCount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PaginatedUsersInScopesPaginatedMembersInScopes(__typename=" + typename + ", totalResultsCount=" + totalResultsCount + ")"
    }
}
