package app.graphql

object Organization2 {
  /**
   * Registered as "Organization" even though the Kotlin object is Organization2.
   */
  val `type`: x1.L =
      x1.L("Organization", emptyList(), listOf(NodeType.type,
      OrganizationalUnitInterfaceType.type), emptyList())

}
