/*
 * Describes a GraphQL query that loads one department by id under the locating root, with its
 * escalation ladders, their levels, members and policy channels. The document text carries every
 * fragment the selection spreads, and LocatingWrapperAdapter3 parses the reply into
 * LocatingQueryData.
 */
package app.graphql3

import app.graphql.adapters.LocatingWrapperAdapter3
import app.graphql.selections5.EscalationLadderSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchEscalationLaddersForDepartmentQuery(
  val deparmentId: Int
) : Query<LocatingQueryData> {
  /**
   * The compiled field mirrors the document's selections as a tree rooted at the Query type, which
   * Apollo uses when normalizing the response into its cache.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = QueryType.type
    )
      .selections(selections = EscalationLadderSelections.locatingFields)
      .build()
  }

  override fun adapter(): Adapter<LocatingQueryData> {
    return LocatingWrapperAdapter3.obj(false)
  }

  /**
   * EscalationLaddersFields spreads EscalationMemberFields and ChannelFields, and
   * EscalationMemberFields spreads NamePartsUserFields, so all four fragment definitions must stay
   * in the text for it to be a valid document.
   */
  override fun document(): String {
    return "query FetchEscalationLaddersForDepartment(\$deparmentId: Int!) { locating { __typename department(id: \$deparmentId) { __typename id name escalationLadders { __typename ...EscalationLaddersFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment EscalationMemberFields on EscalationMember { __typename id user { __typename ...NamePartsUserFields role } role { __typename id name currentShift { __typename id user { __typename ...NamePartsUserFields } } } }  fragment ChannelFields on Channel { __typename id type numAttempts timeBetweenAttempts }  fragment EscalationLaddersFields on EscalationLadder { __typename id name escalationLevels { __typename id level escalationMembers { __typename ...EscalationMemberFields } escalationPolicy { __typename id name channels { __typename ...ChannelFields } } } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is spelled deparmentId both here and in document(); the two must stay identical
    // for the server to bind it.
    writer.name("deparmentId")
    IntAdapter.toJson(writer, customScalarAdapters, deparmentId)
  }

  override fun id(): String = "57fbdb11f7f68ac6a5214dc8dbd580fd287133cd3b9d8b7c2dbbc0ee69d72925"

  override fun name(): String = "FetchEscalationLaddersForDepartment"
}
