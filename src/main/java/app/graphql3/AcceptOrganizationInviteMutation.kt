/*
 * Describes the AcceptOrganizationInvite mutation for an Apollo client. It holds the single
 * inviteId variable, the operation text and id, the response selections, and the adapter that
 * parses the reply into SelfData8. serializeVariables writes the variables object, and adapter()
 * reads the "data" payload back.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter


import app.graphql.adapters.SelfAdapter3
import app.graphql.selections5.AcceptInviteSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptOrganizationInviteMutation(
    val inviteId: Int
) : Mutation<SelfData8>{
    override fun id(): String = ID

    override fun name(): String = "AcceptOrganizationInvite"

    // Operation document sent to the server
    override fun document(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(AcceptInviteSelections.selfSelections)
        .build()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $inviteId name declared in QUERY_DOCUMENT, and IntAdapter writes
        // the value as a JSON number.
        writer.name("inviteId")
        IntAdapter.toJson(writer, customScalarAdapters, inviteId)
    }

    // Response adapter
    override fun adapter(): Adapter<SelfData8> = SelfAdapter3.obj(false) as Adapter<SelfData8>

    companion object {
        // Opaque operation identifier returned by id().
        const val ID: String = "9c6bd6ecfaab103d76e2bff976f67e3cbd78f2bac05168613a3f52fe28a1f31c"

        // acceptOrganizationInvite is nested under self and spreads OrganizationFields, whose
        // definition is appended so the document defines every fragment it uses; the backslash
        // escapes keep Kotlin from reading $inviteId as a template.
        const val QUERY_DOCUMENT: String = "mutation AcceptOrganizationInvite(\$inviteId: Int!) { self { __typename acceptOrganizationInvite(inviteId: \$inviteId) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"
    }
}
