/*
 * Describes the fetchChatById GraphQL query for the Apollo runtime: document() supplies the text,
 * serializeVariables() fills its three $ variables, rootField() gives the matching selections and
 * adapter() parses the reply into ChatDetailsData. The two Boolean flags reach the server only as
 * @include conditions: withEscalation gates the whole escalation block, and withAddresses gates
 * the addresses field inside GeneralUserFields on each member.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatQueryAdapter
import app.graphql.selections5.EscalationSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchChatByIdQuery(
    val chatId: String,
    val withEscalation: Boolean,
    val withAddresses: Boolean
) : Query<ChatDetailsData>{

    /**
     * Must equal the operation name written after query in document().
     */
    override fun name(): String = "fetchChatById"

    /**
     * Apollo can send this id in place of the document text, so it has to be regenerated whenever
     * document() changes.
     */
    override fun id(): String = "052bb9adb034c01ab7f720c05205157986da5b63caa6f86e6bcf515fc75ef790"

    // Operation document
    override fun document(): String = "query fetchChatById(\$chatId: ID!, \$withEscalation: Boolean!, \$withAddresses: Boolean!) { chat(chatId: \$chatId) { __typename ...ChatFieldsWithoutMessages members { __typename ...GeneralUserFields privilege } escalation @include(if: \$withEscalation) { __typename id type state endedBy { __typename ...NamePartsUserFields } endedAt message { __typename id uniqueId message type sender { __typename ...NamePartsUserFields } } escalationLadder { __typename id department { __typename id name } } escalatedUsers { __typename ...EscalatedUserFields } activatedLevel { __typename ...ActivatedLevelFields } } } }  fragment ChatFieldsWithoutMessages on Chat { __typename id title type organizationId image { __typename url } isArchived muted status dateCreated }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }  fragment AddressFragment on Address { __typename id address type access label }  fragment GeneralUserFields on GeneralUser { __typename ...NamePartsWithStatusesFields workStatusProxy { __typename ...NamePartsUserFields } addresses @include(if: \$withAddresses) { __typename ...AddressFragment } }  fragment EscalatedUserFields on EscalatedUser { __typename id user { __typename id } escalatedAt acknowledged acknowledgedAt }  fragment ActivatedLevelFields on ActivatedLevel { __typename id name level currentAttempt nextAttemptAt }"

    // Root "data" field with the response selections
    override fun rootField(): CompiledField {
        // These selections describe the response shape to Apollo's cache and must list the same
        // fields and fragments as document().
        return CompiledField.Builder("data", QueryType.type)
            .selections(EscalationSelections.escalationChatQuery)
            .build()

    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Names must match the $ variables in document(); all three are declared non-null there,
        // so each one is written on every call.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        // Example: withEscalation=false and withAddresses=true write
        // "withEscalation":false,"withAddresses":true, so the reply has no escalation field while
        // member addresses are still returned.
        writer.name("withEscalation")
        BooleanAdapter.toJson(writer, customScalarAdapters, withEscalation)
        writer.name("withAddresses")
        BooleanAdapter.toJson(writer, customScalarAdapters, withAddresses)
    }

    // Response adapter
    override fun adapter(): Adapter<ChatDetailsData> = ChatQueryAdapter.obj(false)
}
