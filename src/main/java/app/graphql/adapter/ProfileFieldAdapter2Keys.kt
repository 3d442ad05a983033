package app.graphql.adapter

// Response names of the union members ProfileFieldAdapter2 reads and writes, under the names its
// readers (fieldNames) and writers (responseNames) use. A reader's branch numbers are positions here.

private val publicUserNames = listOf("__typename", "id", "username", "firstName", "lastName")
private val nodeNames = listOf("__typename", "id")
private val messageNames = listOf("__typename", "message")
private val memberNames = listOf(
    "__typename", "id", "username", "firstName", "lastName", "avatar", "accountStatus", "role",
    "addresses", "workStatus", "workStatusProxyId", "customFields",
)

/** The PublicUser member of the alternate-contact union. */
object GeneralUserAlternateContactFields {
    val fieldNames: List<String> = publicUserNames
}

/** Any other member of the alternate-contact union. */
object OtherAlternateContactFields {
    val fieldNames: List<String> = nodeNames
}

/** The PublicUser member of the work-status-proxy union. */
object GeneralUserWorkStatusProxyIdFields {
    val fieldNames: List<String> = publicUserNames
}

/** Any other member of the work-status-proxy union. */
object OtherWorkStatusProxyIdFields {
    val fieldNames: List<String> = nodeNames
}

/** The PublicUser of a work-status proxy, as the writer names its keys. */
object PublicUserNameOnlyFields {
    val responseNames: List<String> = publicUserNames
}

/** The OrganizationMember member of an organization's member union. */
object OrganizationMemberFields {
    val fieldNames: List<String> = memberNames
    val responseNames: List<String> = memberNames
}

/** The FullOrganizationMember member of an organization's member union. */
object FullOrganizationMemberFields {
    val fieldNames: List<String> = memberNames
    val responseNames: List<String> = memberNames
}

/** The UserNotFoundError member of the member union. */
object MeObjectAdapter_UserNotFoundError {
    val fieldNames: List<String> = messageNames
}

/** The UserNotMemberOfOrganization member of the member union. */
object UserNotMemberOfOrganizationFields {
    val fieldNames: List<String> = messageNames
    val responseNames: List<String> = messageNames
}

/** Any other member of the member union: its typename only. */
object UnknownResultFields {
    val fieldNames: List<String> = listOf("__typename")
}

/** The InvalidOrganizationScope member of the address-labels union. */
object ScopeErrorMessageFields {
    val fieldNames: List<String> = messageNames
}

/** The OrganizationalUnitNotFoundError member of the address-labels union. */
object UnitNotFoundMessageFields {
    val fieldNames: List<String> = messageNames
}
