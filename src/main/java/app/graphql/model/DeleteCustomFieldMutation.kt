/*
 * Describes a GraphQL mutation that deletes one profile field, chosen by fieldUniqueId, under
 * selfMutation. The Apollo runtime takes the request text from document(), writes the single id
 * variable with serializeVariables(), and parses the response into SelfMutationData through
 * adapter(). rootField() supplies the selection tree that Apollo uses to read and write the cache.
 */
package app.graphql.model

import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter3
import app.graphql.selections3.ProfileFieldMutations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteCustomFieldMutation(
  val fieldUniqueId: String,
) : Mutation<SelfMutationData> {
  override fun name(): String = "deleteCustomField"

  override fun document(): String = """mutation deleteCustomField(${'$'}fieldUniqueId: ID!) { selfMutation { __typename profileField(id: ${'$'}fieldUniqueId) { __typename deleteField { __typename ... on ProfileField { fieldId } } } } }"""

  override fun adapter(): Adapter<SelfMutationData> = SelfMutationAdapter3.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key is written first and must match the $fieldUniqueId variable in the document;
    // StringAdapter then writes the value.
    writer.name("fieldUniqueId")
    StringAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = fieldUniqueId
    )
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootMutationType.type
  )
      .selections(selections = ProfileFieldMutations.selfMutationSelections)
      .build()

  /**
   * Fixed operation id that Apollo can send in place of the document text.
   */
  override fun id(): String = "469adca1bc7f1d8cc6c458be6d08e22f52e35df0b453b7fa8addca3f10aec428"

  class Data(
    val selfMutation: SelfMutation?,
  ) : Mutation.Data
}
