package chat.bubble

import android.widget.TextView
import app.chat.viewitems.OutcomingImageMessageViewItem
import app.databinding.AvatarCardBinding
import app.databinding.AvatarItemBinding
import app.databinding.AvatarTextBinding
import app.databinding.EscalationOptionsBinding
import app.databinding.FlexLabelsBinding
import app.databinding.FlexboxItemBinding
import app.databinding.InitialsAvatarBinding
import app.databinding.ItemCardBinding
import app.databinding.ItemCardBinding2
import app.databinding.ProfileDetailsBinding
import app.databinding.ProfileDetailsBinding2
import app.databinding.ProfileSectionBinding
import app.ui.base.Action
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import ktx.showIf

/*
 * Names the chat bubble holders read their row bindings by. The bubble of a message row is the
 * row's FlexboxLayout (as AvatarProfileBinding.bubble of the incoming image row), and the card of
 * a template row.
 */

/** Incoming attachment row (list_item_incoming_attachment_message): the bubble. */
internal val FlexboxItemBinding.bubble: FlexboxLayout get() = flexbox

/** Incoming attachment row: the sender's name above the bubble (ChatUserBinding's sender view). */
internal val FlexboxItemBinding.tvSenderName: TextView get() = extra

/** Incoming text row: the sender's name above the bubble (its last text view, as in the attachment row). */
internal val ProfileDetailsBinding.tvSenderName: TextView get() = valueView

/** Incoming template row: the sender's name above the card (its last text view). */
internal val ProfileSectionBinding.tvSenderName: TextView get() = footerView

/** Incoming text row (profile_details): the bubble. */
internal val ProfileDetailsBinding.bubble: FlexboxLayout get() = layout

/** Incoming text row: the sender's avatar include. */
internal val ProfileDetailsBinding.avatarBinding: InitialsAvatarBinding get() = initialsAvatar

/** Incoming text row: the preview of a quoted text message (set with a TextMessage). */
internal val ProfileDetailsBinding.textBinding: ItemCardBinding get() = itemCard

/** Incoming text row: the preview of a quoted image message (set with an ImageMessage). */
internal val ProfileDetailsBinding.imageBinding: AvatarItemBinding get() = avatarItem

/** Incoming text row: the preview of a quoted attachment (set with the message, file name in its title). */
internal val ProfileDetailsBinding.attachmentBinding: AvatarTextBinding get() = avatarText

/** Incoming text row: the preview of a quoted template message. */
internal val ProfileDetailsBinding.formBinding: AvatarCardBinding get() = avatarCard

/** Outgoing attachment row (list_item_outcoming_attachment_message): the bubble. */
internal val FlexLabelsBinding.bubble: FlexboxLayout get() = tagsLayout

/** Outgoing image row (list_item_outcoming_image_message): the bubble. */
internal val ProfileDetailsBinding2.bubble: FlexboxLayout get() = tagsLayout

/** Outgoing image row: the action run on a tap of its resend control. */
internal var ProfileDetailsBinding2.tags: Action?
    get() = mDetails
    set(value) = setDetails(value)

/** Outgoing image row: the image message shown. */
internal var ProfileDetailsBinding2.image: OutcomingImageMessageViewItem?
    get() = mImage
    set(value) = setImage(value)

/** Outgoing image row: the names of the readers shown under the bubble. */
internal var ProfileDetailsBinding2.name: String?
    get() = mTitle
    set(value) = setName(value)

/** Outgoing image row: set for the DEFAULT and LAST bubbles of a group. */
internal var ProfileDetailsBinding2.checked: Boolean?
    get() = mVisible
    set(value) = setVisible(value)

/** Incoming template row (profile_section): the bubble. */
internal val ProfileSectionBinding.bubble: MaterialCardView get() = cardView

/** Incoming template row: the button that opens the template. */
internal val ProfileSectionBinding.btnAction: MaterialButton get() = actionButton

/** Outgoing template row: the bubble. */
internal val ItemCardBinding2.bubble: MaterialCardView get() = cardView

/** Outgoing template row: the button that opens the template. */
internal val ItemCardBinding2.btnAction: MaterialButton get() = actionButton

/** Sent text row (escalation_options): the bubble (its message_container). */
internal val EscalationOptionsBinding.bubble: FlexboxLayout get() = layout

/** Sent text row: the preview of a quoted text message. */
internal val EscalationOptionsBinding.textQuote: ItemCardBinding get() = itemCard

/** Sent text row: the preview of a quoted image message. */
internal val EscalationOptionsBinding.imageQuote: AvatarItemBinding get() = avatarItem

/** Sent text row: the preview of a quoted attachment. */
internal val EscalationOptionsBinding.attachmentQuote: AvatarTextBinding get() = avatarText

/** Sent text row: the preview of a quoted template message. */
internal val EscalationOptionsBinding.formQuote: AvatarCardBinding get() = avatarCard

/** Sent text row: shows the quoted text preview only while [visible] (as the row's binding does). */
internal fun EscalationOptionsBinding.setQuotedTextVisible(visible: Boolean) = itemCard.root.showIf(visible)

/** Sent text row: shows the quoted image preview only while [visible]. */
internal fun EscalationOptionsBinding.setQuotedImageVisible(visible: Boolean) = avatarItem.root.showIf(visible)

/** Sent text row: shows the quoted attachment preview only while [visible]. */
internal fun EscalationOptionsBinding.setQuotedAttachmentVisible(visible: Boolean) = avatarText.root.showIf(visible)

/** Sent text row: shows the quoted template preview only while [visible]. */
internal fun EscalationOptionsBinding.setQuotedFormVisible(visible: Boolean) = avatarCard.root.showIf(visible)

/** Sent text row: whether the bubble draws its tail (the row's first Boolean variable). */
internal fun EscalationOptionsBinding.showTail(visible: Boolean) = setOption1(visible)
