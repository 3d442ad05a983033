package app.graphql

object RoleNote {
  /**
   * Uses the same HiddenNoteType and NodeType list as ProfileNote.
   */
  val `type`: x1.L =
      x1.L("RoleNote", emptyList(),
          listOf(HiddenNoteType.type, NodeType.type), emptyList())

}
