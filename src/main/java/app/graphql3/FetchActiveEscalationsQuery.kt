/*
 * Builds the FetchActiveEscalations query, which takes no variables and asks for the current
 * user's active escalations. Each escalation comes with its message, chat, ladder, department,
 * activated level and escalation members. Because the query holds no state, equality depends on
 * the class alone. The runtime sends document() and decodes the reply into MeQueryData through
 * MeAdapter3.
 */
package app.graphql3

import app.graphql.adapters.MeAdapter3
import app.graphql.selections5.MeQuerySelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchActiveEscalationsQuery : Query<MeQueryData> {
  override fun id(): String = "8417de9040baab2bf03c40032d3910710cee1163140c74e3da1e0fc79298f175"

  /**
   * With no properties to compare, any two instances of this class are equal. hashCode is taken
   * from the class object so that equal instances also hash alike.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other == null) return false
    return other::class == FetchActiveEscalationsQuery::class
  }

  override fun hashCode(): kotlin.Int = FetchActiveEscalationsQuery::class.hashCode()

  override fun name(): String = "FetchActiveEscalations"

  override fun document(): String =
      "query FetchActiveEscalations { me { __typename id activeEscalations { __typename id type state message { __typename id uniqueId message type sender { __typename ...NamePartsUserFields } } chat { __typename ...ChatFieldsWithoutMessages } escalationLadder { __typename id department { __typename id name } organization { __typename id } } activatedLevel { __typename ...ActivatedLevelFields escalationMembers { __typename ...EscalationMemberFields } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment ChatFieldsWithoutMessages on Chat { __typename id title type organizationId image { __typename url } isArchived muted status dateCreated }  fragment ActivatedLevelFields on ActivatedLevel { __typename id name level currentAttempt nextAttemptAt }  fragment EscalationMemberFields on EscalationMember { __typename id user { __typename ...NamePartsUserFields role } role { __typename id name currentShift { __typename id user { __typename ...NamePartsUserFields } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(MeQuerySelections.generalUserSelections)
      .build()

  /**
   * Left empty because the query declares no variables, so the written variables object has no
   * entries.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<MeQueryData> = MeAdapter3.obj()
}
