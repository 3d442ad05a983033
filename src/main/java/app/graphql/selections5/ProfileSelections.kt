/*
 * A single "profile" root, typed PublicUserType, nests the GeneralUser fragment that reuses
 * UserAddressSelections.userAddressSelections.
 */
package app.graphql.selections5

// Selections for the query that loads a user's profile by id.
object ProfileSelections {
  val generalUserSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("GeneralUser",
              listOf(
                  "FullUser", "PublicUser", "ChatMember"),
              emptyList(),
              app.graphql.selections4.UserAddressSelections.userAddressSelections)
      )

  /**
   * Here the argument name "id" is paired with the string "userId", so the two strings differ,
   * unlike the pairs in the other files.
   */
  val profileSelections =
      listOf(
          x1.l_2("profile",
              x1.o_2.b(app.graphql.types.PublicUserType.type),
              null, emptyList(), listOf(x1.j("id", x1.t_2("userId"))), generalUserSelections))
}
