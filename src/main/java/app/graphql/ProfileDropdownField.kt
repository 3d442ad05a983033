package app.graphql

object ProfileDropdownField {
  /**
   * Initialized lazily, once per process, on first use of ProfileDropdownField.
   */
  val `type`: x1.L =
    x1.L("ProfileDropdownField", emptyList(),
        listOf(NodeType.type, ProfileFieldType.type), emptyList())

}
