package banner

/** A banner with something to show (avatar.AvatarState.AvatarStateLoaded), under the package the profile screen imports. */
typealias Loaded = avatar.AvatarState.AvatarStateLoaded
