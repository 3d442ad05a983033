package app.graphql

object SelfUser {
  /**
   * Same type list as OrganizationMember and FullOrganizationMember, but a different name.
   */
  val `type`: x1.L =
      x1.L("SelfUser", emptyList(),
          listOf(GeneralUserType.type, NodeType.type, OrganizationUserType.type),
          emptyList())

}
