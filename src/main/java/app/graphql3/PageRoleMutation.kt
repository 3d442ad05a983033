/*
 * Builds the Apollo PageRole mutation, which calls page on the locating root with a role id and a
 * callback string. serializeVariables writes both as the variables named in document(), and
 * LocatingDataAdapter parses the reply into LocatingData8.
 */
package app.graphql3

import app.graphql.adapters.LocatingDataAdapter
import app.graphql.selections5.LocatingSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Mutation.Data
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

class PageRoleMutation(
  val roleId: Int,
  val callback: String,
) : Mutation<LocatingData8>{
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(LocatingSelections.lockingSelections).build()

  override fun adapter(): Adapter<LocatingData8> = LocatingDataAdapter.obj(false)

  /**
   * The GraphQL variable is named id while the Kotlin property is roleId; serializeVariables
   * writes roleId under the name id.
   */
  override fun document(): String =
      "mutation PageRole(\$id: Int!, \$callback: String!) { locating { __typename page(roleId: \$id, callback: \$callback) } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are non-null in the document, so each is always written; the names written
    // here must match the $id and $callback declarations.
    writer.name("id")
    Adapters.IntAdapter.write(writer, customScalarAdapters, roleId)

    writer.name("callback")
    Adapters.StringAdapter.write(writer, customScalarAdapters, callback)
  }

  /**
   * Equality covers exactly the two variables, so two mutations that would send the same variables
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageRoleMutation) return false
    return roleId == other.roleId && callback == other.callback
  }

  override fun hashCode(): Int {
    // The hash is roleId hash × 31 + callback hash.
    var result = roleId.hashCode()
    result = result * 31 + callback.hashCode()
    return result
  }

  override fun id(): String = "23618d7ab50a4817a0958d557a579d646d544003deb08d29b5892e32e8c5ab81"

  override fun name(): String = "PageRole"

  override fun toString(): String = "PageRoleMutation(id=$roleId, callback=$callback)"
}
