/*
 * Describes a GraphQL mutation that changes a password under the self root, taking the old and new
 * password as variables. SelfAdapter5 parses the result into SelfData4, and the document selects
 * only the changePassword field, with no fragments.
 */
package app.graphql3

import app.graphql.adapters.SelfAdapter5
import app.graphql.selections5.ChangePasswordSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangePasswordMutation(
  val oldPassword: String, 
  val newPassword: String
) : Mutation<SelfData4> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = MutationType.type
    )
      .selections(selections = ChangePasswordSelections.selfSelections)
      .build()
  }

  override fun adapter(): Adapter<SelfData4> {
    // obj(false) wraps the adapter as an object adapter without buffering, so fields are read in
    // the order the response gives them.
    return SelfAdapter5.obj(false)
  }

  override fun document(): String {
    return "mutation ChangePassword(\$oldPassword: String!, \$newPassword: String!) { self { __typename changePassword(oldPassword: \$oldPassword, newPassword: \$newPassword) } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are declared String! in document(), so each is always written.
    writer.name("oldPassword")
    StringAdapter.toJson(writer, customScalarAdapters, oldPassword)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, newPassword)
  }

  override fun id(): String = "96756eb45b0c7ed76aa5c78b09e40938351b9fb36dfba7e37313d49c1e959bba"

  override fun name(): String = "ChangePassword"
}
