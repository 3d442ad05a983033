/*
 * Apollo query that loads one user's profile by id through the GeneralUserFields fragment. The
 * withAddresses variable controls whether the addresses selection is included. The document
 * declares withAddresses as Boolean! with a default of true and puts @include on addresses, so an
 * unset value still fetches addresses. serializeVariables always writes userId and writes
 * withAddresses only in the cases it checks; ProfileAdapter2 parses the reply into ProfileData2.
 */
package app.graphql3

import app.graphql.adapters.ProfileAdapter2
import com.apollographql.apollo3.api.Optional
import app.graphql.selections5.ProfileSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.adapter.Adapters

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class FetchUserQuery(
  val userId: String,
  val withAddresses: Optional<Boolean> = Optional.Absent,
) : Query<ProfileData2> {
  override fun id(): String = "6996595e7db3907ce549a5b70796bfdd7e2f4294a53a680a034c808df7202251"

  override fun name(): String = "FetchUser"

  /**
   * The fragments nest: GeneralUserFields spreads NamePartsWithStatusesFields, which spreads
   * NamePartsWithAvatarUserFields, which spreads NamePartsUserFields, so all of them and
   * AddressFragment are appended.
   */
  override fun document(): String =
      "query FetchUser(\$userId: ID!, \$withAddresses: Boolean! = true ) { profile(id: \$userId) { __typename ...GeneralUserFields } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }  fragment AddressFragment on Address { __typename id address type access label }  fragment GeneralUserFields on GeneralUser { __typename ...NamePartsWithStatusesFields workStatusProxy { __typename ...NamePartsUserFields } addresses @include(if: \$withAddresses) { __typename ...AddressFragment } }"

  override fun rootField(): CompiledField = FetchUserQuery.rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId)

    // Only an explicitly set value is sent; with Optional.Absent the server default applies.
    if (withAddresses is Optional.Present) {
      writer.name("withAddresses")
      // The optional adapter unwraps the Present value, so Optional.Present(false) writes false
      // and the @include directive drops addresses from the reply.
      BooleanAdapter.optional().toJson(writer, customScalarAdapters, withAddresses)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("withAddresses")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }

  /**
   * An unbuffered object adapter, as in the other operations.
   */
  override fun adapter(): Adapter<ProfileData2> = ProfileAdapter2.obj(false)

  companion object {
    // Compiled once, rooted at the Query type under the data key.
    val rootField =
        CompiledField.Builder("data", QueryType.type)
            .selections(ProfileSelections.profileSelections)
            .build()
  }
}
