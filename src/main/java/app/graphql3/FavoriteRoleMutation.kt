package app.graphql3

import app.graphql.adapters.LocatingWrapperAdapter
import app.graphql.selections5.FavouriteSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * roleId is a non-null Int to match $roleId: Int! in the document, so d writes it unconditionally.
 */
class FavoriteRoleMutation(
    val roleId: Int
) : J_2 {
    override fun id(): String {
        return "999bed9d00e4b3d3cb34ab044f5d952a16a08e3b894a2abc4bd8340dfa4e7308"
    }

    override fun name(): String {
        return "FavoriteRole"
    }

    // Operation document
    override fun c(): String {
        // favourite has no selection set, so it returns a scalar or enum value rather than an
        // object.
        return "mutation FavoriteRole(\$roleId: Int!) { locating { __typename favourite(roleId: \$roleId) } }"
    }

    // Root field of the response
    override fun a(): l_2 = l_2("data", MutationType.type, null,
        emptyList(), emptyList(), FavouriteSelections.locatingSelections)

    // Writes the variables
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // This key must equal the $roleId variable name in c().
        writer.u0("roleId")
        c_2.b.A(writer, customScalarAdapters, roleId)
    }

    // Response adapter
    override fun b(): Bd.f_2 {
        return c_2.c(LocatingWrapperAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteRoleMutation) return false

        if (roleId != other.roleId) return false

        return true
    }

    override fun hashCode(): Int {
        return roleId.hashCode()
    }

    override fun toString(): String = "FavoriteRoleMutation(roleId=$roleId)"
}
