/*
 * Builds the AllUsersFull query, which fetches every colleague through a chain of nested fragments
 * ending in GeneralUserFields. ColleaguesAdapter parses the result into ColleaguesData. The
 * optional withAddresses flag drives the @include directive on addresses. When present it is sent
 * as given; otherwise the document's default of true is sent, and only when the adapter context
 * asks for defaults. Equality and hashing follow the Optional wrapper, not the flag's effective
 * value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ColleaguesAdapter
import app.graphql.selections5.ColleaguesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class AllUsersFullQuery(
  val withAddresses: Optional<Boolean> = Optional.Absent
) : Query<ColleaguesData> {
  /**
   * Each fragment named in a spread must be defined in this same string. The Boolean! variable
   * defaults to true, so leaving it out still includes addresses in the response.
   */
  override fun document(): String =
      "query AllUsersFull(\$withAddresses: Boolean! = true ) { colleagues { __typename ...GeneralUserFields } }  " +
      "fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  " +
      "fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  " +
      "fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }  " +
      "fragment AddressFragment on Address { __typename id address type access label }  " +
      "fragment GeneralUserFields on GeneralUser { __typename ...NamePartsWithStatusesFields workStatusProxy { __typename ...NamePartsUserFields } addresses @include(if: \$withAddresses) { __typename ...AddressFragment } }"

  override fun name(): String = "AllUsersFull"

  override fun id(): String =
      "e6748c72d3beefdcb0c02841f7d1d2e4cfdf39185a07879dd45936e9a9636381"

  override fun adapter(): Adapter<ColleaguesData> = ColleaguesAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // A Optional.Present value is always written as given, including false. The branch below covers every other
    // value.
    if (withAddresses is Optional.Present) {
      writer.name("withAddresses")
      // present() wraps BooleanAdapter so it accepts the Optional.Present wrapper and writes the
      // Boolean inside it.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, withAddresses)
    } else {
      // No value given: write the declared default (true) only when the context asks for defaults
      if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
        writer.name("withAddresses")
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
      }
    }
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(ColleaguesSelections.colleaguesFields)
      .build()

  /**
   * Optional.Absent and Optional.Present(true) give unequal queries. For example,
   * AllUsersFullQuery() is not equal to AllUsersFullQuery(Optional.Present(true)), even though the
   * server resolves both to withAddresses = true.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is AllUsersFullQuery &&
      withAddresses == other.withAddresses)

  override fun hashCode(): Int = withAddresses.hashCode()

  override fun toString(): String = "AllUsersFullQuery(withAddresses=$withAddresses)"
}
