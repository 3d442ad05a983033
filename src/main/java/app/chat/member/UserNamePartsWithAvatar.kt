package app.chat.member

/**
 * A user's id, username, name parts and avatar, as the mappers build it.
 */
typealias UserNamePartsWithAvatar = UserNamePartsWithAvatarDTO
