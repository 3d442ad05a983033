/*
 * Defines the Apollo mutation that deletes one profile note by id, with its operation id, name,
 * document text, compiled root selections and response adapter. Apollo writes noteId through
 * serializeVariables and parses the reply with SelfMutationAdapter4 into SelfMutationData4. Under
 * selfMutation.note, the document selects a message for each of three error types, or the id of
 * the deleted note.
 */
package app.graphql.model

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.obj
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter4
import app.graphql.selections3.NoteMutations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.adapter.Adapters

data class DeleteProfileNoteMutation(
  val noteId: String
) : Mutation<SelfMutationData4> {
  /**
   * Fixed operation identifier that is returned alongside the document text.
   */
  override fun id(): String {
    return "c2fc375f32ebb0e808f6edded05f0a438857c84ef8e657eed419b1c3c5284834"
  }

  override fun name(): String {
    return "deleteProfileNote"
  }

  /**
   * Builds the compiled root field named data over the root mutation type, with no arguments or
   * conditions; its children come from NoteMutations.selfMutationSelections.
   */
  override fun rootField(): FieldNode {
    val name: String = "data"
    val type: CompiledType = RootMutationType.type;
    val variables: List<CompiledArgument> = emptyList()
    val selections: kotlin.collections.List<FieldNode> = NoteMutations.selfMutationSelections
    return FieldNode.Builder(
  name = name,
  type = type,
).alias(null).arguments(variables).condition(emptyList()).selections(selections).build()
  }

  /**
   * The document declares its variable as $id, so serializeVariables must write the key id, not
   * noteId.
   */
  override fun document(): String {
    return "mutation deleteProfileNote(\$id: ID!) { selfMutation { __typename note(id: \$id) { __typename ... on AccessForbiddenError { message } ... on NoteNotFoundError { message } ... on NoteDeletedError { message } ... on ProfileNoteMutation { deleteNote { __typename id } } } } }"
  }

  override fun adapter(): Adapter<SelfMutationData4> {
    return SelfMutationAdapter4.obj(false)
  }

  /**
   * Writes exactly one variable, and the name call must come before the value so the JSON key and
   * value pair up.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, noteId)
  }

  override fun toString(): String {
    return "DeleteProfileNoteMutation(id=$noteId)"
  }
}
