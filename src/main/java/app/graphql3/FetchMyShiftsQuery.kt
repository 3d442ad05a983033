/*
 * Describes the FetchMyShifts query through the Apollo Query interface. It reads
 * locating.myShifts, the paged list of shifts with each shift's role and that role's department,
 * and parses the reply with MemberLocatingAdapter into LocatingQueryData2. The four paging
 * variables are typed Optional.Present, so a caller must supply each one, even when the value is
 * null. The root field is built from MyShiftsSelections.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.MemberLocatingAdapter
import app.graphql.selections5.MyShiftsSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection

/**
 * Query: myShifts
 *
 * Lists the current user's shifts, paged by start date, offset, limit and direction.
 *
 */
data class FetchMyShiftsQuery(
    val startDate: Optional.Present<String?>,
    val offset: Optional.Present<Int?>,
    val limit: Optional.Present<Int?>,
    val direction: Optional.Present<PaginationDirection?>,
) : Query<LocatingQueryData2>{
  override fun id() = QUERY_DOCUMENT_ID

  override fun name() = QUERY_DOCUMENT_NAME

  override fun document() = QUERY_DOCUMENT

  override fun rootField() =
      CompiledField.Builder("data", QueryType.type)
          .selections(MyShiftsSelections.locatingSelections)
          .build()

  /**
   * Unlike CancelEscalationMutation, every variable here is an Optional.Present and every key is written on
   * each call. They are written in the order the document declares them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("startDate")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, startDate)
    writer.name("offset")
    // For example, offset = Optional.Present(20) writes "offset": 20, and Optional.Present(null)
    // writes "offset": null.
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, offset)
    writer.name("limit")
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
    writer.name("direction")
    // ScalarTypeAdapter.paginationDirection is wrapped with nullable() to allow a null enum value
    // and then with present() to take the Optional.Present holding it. present() has to be the
    // outer wrapper, because it is the layer that receives the Optional.
    ScalarTypeAdapter.paginationDirection.nullable().present().toJson(writer, customScalarAdapters, direction)
  }

  override fun adapter() = MemberLocatingAdapter.obj(false)

  companion object {
    // RoleFields aliases displayPosition as order, so the reply carries that value under the key
    // order. The string also includes every fragment it spreads, among them
    // NamePartsWithAvatarUserFields, which is reached only through ShiftFields.
    const val QUERY_DOCUMENT: String =
        "query FetchMyShifts(\$startDate: String, \$offset: Int, \$limit: Int, \$direction: PaginationDirection) { locating { __typename myShifts(startDate: \$startDate, offset: \$offset, limit: \$limit, direction: \$direction) { __typename shifts { __typename ...ShiftFields role { __typename ...RoleFields department { __typename id name } } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment ShiftFields on Shift { __typename id startDate endDate user { __typename ...NamePartsWithAvatarUserFields status } }  fragment RoleFields on Role { __typename id name pagerNumber startTime endTime duration order: displayPosition createdAt }"

    const val QUERY_DOCUMENT_ID: String =
        "9a7ec60e189310da59db579f1b848ed3823a81262625bdfbe841cf8e42c7845e"

    const val QUERY_DOCUMENT_NAME: String = "FetchMyShifts"
  }
}
