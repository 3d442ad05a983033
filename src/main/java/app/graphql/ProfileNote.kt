package app.graphql

object ProfileNote {
  /**
   * Built once on first access, from HiddenNoteType.type and NodeType.type.
   */
  val `type`: x1.L =
    x1.L("ProfileNote", emptyList(),
        listOf(HiddenNoteType.type, NodeType.type), emptyList())

}
