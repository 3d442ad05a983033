/*
 * Builds three lists from the inside out: organizationSelections feeds acceptInviteSelections,
 * which feeds selfSelections, the only list here without a leading "__typename" entry. All three
 * are vals in one object, so Kotlin initializes them in the order written, and each must stay
 * below the list it nests.
 */
package app.graphql.selections5

// Selections for the mutation that accepts an organization invite.
object AcceptInviteSelections {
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
   * The "acceptOrganizationInvite" entry takes one argument, pairing the name "inviteId" with the
   * string "inviteId", and nests organizationSelections, whose "Organization" fragment reuses
   * ProviderSelections.providerSelections.
   */
  val acceptInviteSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("acceptOrganizationInvite", x1.o_2.b(app.graphql.types.OrganizationType.type),
              null, emptyList(),
              listOf(x1.j("inviteId", x1.t_2("inviteId"))), organizationSelections)
      )

  val selfSelections =
      listOf(
          x1.l_2("self", x1.o_2.b(app.graphql.types.SelfMutationType.type),
              null, emptyList(), emptyList(), acceptInviteSelections)
      )
}
