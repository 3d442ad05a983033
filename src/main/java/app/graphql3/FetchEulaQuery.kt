package app.graphql3

import app.graphql.adapters.MeQueryAdapter2
import app.graphql.selections5.CurrentUserSelections
import app.graphql.types.QueryType
import B1.f_2
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

class FetchEulaQuery : S_2 {
    override fun id(): String = "60c355e1a08c9878d9b8811b4bed9f44fd511b4058fe8b8faf70ebd15623a5dd"

    /**
     * The operation name matches the one declared in the document returned by c().
     */
    override fun name(): String = "FetchEula"

    // Operation document sent to the server
    override fun c(): String = "query FetchEula { me { __typename id eulaStatus } }"

    // Root "data" field with its selections
    override fun a(): l_2 = l_2(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        CurrentUserSelections.root
    )

    // Unbuffered response adapter
    override fun b() = c_2.c(MeQueryAdapter2, false)

    // Writes the operation variables; this query has none
    override fun d(writer: f_2, customScalarAdapters: u_2) {

    }

    /**
     * This query has no variables, so any two instances are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
