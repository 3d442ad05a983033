package app.graphql

object FullOrganizationMember {
  /**
   * The name string differs from the Kotlin name; FullOrganizationMember matches it.
   */
  val `type`: x1.L =
    x1.L("FullOrganizationMember", emptyList(),
        listOf(GeneralUserType.type, NodeType.type, OrganizationUserType.type),
        emptyList())

}
