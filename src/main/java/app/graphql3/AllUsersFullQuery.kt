package app.graphql3

import app.graphql.adapters.ColleaguesAdapter
import app.graphql.selections5.ColleaguesSelections
import app.graphql.types.QueryType
import x1.I_2
import x1.O_2
import x1.P_2
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

class AllUsersFullQuery(
  val withAddresses: U7.s_2<Boolean> = O_2.n
) : S_2<I_2> {
  override fun c(): String =
      "query AllUsersFull(\$withAddresses: Boolean! = true ) { colleagues { __typename ...GeneralUserFields } }  " +
      "fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  " +
      "fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  " +
      "fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }  " +
      "fragment AddressFragment on Address { __typename id address type access label }  " +
      "fragment GeneralUserFields on GeneralUser { __typename ...NamePartsWithStatusesFields workStatusProxy { __typename ...NamePartsUserFields } addresses @include(if: \$withAddresses) { __typename ...AddressFragment } }"

  override fun name(): String = "AllUsersFull"

  override fun id(): String =
      "e6748c72d3beefdcb0c02841f7d1d2e4cfdf39185a07879dd45936e9a9636381"

  override fun b(): Bd.f_2<I_2> = c_2.c(ColleaguesAdapter, false)

  override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
    // A P_2 value is always written as given, including false. The branch below covers every other
    // value.
    if (withAddresses is P_2<*>) {
      writer.u0("withAddresses")
      c_2.d(c_2.c).c(writer, customScalarAdapters, withAddresses)
    } else {
      // No value given: write the declared default (true) only when the context asks for defaults
      if (customScalarAdapters.a.k) {
        writer.u0("withAddresses")
        c_2.c.A(writer, customScalarAdapters, true)
      }
    }
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun a(): l_2 = l_2(
      "data",
      QueryType.type,
      null,
      emptyList(),
      emptyList(),
      ColleaguesSelections.colleaguesFields
  )

  /**
   * Equality, hashing and toString all use the withAddresses value as a whole.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is AllUsersFullQuery &&
      withAddresses == other.withAddresses)

  override fun hashCode(): Int = withAddresses.hashCode()

  override fun toString(): String = "AllUsersFullQuery(withAddresses=$withAddresses)"
}
