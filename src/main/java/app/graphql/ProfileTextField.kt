package app.graphql

object ProfileTextField {
  /**
   * Built once, on first access, from NodeType.type and ProfileFieldType.type.
   */
  val `type`: x1.L =
    x1.L("ProfileTextField", emptyList(),
        listOf(NodeType.type, ProfileFieldType.type), emptyList())

}
