package app.graphql3

import app.graphql.adapters.SelfQueryAdapter
import app.graphql.selections5.ProfilePicSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * imageId is a non-null Int to match $imageId: Int! in the document, so d always writes it.
 */
class UpdateSelfProfilePictureMutation(
    val imageId: Int
) : J_2 {
    override fun id(): String {
        return "3fea016a7ca01e579a56a138f4adff65ec4e913111cdf9c02262d90e2e889fd4"
    }

    override fun name(): String {
        return "UpdateSelfProfilePicture"
    }

    // Operation document
    override fun c(): String {
        return "mutation UpdateSelfProfilePicture(\$imageId: Int!) { self { __typename updateProfilePicture(imageId: \$imageId) { __typename id profilePic { __typename url } } } }"
    }

    // Root field of the response
    override fun a(): l_2 = l_2("data", MutationType.type, null,
        emptyList(), emptyList(), ProfilePicSelections.selfPicQuery)

    // Writes the variables
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // This key must stay identical to the $imageId variable name in c().
        writer.u0("imageId")
        c_2.b.A(writer, customScalarAdapters, imageId)
    }

    // Response adapter
    override fun b(): Bd.f_2 {
        // Parsed with SelfQueryAdapter, matching the self root field selected by the document.
        return c_2.c(SelfQueryAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSelfProfilePictureMutation) return false

        if (imageId != other.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        return imageId.hashCode()
    }

    override fun toString(): String = "UpdateSelfProfilePictureMutation(imageId=$imageId)"
}
