package app.graphql

object ProfileDateField {
  /**
   * Same type list as the other Profile*Field objects; only the name differs.
   */
  val `type`: x1.L =
    x1.L("ProfileDateField", emptyList(),
        listOf(NodeType.type, ProfileFieldType.type), emptyList())

}
