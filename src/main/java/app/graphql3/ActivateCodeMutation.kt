/*
 * Describes one GraphQL mutation that activates a code under the locating root, sending a team id
 * and a message and reading back the code, the activating user and the chat. document() supplies
 * the query text, serializeVariables() writes the two variables, and adapter() parses the response
 * into LocatingData3.
 */
package app.graphql3

import app.graphql.adapters.LocatingAdapter2
import app.graphql.selections5.ChatDetailSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ActivateCodeMutation(
  val teamId: Int,
  val message: String
) : Mutation<LocatingData3> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = MutationType.type
    )
      .selections(selections = ChatDetailSelections.lockingSelections)
      .build()
  }

  override fun adapter(): Adapter<LocatingData3> {
    return LocatingAdapter2.obj(false)
  }

  /**
   * The Kotlin teamId is passed to the server argument codeId, and the NamePartsUserFields
   * fragment is appended after the operation because activatedBy spreads it.
   */
  override fun document(): String {
    return "mutation ActivateCode(\$teamId: Int!, \$message: String!) { locating { __typename activateCode(codeId: \$teamId, message: \$message) { __typename code { __typename id name } activatedBy { __typename ...NamePartsUserFields } chat { __typename id type status organizationId title } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The names written here must match the $teamId and $message declarations in document(); both
    // are declared non-null, so both are always written.
    writer.name("teamId")
    IntAdapter.toJson(writer, customScalarAdapters, teamId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, message)
  }

  override fun id(): String = "ee59e37cc7aabf75d408cd52127ca313330748f6cd3169a322984cb196231615"

  override fun name(): String = "ActivateCode"
}
