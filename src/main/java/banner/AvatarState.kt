package banner

/** The state of a screen's banner (avatar.AvatarState), under the package the settings screen imports. */
typealias AvatarState = avatar.AvatarState
