package app.databinding

import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout

/**
 * The incoming image message's binding (layout list_item_incoming_image_message) under the name
 * the chat bubble holder uses.
 */
typealias ImageItemBinding = AvatarProfileBinding

/** The sender's avatar include. */
val AvatarProfileBinding.avatar: InitialsAvatarBinding get() = avatarBinding

/** The sender's name above the bubble. */
val AvatarProfileBinding.tvSenderName: TextView get() = nameText

/** The bubble that holds the image. */
val AvatarProfileBinding.bubble: FlexboxLayout get() = chipLayout
