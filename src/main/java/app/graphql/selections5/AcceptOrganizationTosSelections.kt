/*
 * selfSelections nests acceptTosSelections under a "self" entry, so the inner list must stay above
 * it, since object vals initialize top to bottom.
 */
package app.graphql.selections5

// Selections for the mutation that accepts an organization's terms of service.
object AcceptOrganizationTosSelections {
  /**
   * "acceptOrganizationTos" has a boolean scalar type and an empty nested list, and its one
   * argument "organizationId" is paired with the same string.
   */
  val acceptTosSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("acceptOrganizationTos", x1.o_2.b(app.graphql.types.ScalarTypes.booleanType),
              null, emptyList(), listOf(
              x1.j("organizationId", x1.t_2("organizationId"))),
              emptyList())
      )

  val selfSelections =
      listOf(
          x1.l_2("self", x1.o_2.b(app.graphql.types.SelfMutationType.type),
              null, emptyList(), emptyList(), acceptTosSelections)
      )
}
