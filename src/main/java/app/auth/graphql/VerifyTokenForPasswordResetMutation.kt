/*
 * Describes, for the Apollo runtime, a mutation that checks a password-reset token for the user
 * named by a UserIdentifier. It encodes the identifier through ContactInputAdapter, the same way
 * as the token-request and new-password mutations. ResetPasswordVerifyAdapter decodes the Boolean
 * verify field into VerifyTokenForPasswordResetData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.ResetPasswordVerifyAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordVerifySelections
import app.identity.MutationType
import app.identity.UserIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class VerifyTokenForPasswordResetMutation(val identifier: UserIdentifier, val token: String) : Mutation<VerifyTokenForPasswordResetData>{
    override fun id(): String = "f256f268332b4304692db27e8105185a1caaa8f0d832be9d63658e0de20a89a9"
    override fun name(): String = "verifyTokenForPasswordReset"
    /**
     * verify sits under resetPassword, as requestAddress and reset do in the sibling mutations, so
     * only the nested field and its arguments differ between them.
     */
    override fun document(): String =
        "mutation verifyTokenForPasswordReset(${'$'}identifier: UserIdentifier!, ${'$'}token: String!) { resetPassword(identifier: ${'$'}identifier) { __typename verify(token: ${'$'}token) } }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.mutationType).selections(ResetPasswordVerifySelections.resetPasswordSelections).build()

    override fun adapter(): Adapter<VerifyTokenForPasswordResetData> =
        ResetPasswordVerifyAdapter.obj(false)

    /**
     * Each written name must match a variable declared in the document. Both are declared with !,
     * so leaving one out leaves a required variable unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("identifier")
        ContactInputAdapter.obj(false).toJson(writer, customScalarAdapters, identifier)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }
}
