package invites

/**
 * A person offered for an invite: the two texts its row shows, which a search term is matched
 * against.
 */
interface InviteCandidate {
    val primaryText: String
    val secondaryText: String
}
