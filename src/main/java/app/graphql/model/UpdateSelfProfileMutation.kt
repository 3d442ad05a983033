/*
 * Defines the Apollo updateSelfProfile mutation, which sends one MemberDetails value as the
 * details variable and parses the response into Data2. The client sends document() as the
 * operation text, may use id() as its identifier, describes the selections with rootField()
 * through UpdateProfileSelections.root, and reads the response with adapter(). serializeVariables
 * writes the details variable with a TypeAdapter.
 */
package app.graphql.model

import app.graphql.MemberDetails
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationDataAdapter
import app.graphql.selections3.UpdateProfileSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.obj as c

data class UpdateSelfProfileMutation(val details: MemberDetails) : com.apollographql.apollo3.api.Mutation<app.graphql.model.Data2> {
  override fun name(): String = "updateSelfProfile"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(UpdateProfileSelections.root).build()

  /**
   * Fixed operation id that Apollo can send in place of the full document; it has to stay
   * consistent with document() for the server to match the right operation.
   */
  override fun id(): String = "9628fc2f206947d9d279a96f51ba701b9c9876ab96183d6f9769afcd3e47c498"

  /**
   * The result is either one of several error types, each contributing a message, or a
   * FullOrganizationMember with id, role and the NamePartsUserFields fragment, whose definition is
   * appended to the same string so it resolves.
   */
  override fun document(): String = "mutation updateSelfProfile(\$details: MemberDetails!) { selfMutation { __typename updateProfile(details: \$details) { __typename ... on Error { message } ... on UserNotFoundError { message } ... on AccessForbiddenError { message } ... on CannotModifyDirSyncManagedFields { message } ... on FullOrganizationMember { id ...NamePartsUserFields role } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }"

  /**
   * c aliases Apollo's obj, wrapping the adapter as an object adapter; false leaves it unbuffered.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<app.graphql.model.Data2> = SelfMutationDataAdapter.c(false)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
    // The key has to be written before its value, and it matches the $details variable declared in
    // document().
    writer.name("details")
    TypeAdapter.nameRoleInput.c(false).toJson(writer, customScalarAdapters, details)
  }
}
