package app.graphql

object Site {
  /**
   * Initialized on first access; shares its type list with Organization2.
   */
  val `type`: x1.L =
      x1.L("Site", emptyList(), listOf(NodeType.type,
      OrganizationalUnitInterfaceType.type), emptyList())

}
