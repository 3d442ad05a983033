package app.graphql

object ProfileEmailField {
  /**
   * Depends on NodeType.type and ProfileFieldType.type being available at initialization.
   */
  val `type`: x1.L =
    x1.L("ProfileEmailField", emptyList(),
        listOf(NodeType.type, ProfileFieldType.type), emptyList())

}
