package app.graphql

object OrganizationMember {
  /**
   * Value is computed once, when OrganizationMember is first referenced.
   */
  val `type`: x1.L =
      x1.L("OrganizationMember", emptyList(),
          listOf(GeneralUserType.type, NodeType.type, OrganizationUserType.type),
          emptyList())

}
