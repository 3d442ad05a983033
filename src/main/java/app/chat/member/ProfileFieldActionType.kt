package app.chat.member

/**
 * What tapping a profile field's value does: ActionPhone dials or texts a number, ActionEmail
 * writes to an address, ActionLink opens a link. [kind] is the tag each action passes on creation.
 */
abstract class ProfileFieldActionType(val kind: Int)
