package app.api.fragment

/**
 * Member-side user fragment (the one with role and displayName); CodedOption is its name in this tree.
 */
typealias Displayable = CodedOption
