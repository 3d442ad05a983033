package app.graphql.selections5

// Selections for the mutation that joins an organization.
object WelnoRoSelections {
  val organizationSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("Organization",
              listOf("Organization"),
              emptyList(),
              app.graphql.selections4.ProviderSelections.providerSelections)
      )

  /**
   * Here "organizationId" is paired with "id", not with "organizationId" as in
   * AcceptOrganizationTosSelections. The two names must not be made to match without changing
   * both.
   */
  val welnoRoSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("welnoRo", x1.o_2.b(app.graphql.types.OrganizationType.type),
              null, emptyList(),
              listOf(x1.j("organizationId", x1.t_2("id"))), organizationSelections)
      )

  /**
   * Like AcceptEulaSelections, this root is named "user" rather than "self". It nests
   * welnoRoSelections, so it stays last.
   */
  val userSelections =
      listOf(
          x1.l_2("user", x1.o_2.b(app.graphql.types.SelfMutationType.type),
              null, emptyList(), emptyList(), welnoRoSelections))
}
