package app.graphql

object ProfileLinkField {
  /**
   * Name string must stay "ProfileLinkField"; the type list matches the other profile fields.
   */
  val `type`: x1.L =
    x1.L("ProfileLinkField", emptyList(),
        listOf(NodeType.type, ProfileFieldType.type), emptyList())

}
