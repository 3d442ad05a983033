/*
 * Describes the cancelEscalation mutation through the Apollo Mutation interface. The required
 * activatedEscalationId selects an entry under escalation.activated, and cancel runs on it with
 * the optional reason. The reply selects the cancelled escalation's state, ladder, levels and
 * users through EscalationSelections4, and EscalationHolderAdapter parses it into EscalationData3.
 * serializeVariables always writes the id first and adds the reason only when it is present.
 */
package app.graphql3

import app.graphql.adapters.EscalationHolderAdapter
import app.graphql.selections5.EscalationSelections4
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Mutation: cancelEscalation
 *
 * Cancels an activated escalation, optionally with a reason.
 */
data class CancelEscalationMutation(
    val activatedEscalationId: Int,
    val reason: Optional<String?>,
) : Mutation<EscalationData3>{
  override fun id() = MUTATION_DOCUMENT_ID

  override fun name() = MUTATION_DOCUMENT_NAME

  override fun document() = MUTATION_DOCUMENT

  /**
   * The root field starts from the Mutation root type and uses EscalationSelections4 to describe
   * the same selection tree that MUTATION_DOCUMENT requests.
   */
  override fun rootField() =
      CompiledField.Builder("data", MutationType.type)
          .selections(EscalationSelections4.escalationQuerySelections)
          .build()

  /**
   * activatedEscalationId is Int! in the document, so it is written on every call with the
   * non-null IntAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("activatedEscalationId")
    IntAdapter.toJson(writer, customScalarAdapters, activatedEscalationId)
    // The reason is only sent when it was given
    when (reason) {
      is Optional.Present -> {
        // Reached only when reason is an Optional.Present. Any other form of reason leaves the "reason" key
        // out of the written variables.
        writer.name("reason")
        // present() makes the adapter take the Optional.Present itself and write its inner value,
        // so Optional.Present(null) sends "reason": null, while Optional.Absent sends no key at
        // all.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, reason)
      }
      else -> {}
    }
  }

  /**
   * The reply is read through EscalationHolderAdapter, wrapped as an object adapter with buffering
   * off.
   */
  override fun adapter() = EscalationHolderAdapter.obj(false)

  companion object {
    // The operation text is followed by the four fragments it spreads (NamePartsUserFields,
    // EscalationMemberFields, EscalatedUserFields, ActivatedLevelFields), so the string is
    // complete on its own. $reason is the only nullable variable, and it is passed to cancel as
    // reasonForCancellation.
    const val MUTATION_DOCUMENT: String =
        "mutation cancelEscalation(\$activatedEscalationId: Int!, \$reason: String) { escalation { __typename activated(activatedEscalationId: \$activatedEscalationId) { __typename cancel(reasonForCancellation: \$reason) { __typename id type state startingLevel endedBy { __typename ...NamePartsUserFields } endedAt chat { __typename id type status organizationId } escalationLadder { __typename id department { __typename id name } escalationLevels { __typename id level escalationMembers { __typename ...EscalationMemberFields } } } escalatedUsers { __typename ...EscalatedUserFields } activatedLevel { __typename ...ActivatedLevelFields } activatedLevels { __typename ...ActivatedLevelFields } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment EscalationMemberFields on EscalationMember { __typename id user { __typename ...NamePartsUserFields role } role { __typename id name currentShift { __typename id user { __typename ...NamePartsUserFields } } } }  fragment EscalatedUserFields on EscalatedUser { __typename id user { __typename id } escalatedAt acknowledged acknowledgedAt }  fragment ActivatedLevelFields on ActivatedLevel { __typename id name level currentAttempt nextAttemptAt }"

    const val MUTATION_DOCUMENT_ID: String =
        "5308ba5bdaf3740287baaa5cbedee3f970950f235e1ac752148d857a39d8ed9b"

    const val MUTATION_DOCUMENT_NAME: String = "cancelEscalation"
  }
}
