/*
 * Describes the startChatWith GraphQL mutation for the Apollo client: it supplies the operation
 * text, the root selection set the normalized cache uses, the adapter that parses the createChat
 * reply into CreateChatData, and the JSON form of its variables. Apollo calls serializeVariables
 * when it sends the request and adapter() when it reads the reply. members is always written and
 * title only when Present. withAddresses feeds the @include directive that decides whether user
 * addresses are selected.
 */
package app.graphql3

import app.graphql.adapters.CreateChatAdapter
import com.apollographql.apollo3.api.Optional
import app.graphql.selections5.CreateChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import app.graphql.adapter.Adapters

class StartChatWithMutation(
    public val members: List<String>,
    public val title: Optional<String?>,
) : Mutation<CreateChatData> {
  /**
   * This is not a constructor parameter and is fixed to Absent, so serializeVariables always takes
   * its else branch for it.
   */
  public val withAddresses: Optional<Boolean> = Optional.Absent

  public override fun rootField(): CompiledField {
    val type = MutationType.type
    return CompiledField.Builder("data", type)
        .selections(CreateChatSelections.createChatSelections)
        .build()
  }

  /**
   * obj(false) wraps the field adapter as an object adapter, and false is its buffered argument.
   */
  public override fun adapter(): Adapter<CreateChatData> = CreateChatAdapter.obj(false)

  /**
   * The text carries every fragment it spreads, so the server gets a complete document, and
   * withAddresses defaults to true there.
   */
  public override fun document(): String =
      "mutation startChatWith(\$members: [ID!]!, \$title: String, \$withAddresses: Boolean! = true ) { createChat(members: \$members, title: \$title) { __typename ...ChatFieldsWithoutMessages members { __typename ...GeneralUserFields privilege } } }  fragment ChatFieldsWithoutMessages on Chat { __typename id title type organizationId image { __typename url } isArchived muted status dateCreated }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }  fragment AddressFragment on Address { __typename id address type access label }  fragment GeneralUserFields on GeneralUser { __typename ...NamePartsWithStatusesFields workStatusProxy { __typename ...NamePartsUserFields } addresses @include(if: \$withAddresses) { __typename ...AddressFragment } }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("members")
    // Each member ID is written as a plain string inside a JSON array, so an empty list is written
    // as [].
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, members)
    // Absent leaves the key out entirely, while Present(null) writes an explicit null for title.
    if (title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          title)
    }
    // When withAddresses is absent and the adapter context asks for default booleans, true is
    // written explicitly, which matches the document's default value.
    if (withAddresses is Optional.Present) {
      writer.name("withAddresses")
      BooleanAdapter.optional().toJson(writer, customScalarAdapters,
          withAddresses)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("withAddresses")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartChatWithMutation) return false

    if (members != other.members) return false
    if (title != other.title) return false
    if (withAddresses != other.withAddresses) return false

    return true
  }

  public override fun hashCode(): Int {
    // Optional compares by value, so two mutations with equal members, title and withAddresses
    // hash the same.
    var i0 = members.hashCode()
    i0 = i0 * 31 + (title?.hashCode() ?: 0)
    i0 = i0 * 31 + withAddresses.hashCode()
    return i0
  }

  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "6d181a2c174d457adf787d2323a2cb56ad1637be60a9cc10c64dbf16dd2251fd"

  /**
   * The name matches the operation name declared in document().
   */
  public override fun name(): String = "startChatWith"

  public override fun toString(): String =
      "StartChatWithMutation(members=$members, title=$title, withAddresses=$withAddresses)"
}
