package app.avatar

/** The banner state (avatar.AvatarState), under the package the click listeners import it from. */
typealias AvatarState = avatar.AvatarState

/** A loaded banner (avatar.AvatarState.AvatarStateLoaded), under the name the click listeners use. */
typealias AvatarBase = avatar.AvatarState.AvatarStateLoaded

/** The banner asking for a phone number; opens the profile to add one. */
data class AvatarPhone(override val recipientId: String) : AvatarBase()

/** The banner asking for an email address; opens the profile to add one. */
data class AvatarEmail(override val recipientId: String) : AvatarBase()

/** The banner asking to complete the profile; opens the profile to edit it. */
data class AvatarProfile(override val recipientId: String) : AvatarBase()
