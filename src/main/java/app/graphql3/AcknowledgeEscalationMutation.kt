/*
 * Describes the acknowledgeEscalation GraphQL mutation for one activated escalation, identified by
 * an integer. Apollo sends the text from document() with the single variable written by
 * serializeVariables, then parses the reply into EscalationData2 with the adapter from adapter().
 * rootField() describes the same selection tree for Apollo's normalized cache. As a data class,
 * two instances with the same activatedEscalationId are equal.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.EscalationAdapter7
import app.graphql.selections5.EscalationSelections2
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcknowledgeEscalationMutation(val activatedEscalationId: Int) : Mutation<EscalationData2>{
    /**
     * Wraps the response adapter as an unbuffered object adapter for the top-level data object.
     */
    override fun adapter(): Adapter<EscalationData2> = EscalationAdapter7.obj(false)

    /**
     * The root is named data and typed as the Mutation type, with the escalation selections below
     * it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(EscalationSelections2.escalationRootSelections).build()

    /**
     * Fixed operation identifier; Apollo can send it instead of the full document.
     */
    override fun id(): String = "7b6f773d3e97c92a635929742ac36e8e720e10648432a486fa52ea637dbba81c"

    override fun name(): String = "acknowledgeEscalation"

    /**
     * Writes only a name/value pair, so the writer must already be inside a JSON object; for id 42
     * this adds "activatedEscalationId":42.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("activatedEscalationId")
        IntAdapter.toJson(writer, customScalarAdapters, this.activatedEscalationId)
    }

    /**
     * The three fragment definitions are included because the selection spreads them, and GraphQL
     * rejects a document that uses an undefined fragment.
     */
    override fun document(): String = "mutation acknowledgeEscalation(\$activatedEscalationId: Int!) { escalation { __typename activated(activatedEscalationId: \$activatedEscalationId) { __typename acknowledge { __typename id type state endedBy { __typename ...NamePartsUserFields } endedAt message { __typename id uniqueId message type sender { __typename ...NamePartsUserFields } } escalationLadder { __typename id department { __typename id name } } escalatedUsers { __typename ...EscalatedUserFields } activatedLevel { __typename ...ActivatedLevelFields } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment EscalatedUserFields on EscalatedUser { __typename id user { __typename id } escalatedAt acknowledged acknowledgedAt }  fragment ActivatedLevelFields on ActivatedLevel { __typename id name level currentAttempt nextAttemptAt }"
}
