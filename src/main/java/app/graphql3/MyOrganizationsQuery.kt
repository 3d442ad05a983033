package app.graphql3

import app.graphql.adapters.MeQueryAdapter
import app.graphql.selections5.MeSelections
import app.graphql.types.QueryType
import x1.I_2
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

class MyOrganizationsQuery : S_2<I_2> {
  override fun c(): String =
      "query MyOrganizations { me { __typename id organizations { __typename ...OrganizationFields } } }  " +
      "fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

  override fun name(): String = "MyOrganizations"

  override fun id(): String =
      "8f38d25d820b024eeb5843a374a622432b4ad4bc6978ba00cbf034dc561ce102"

  override fun b(): Bd.f_2<I_2> = c_2.c(MeQueryAdapter, false)

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun a(): l_2 = l_2(
      "data",
      QueryType.type,
      null,
      emptyList(),
      emptyList(),
      MeSelections.meSelections
  )

  /**
   * The query holds no state, so every instance equals every other. Hashing the class keeps all
   * instances in one bucket to match.
   */
  override fun equals(other: Any?): Boolean = this === other || other is MyOrganizationsQuery

  override fun hashCode(): Int = MyOrganizationsQuery::class.hashCode()
}
