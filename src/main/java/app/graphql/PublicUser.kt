package app.graphql

object PublicUser {
  /**
   * Lists GeneralUserType and NodeType only, unlike SelfUser and OrganizationMember.
   */
  val `type`: x1.L =
      x1.L("PublicUser", emptyList(),
          listOf(GeneralUserType.type, NodeType.type), emptyList())

}
