/*
 * Apollo query that loads one active escalation of the current user by its integer id, with its
 * ladder, levels, members, escalated users and activated levels. The client writes the single id
 * variable through serializeVariables and sends either document() or the id() string. It decodes
 * the reply with adapter() into MeData5. rootField gives the compiled selection tree, which the
 * normalized cache walks when it stores or reads the result. Because the class is a data class,
 * two instances built with the same id compare equal.
 */
package app.graphql3

import app.graphql.adapters.MeAdapter2
import app.graphql.selections5.EscalationQuerySelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class FetchActiveEscalationByIdQuery(val id: Int) :
    Query<MeData5> {
  /**
   * Operation id that Apollo sends in place of the full document when persisted queries are used;
   * it must stay in step with document().
   */
  override fun id(): String = "c4882fad357dc166d0473b14f74398e3b1928cc73e93ce0577fd333af801cbb4"

  override fun name(): String = "FetchActiveEscalationById"

  /**
   * Every fragment spread in the selection is appended after the operation, so the text is
   * complete on its own. A field changed here must also be changed in the selections and in
   * MeAdapter2, because the reply is parsed by them and not by this string.
   */
  override fun document(): String =
      "query FetchActiveEscalationById(\$id: Int!) { me { __typename activeEscalation(activeEscalationId: \$id) { __typename id type state startingLevel activatedBy { __typename id } endedBy { __typename ...NamePartsUserFields } endedAt message { __typename id uniqueId message type sender { __typename ...NamePartsUserFields } } chat { __typename ...ChatFieldsWithoutMessages } escalationLadder { __typename id department { __typename id name } escalationLevels { __typename id level escalationMembers { __typename ...EscalationMemberFields } } } escalatedUsers { __typename ...EscalatedUserFields } activatedLevel { __typename ...ActivatedLevelFields } activatedLevels { __typename ...ActivatedLevelFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment ChatFieldsWithoutMessages on Chat { __typename id title type organizationId image { __typename url } isArchived muted status dateCreated }  fragment EscalationMemberFields on EscalationMember { __typename id user { __typename ...NamePartsUserFields role } role { __typename id name currentShift { __typename id user { __typename ...NamePartsUserFields } } } }  fragment EscalatedUserFields on EscalatedUser { __typename id user { __typename id } escalatedAt acknowledged acknowledgedAt }  fragment ActivatedLevelFields on ActivatedLevel { __typename id name level currentAttempt nextAttemptAt }"

  override fun rootField(): CompiledField = FetchActiveEscalationByIdQuery.rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // The variable is declared Int! in the document, so it is always written, with no Optional
    // check.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Passing false builds an object adapter that reads the response stream in order, without
   * buffering it first.
   */
  override fun adapter(): Adapter<MeData5> = MeAdapter2.obj(false)

  companion object {
    // Built once for the class. The root is named data and typed as the schema's Query type,
    // matching the top-level key of a GraphQL response.
    val rootField =
        CompiledField.Builder("data", QueryType.type)
            .selections(EscalationQuerySelections.meQuerySelections)
            .build()
  }
}
