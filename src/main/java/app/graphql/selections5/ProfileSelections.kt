package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the query that loads a user's profile by id.
object ProfileSelections {
  /**
   * The GeneralUser entry lists three names: FullUser, PublicUser and ChatMember. Each of them
   * gets the address fields.
   */
  val generalUserSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("GeneralUser", listOf(
                  "FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(app.graphql.selections4.UserAddressSelections.userAddressSelections).build()
      )

  /**
   * The entry named "id" is paired with "userId", not "id", so the two names here differ and must
   * be kept as they are.
   */
  val profileSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("profile", app.graphql.types.PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("id", com.apollographql.apollo3.api.CompiledVariable("userId")))).selections(generalUserSelections).build())
}
