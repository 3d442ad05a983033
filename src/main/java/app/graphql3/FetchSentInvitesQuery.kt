/*
 * Builds the Apollo FetchSentInvites query, which asks for the current user's sent invites
 * filtered by invitation status and parses the reply through MeAdapter4 into MeData4. A caller
 * supplies the status list, and serializeVariables writes the variables object that accompanies
 * document(). The two date filters appear in the document and in equality but are fixed as absent,
 * so only status is sent as a variable.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.MeAdapter4
import app.graphql.selections5.SentInvitesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql3.MeData4 as Data
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter as nullableString
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.apollographql.apollo3.api.Optional

/**
 * The constructor only accepts an Optional.Present status, so the status filter is always sent.
 */
class FetchSentInvitesQuery(
  status: Optional.Present<List<UserInvitationStatus>>,
) : Query<Data> {
  /**
   * Stored under the wider Optional type; the value is still the Present instance passed to the
   * constructor.
   */
  val status: Optional<List<UserInvitationStatus>?> = status

  // The date filters are always left out of the request.
  val afterDate: Optional<String?> = Optional.Absent
  /**
   * Initialized from afterDate, so it is also Optional.Absent.
   */
  val beforeDate: Optional<String?> = afterDate

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(SentInvitesSelections.meSentInvitesSelections).build()

  /**
   * The reply goes through MeAdapter4, wrapped as an object adapter with buffering off.
   */
  override fun adapter(): Adapter<Data> = MeAdapter4.obj(false)

  /**
   * Declares all three variables as optional, and aliases the status result field to inviteStatus.
   */
  override fun document(): String = "query FetchSentInvites(\$status: [UserInvitationStatus!], \$afterDate: String, \$beforeDate: String) { me { __typename id sentInvites(status: \$status, afterDate: \$afterDate, beforeDate: \$beforeDate) { __typename ...UserInviteFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment AddressFragment on Address { __typename id address type access label }  fragment UserInviteFields on UserInvite { __typename id user { __typename ...NamePartsUserFields } address { __typename ...AddressFragment } invitedBy { __typename ...NamePartsUserFields } organization { __typename id name } inviteStatus: status history { __typename action createdAt } isAdminApprovalRequired createdAt updatedAt }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This is always true, because the constructor takes Optional.Present.
    if (status is Optional.Present) {
      writer.name("status")
      // present() unwraps the Optional, nullable() writes JSON null for a null list, and list()
      // writes each status through the enum adapter; for example, a list of two statuses becomes a
      // two-element JSON array.
      ScalarTypeAdapter.userInvitationStatus.list().nullable().present().toJson(writer, customScalarAdapters, status)
    }

    // Never taken here, since afterDate is Absent; the variables object then carries only status.
    if (afterDate is Optional.Present) {
      writer.name("afterDate")
      nullableString.present().toJson(writer, customScalarAdapters, afterDate)
    }

    if (beforeDate is Optional.Present) {
      writer.name("beforeDate")
      nullableString.present().toJson(writer, customScalarAdapters, beforeDate)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchSentInvitesQuery) return false
    // Because both dates are always Absent, two queries are equal exactly when their status
    // Optionals are equal.
    return status == other.status && afterDate == other.afterDate && beforeDate == other.beforeDate
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = result * 31 + afterDate.hashCode()
    result = result * 31 + beforeDate.hashCode()
    return result
  }

  override fun id(): String = "fa9d033e5bc95f29a5a7fb101938b6342dcd5f3d1a848aac493a043d013063c2"

  override fun name(): String = "FetchSentInvites"

  override fun toString(): String =
      "FetchSentInvitesQuery(status=$status, afterDate=$afterDate, beforeDate=$beforeDate)"
}
