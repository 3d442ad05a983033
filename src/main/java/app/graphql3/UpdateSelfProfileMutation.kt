package app.graphql3

import app.graphql.adapters.SelfAdapter6
import app.graphql.selections5.ProfileUpdateSelections
import adapters.ScalarTypeAdapter
import app.graphql.types.MutationType
import app.graphql.types.UserDetails
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Sends the whole UserDetails input as one non-null variable and reads back the name parts and
 * role.
 */
data class UpdateSelfProfileMutation(
        val details: UserDetails
    ) : J_2<Self3> {
    override fun b(): Bd.f_2<Self3> = c_2.c(SelfAdapter6, false)
    
    override fun c(): String = DOCUMENT


    companion object {
        
        const val ID: String = "fd966c9c13060af22b483df6bcd81de25c61a0c6b3279270115eb7f0896baa19"
        
        const val DOCUMENT: String = "mutation UpdateSelfProfile(\$details: UserDetails!) { self { __typename updateProfile(details: \$details) { __typename ...NamePartsUserFields role } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }"
        
        const val OPERATION_NAME: String = "UpdateSelfProfile"
    }
    // Root "data" field: name, type, alias, condition, arguments, selections
    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        ProfileUpdateSelections.root
    )

    override fun d(
        writer: B1.f_2,
        customScalarAdapters: u_2
    ) {
        writer.u0("details")
        // The key must match \$details in DOCUMENT, and the input object goes through
        // c_2.c(ScalarTypeAdapter, false) rather than the c_2.a used for string ids.
        c_2.c(ScalarTypeAdapter, false).A(writer, customScalarAdapters, details)
    }
    
    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME
}
