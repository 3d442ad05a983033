package app.hilt.fragment2

/**
 * What a tap on an on-call role can lead to: messaging its user, showing the user's profile, or
 * paging the role.
 */
sealed class Destination
