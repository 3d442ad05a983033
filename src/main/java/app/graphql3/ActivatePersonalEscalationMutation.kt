/*
 * Describes the activatePersonalEscalation mutation to the Apollo runtime. It holds the four
 * variables and supplies the GraphQL text to send. serializeVariables writes those variables as
 * JSON when the request is built. adapter() and rootField() let the runtime parse the escalation
 * reply into EscalationData. The class holds no state beyond its constructor values.
 */
package app.graphql3

import app.graphql.adapters.EscalationAdapter2
import com.apollographql.apollo3.api.Optional
import app.graphql.selections5.PersonalEscalationSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter.Adapters

data class ActivatePersonalEscalationMutation(
    val userId: String,
    val activatedChatId: String,
    val messageId: Int,
    val message: Optional<String?>
) :
    Mutation<EscalationData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(PersonalEscalationSelections.escalationSelections).build()
    override fun adapter(): Adapter<EscalationData> = EscalationAdapter2.instance.obj()
    /**
     * The Kotlin names differ from the server arguments: activatedChatId is passed as chatId and
     * message as customMessage. The variable keys written in serializeVariables have to match the
     * $ names declared here.
     */
    override fun document(): String =
        "mutation activatePersonalEscalation(\$userId: ID!, \$activatedChatId: ID!, \$messageId: Int!, \$message: String) { escalation { __typename activatePersonalEscalation(userId: \$userId, chatId: \$activatedChatId, messageId: \$messageId, customMessage: \$message) { __typename id type chat { __typename id type status organizationId } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("activatedChatId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, activatedChatId)
        writer.name("messageId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, messageId)
        // the custom message is only written when a value was given
        if (message is Optional.Present) {
            writer.name("message")
            // Present(null) writes an explicit JSON null. Absent leaves the key out, so the server
            // receives no message variable at all.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, message)
        }
    }

    override fun id(): String = "3db6b1d52e6f27a7790c2364c19c7a8da11a767936ac1ce1ee48afc7f7dc85c7"
    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "activatePersonalEscalation"
}
