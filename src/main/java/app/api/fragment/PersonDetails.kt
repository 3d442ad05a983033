package app.api.fragment

/**
 * The name fields of a user (first name, last name, username); PersonName is its name in this tree.
 */
typealias PersonDetails = PersonName
