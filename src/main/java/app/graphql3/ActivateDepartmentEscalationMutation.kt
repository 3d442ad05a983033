/*
 * Builds the GraphQL mutation that activates an escalation ladder at a given starting level,
 * optionally tied to a chat, a message and a custom message text. The Apollo runtime calls
 * document() and serializeVariables() to form the request, then uses adapter() to parse the reply
 * into EscalationQueryData. rootField() describes the same response shape as compiled selections
 * rooted at a field named data. The two required variables are always written; the three Optional
 * ones are written only when present.
 */
package app.graphql3

import app.graphql.adapters.EscalationAdapter
import app.graphql.selections5.EscalationSelections3
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class ActivateDepartmentEscalationMutation(
    val escalationLadderId: String,
    val startingLevel: Int,
    val activatedChatId: Optional<String?>,
    val messageId: Optional<Int?>,
    val message: Optional<String?>,
) : Mutation<EscalationQueryData> {
  override fun id(): String = "d36beafd39cbd934d9cd8e15e5c6e093e15d57e3598d95907c8b920a30b0b852"

  override fun name(): String = "activateDepartmentEscalation"

  /**
   * The document renames two variables on their way to the server: $activatedChatId feeds the
   * chatId argument and $message feeds customMessage. The JSON keys written in serializeVariables
   * must therefore match the $ names, not the argument names.
   */
  override fun document(): String =
      "mutation activateDepartmentEscalation(${'$'}escalationLadderId: ID!, ${'$'}startingLevel: Int!, ${'$'}activatedChatId: ID, ${'$'}messageId: Int, ${'$'}message: String) { escalation { __typename ladder(escalationLadderId: ${'$'}escalationLadderId) { __typename activate(startingLevel: ${'$'}startingLevel, chatId: ${'$'}activatedChatId, messageId: ${'$'}messageId, customMessage: ${'$'}message) { __typename id type chat { __typename id type status organizationId } } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(EscalationSelections3.chatFields)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("escalationLadderId")
    StringAdapter.toJson(writer, customScalarAdapters, escalationLadderId)
    writer.name("startingLevel")
    IntAdapter.toJson(writer, customScalarAdapters, startingLevel)
    // Optional variables are only written when present
    if (activatedChatId is Optional.Present) {
      writer.name("activatedChatId")
      // present() unwraps Optional.Present, so Present(null) is sent as an explicit JSON null,
      // while Absent leaves the key out entirely. For example, an Absent chat id, a Present(null)
      // message id and a Present("hi") message produce only messageId:null and message:"hi" beyond
      // the two required keys.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, activatedChatId)
    }
    if (messageId is Optional.Present) {
      writer.name("messageId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, messageId)
    }
    if (message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, message)
    }
  }

  override fun adapter(): Adapter<EscalationQueryData> = EscalationAdapter.obj()
}
