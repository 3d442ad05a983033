/*
 * Describes, for the Apollo runtime, a mutation that starts a password reset for the user named by
 * a UserIdentifier. The response holds the AddressType returned by the nested requestAddress
 * field. ResetPasswordRequestAdapter decodes it into RequestTokenForPasswordResetData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.ResetPasswordRequestAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordAddressSelections
import app.identity.MutationType
import app.identity.UserIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * maskedAddress is typed Optional.Present, unlike the plain String variables elsewhere, and is declared without
 * ! in the mutation.
 */
data class RequestTokenForPasswordResetMutation(val identifier: UserIdentifier, val maskedAddress: Optional.Present<String?>) :
    Mutation<RequestTokenForPasswordResetData>{
    override fun id(): String = "d8001b1612040d618aee0c9148010be3ae6da3a2564036fb535ee909318bcf64"
    override fun name(): String = "requestTokenForPasswordReset"
    /**
     * The identifier is an argument of resetPassword, while maskedAddress is an argument of the
     * nested requestAddress field. The two variables therefore feed different levels of one
     * selection.
     */
    override fun document(): String =
        "mutation requestTokenForPasswordReset(${'$'}identifier: UserIdentifier!, ${'$'}maskedAddress: String) { resetPassword(identifier: ${'$'}identifier) { __typename requestAddress(maskedAddress: ${'$'}maskedAddress) } }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.mutationType).selections(ResetPasswordAddressSelections.resetPasswordSelections).build()


    override fun adapter(): Adapter<RequestTokenForPasswordResetData> =
        ResetPasswordRequestAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("identifier")
        ContactInputAdapter.obj(false).toJson(writer, customScalarAdapters, identifier)
        writer.name("maskedAddress")
        // present() wraps the nullable string adapter so that it unwraps Optional.Present. Because
        // the property can only be Present, the maskedAddress key is always written, and it
        // carries JSON null when the inner value is null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, maskedAddress)
    }
}
