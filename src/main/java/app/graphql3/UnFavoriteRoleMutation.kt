/*
 * Defines the UnFavoriteRole mutation, which sends one role id and reads back the Boolean
 * unfavourite field under locating. Apollo calls serializeVariables to write roleId and uses
 * document() or id() to send the operation. It parses the reply into LocatingMutationData with the
 * adapter from adapter(), and rootField gives the same shape through the unfavourite selections.
 */
package app.graphql3

import app.graphql.adapters.LocatingAdapter5
import app.graphql.selections5.UnfavouriteLocatingSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Unfavorite authorized role
 */
public data class UnFavoriteRoleMutation(
  public val roleId: Int,
) : Mutation<LocatingMutationData> {
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type)
      .selections(selections = UnfavouriteLocatingSelections.locatingSelections)
      .build()

  /**
   * false reads the response as it streams, without buffering it first.
   */
  public override fun adapter(): Adapter<LocatingMutationData> =
      LocatingAdapter5.obj(false)

  public override fun document(): String =
      "mutation UnFavoriteRole(${'$'}roleId: Int!) { locating { __typename unfavourite(roleId: ${'$'}roleId) } }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must match $roleId in the document. For example, roleId = 3 writes "roleId": 3.
    writer.name("roleId")
    IntAdapter.toJson(writer, customScalarAdapters, roleId)
  }

  public override fun id(): String = "c6419a8925ff47dea1ec9d6ebc4d97fa735e3270a170d1988cdf9ded21354d7c"

  public override fun name(): String = "UnFavoriteRole"
}
