package app.api.fragment

/**
 * Public-user side of the user fragment (no role); CodedValue is its name in this tree.
 */
typealias UserProfile = CodedValue
