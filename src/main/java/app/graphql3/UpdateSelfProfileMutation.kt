/*
 * Describes a GraphQL mutation that updates the current user's profile from a UserDetails input.
 * UserDetails goes out as the \$details variable. The response is read back through SelfAdapter6
 * into SelfData7, taken from self.updateProfile. It includes the name fields and role.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import adapters.ScalarTypeAdapter
import app.graphql.adapters.SelfAdapter6
import app.graphql.selections5.ProfileUpdateSelections
import app.graphql.types.MutationType
import app.graphql.types.UserDetails
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateSelfProfileMutation(
        val details: UserDetails
    ) : Mutation<SelfData7> {
    /**
     * obj(false) wraps SelfAdapter6 as an object adapter without buffering the response first.
     */
    override fun adapter(): Adapter<SelfData7> = SelfAdapter6.obj(false)
    
    override fun document(): String = DOCUMENT


    companion object {
        
        const val ID: String = "fd966c9c13060af22b483df6bcd81de25c61a0c6b3279270115eb7f0896baa19"
        
        /**
         * The NamePartsUserFields fragment is defined in the same string because the selection
         * spreads it. It adds id, username, firstname and lastname next to role.
         */
        const val DOCUMENT: String = "mutation UpdateSelfProfile(\$details: UserDetails!) { self { __typename updateProfile(details: \$details) { __typename ...NamePartsUserFields role } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }"
        
        const val OPERATION_NAME: String = "UpdateSelfProfile"
    }
    // Root "data" field: name, type, alias, condition, arguments, selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(ProfileUpdateSelections.selfQuery)
        .build()

    /**
     * Writes one pair into a variables object the caller has already opened. details is non-null,
     * in line with the UserDetails! declaration.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("details")
        // The key must match \$details in DOCUMENT, and the input object goes through
        // ScalarTypeAdapter.obj(false) rather than the StringAdapter used for string ids.
        ScalarTypeAdapter.userInput.obj(false).toJson(writer, customScalarAdapters, details)
    }
    
    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME
}
