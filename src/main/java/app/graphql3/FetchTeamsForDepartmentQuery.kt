/*
 * Describes the FetchTeamsForDepartment query through the Apollo Query interface. Given a
 * department id, it reads locating.department with its teams, each team's members, their roles and
 * each role's current shift. The root field uses DepartmentLocatingSelections, and LocatingAdapter
 * parses the reply into LocatingData.
 */
package app.graphql3

import app.graphql.adapters.LocatingAdapter
import app.graphql.selections5.DepartmentLocatingSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Fetches the teams of a department along with their members. */
data class FetchTeamsForDepartmentQuery(
    val id: Int,
) : Query<LocatingData>{
  override fun id() = QUERY_DOCUMENT_ID

  override fun name() = QUERY_DOCUMENT_NAME

  override fun document() = QUERY_DOCUMENT

  override fun rootField() =
      CompiledField.Builder("data", QueryType.type)
          .selections(DepartmentLocatingSelections.locatingSelections)
          .build()

  /**
   * id is declared Int! in the document, so it is written on every call with the non-null
   * IntAdapter. It is the only variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter() = LocatingAdapter.obj(false)

  companion object {
    // TeamFields is declared on the type Code. The fragments placed before it are the ones it
    // spreads directly or through ShiftFields, so the document needs no outside definitions.
    const val QUERY_DOCUMENT: String =
        "query FetchTeamsForDepartment(\$id: Int!) { locating { __typename department(id: \$id) { __typename id teams { __typename ...TeamFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment RoleFields on Role { __typename id name pagerNumber startTime endTime duration order: displayPosition createdAt }  fragment ShiftFields on Shift { __typename id startDate endDate user { __typename ...NamePartsWithAvatarUserFields status } }  fragment TeamFields on Code { __typename id name type members { __typename user { __typename ...NamePartsWithAvatarUserFields } role { __typename ...RoleFields currentShift { __typename ...ShiftFields } } } }"

    const val QUERY_DOCUMENT_ID: String =
        "89092dc46db565d7b67e4d17c7055fa5bc40caf28b8d8f46d955517dc02983b8"

    const val QUERY_DOCUMENT_NAME: String = "FetchTeamsForDepartment"
  }
}
