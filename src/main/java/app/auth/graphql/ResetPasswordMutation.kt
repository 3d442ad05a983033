/*
 * Describes, for the Apollo runtime, a mutation that sets a new password for the user named by a
 * UserIdentifier, given a reset token. serializeVariables writes the identifier, token and
 * newPassword variables. ResetPasswordResetAdapter decodes the Boolean reset result into
 * ResetPasswordData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.ResetPasswordResetAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordSelections
import app.identity.MutationType
import app.identity.UserIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ResetPasswordMutation(val identifier: UserIdentifier, val token: String, val newPassword: String) : Mutation<ResetPasswordData>{
    override fun id(): String = "eb2884df83c22f01d2cd99078707099cd61800d2930cc0440e2a95cde541932a"
    override fun name(): String = "resetPassword"
    /**
     * Here the dollar signs are escaped as \$ rather than ${'$'}, and both forms give a literal $
     * in the string. The newPassword variable reaches the server's reset field as its password
     * argument.
     */
    override fun document(): String =
        "mutation resetPassword(\$identifier: UserIdentifier!, \$token: String!, \$newPassword: String!) { resetPassword(identifier: \$identifier) { __typename reset(token: \$token, password: \$newPassword) } }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.mutationType).selections(ResetPasswordSelections.resetPasswordField).build()

    override fun adapter(): Adapter<ResetPasswordData> =
        ResetPasswordResetAdapter.obj(false)

    /**
     * All three names must match the document's variables, and all three are declared with !
     * there. An omitted or misspelled one leaves a required variable unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("identifier")
        ContactInputAdapter.obj(false).toJson(writer, customScalarAdapters, identifier)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("newPassword")
        StringAdapter.toJson(writer, customScalarAdapters, newPassword)
    }
}
