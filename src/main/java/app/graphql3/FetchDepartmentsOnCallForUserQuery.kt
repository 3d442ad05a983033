/*
 * Apollo query that fetches, for one user id, the departments where that user is on call. Each
 * department comes with its escalation ladders, their levels, the members of each level and the
 * channels of each level's policy. serializeVariables writes userId as its only variable,
 * ProfileDataAdapter decodes the reply into ProfileData, and rootField holds the compiled
 * selections of the profile field.
 */
package app.graphql3

import app.graphql.adapters.ProfileDataAdapter
import app.graphql.selections5.DepartmentSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class FetchDepartmentsOnCallForUserQuery(val userId: String) :
    Query<ProfileData> {
  override fun id(): String = "150f75cf80333257e70789284e419492ff3717244252560092226e59351243e1"

  override fun name(): String = "FetchDepartmentsOnCallForUser"

  /**
   * The variable is declared ID!, which GraphQL carries as a string, so userId is a Kotlin String.
   * The four fragments are listed after the query because EscalationLaddersFields spreads
   * EscalationMemberFields and ChannelFields, and EscalationMemberFields in turn spreads
   * NamePartsUserFields.
   */
  override fun document(): String =
      "query FetchDepartmentsOnCallForUser(\$userId: ID!) { profile(id: \$userId) { __typename departmentsOnCall { __typename id name escalationLadders { __typename ...EscalationLaddersFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment EscalationMemberFields on EscalationMember { __typename id user { __typename ...NamePartsUserFields role } role { __typename id name currentShift { __typename id user { __typename ...NamePartsUserFields } } } }  fragment ChannelFields on Channel { __typename id type numAttempts timeBetweenAttempts }  fragment EscalationLaddersFields on EscalationLadder { __typename id name escalationLevels { __typename id level escalationMembers { __typename ...EscalationMemberFields } escalationPolicy { __typename id name channels { __typename ...ChannelFields } } } }"

  override fun rootField(): CompiledField = FetchDepartmentsOnCallForUserQuery.rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    // Written on every call, since the ID! variable has no default.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId)
  }

  /**
   * The false argument matches the obj(false) calls of the other operations here.
   */
  override fun adapter(): Adapter<ProfileData> = Adapters.obj(ProfileDataAdapter, false)

  companion object {
    // Rooted at the Query type under the data key, using the profile selections built for this
    // query.
    val rootField =
        CompiledField.Builder("data", QueryType.type)
            .selections(DepartmentSelections.profileQuery)
            .build()
  }
}
