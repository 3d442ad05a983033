package app.graphql3

import app.graphql.adapters.AcceptEulaAdapter
import app.graphql.selections5.AcceptEulaSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

class AcceptEulaMutation : J_2 {

    override fun id(): String = "1472d9fb8a34e90a9149d364e6710fca8f039be3f378537afcd61e1f0cf84f6d"

    override fun name(): String = "AcceptEula"

    /**
     * The document declares no variables, so every instance sends the identical request.
     */
    override fun c(): String = """mutation AcceptEula { user { __typename acceptEula } }"""

    override fun b(): Bd.f_2 = c_2.c(AcceptEulaAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // AcceptEula has no variables
    }

    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        AcceptEulaSelections.userQuerySelections
    )

    /**
     * There are no fields, so all instances compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
