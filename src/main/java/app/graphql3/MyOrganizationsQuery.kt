/*
 * Builds the MyOrganizations query, which takes no variables and fetches the current user's id and
 * organizations through OrganizationFields. MeQueryAdapter parses the result into MeResponse.
 */
package app.graphql3

import app.graphql.adapters.MeQueryAdapter
import app.graphql.selections5.MeSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MyOrganizationsQuery : Query<MeResponse> {
  /**
   * The OrganizationFields spread in the first part resolves against the fragment definition
   * appended to the same string.
   */
  override fun document(): String =
      "query MyOrganizations { me { __typename id organizations { __typename ...OrganizationFields } } }  " +
      "fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

  override fun name(): String = "MyOrganizations"

  override fun id(): String =
      "8f38d25d820b024eeb5843a374a622432b4ad4bc6978ba00cbf034dc561ce102"

  override fun adapter(): Adapter<MeResponse> = MeQueryAdapter.obj(false)

  /**
   * document() declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(MeSelections.meSelections)
      .build()

  /**
   * Every instance equals every other, so hashCode returns the class's hash to stay consistent
   * with that.
   */
  override fun equals(other: Any?): Boolean = this === other || other is MyOrganizationsQuery

  override fun hashCode(): Int = MyOrganizationsQuery::class.hashCode()
}
