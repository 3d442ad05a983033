/*
 * Handles a choice from a message's options list as a three-argument callback. The handler is
 * built with the option list, the MessageFragment and the long-pressed ChatMessage in first,
 * second and third; invoke then receives the chosen index in its second argument. For kind 0 it
 * looks up that option and does one of four things: copies the text, opens an image viewer, pushes
 * a details screen, or starts the escalation activity. The fields must hold exactly those types,
 * or the casts throw ClassCastException.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.api.errors.MediaHelper
import app.chat.message.ChatMessage
import app.chat.message.ImageMessage
import logging.Logger
import util.CursorUtil
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment
import com.melvedor.drarolio.ui.home.chat.message.models.MessageClickOptions
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin

/**
 * Three-argument callback that handles a choice in the message options list (kind 0, the
 * selection of the dialog a long-pressed message opens); its other kind stands in
 * MessageOptionsHandlerInternals.kt.
 */
class MessageOptionsHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only p2 is read, and it must be an Int within the list's bounds, or the cast or the lookup
     * throws; p1 and p3 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This when has no else, so any kind other than those handled does nothing and falls
        // through to return Unit.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val clickedOption = (first as ArrayList<MessageClickOptions>)[p2 as Int]
                val fragment = second as MessageFragment
                // Every selection is logged at error level through the fragment's logger,
                // whichever option it is.
                Logger.e(fragment.logger, "Selected option: $clickedOption")
                val message = third as ChatMessage
                when (clickedOption) {
                    MessageClickOptions.COPY -> {
                        val text = message.text
                        val clipboard = fragment.requireActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The label "text" only describes the clip; what gets pasted is the
                        // message text as read just above.
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                    }

                    MessageClickOptions.VIEW_IMAGE -> {
                        // For a non-image message, or an image message with a null imageUrl, this
                        // option does nothing and gives no feedback.
                        if (message is ImageMessage) {
                            val imageUrl = message.imageUrl
                            if (imageUrl != null) {
                                val uri = Uri.parse(imageUrl)
                                // The parsed uri is looked up with the fragment's context, and the
                                // result goes straight to showImageViewer.
                                val media = MediaHelper.queryMedia(fragment.requireContext(), uri)
                                fragment.showImageViewer(media)
                            }
                        }
                    }

                    MessageClickOptions.DETAILS -> {
                        // The simple class name is used both as the fragment tag and as the
                        // back-stack entry name, so the details screen can be found or popped by
                        // the same string.
                        val tag = MessageDetailsFragment::class.java.simpleName
                        // Raw animation and container resource ids.
                        fragment.parentFragmentManager.beginTransaction()
                            .setCustomAnimations(2130772051, 2130772056, 2130772049, 2130772058)
                            .add(
                                2131362438,
                                MessageDetailsFragment::class.java,
                                bundleOf(
                                    "melvedor:bundle-key:message-id" to message.id,
                                    "melvedor:bundle-key:chat-id" to fragment.chatId,
                                ),
                                tag,
                            )
                            .addToBackStack(tag)
                            .commit()
                    }

                    // This branch reads the current recipient from the activity's view model at
                    // the moment of the click, not at the time the handler was built.
                    MessageClickOptions.ESCALATE -> {
                        val activatedUser = fragment.activityViewModel.recipient.value

                        // The escalation needs the active user's id, so without a user the
                        // toast is shown and no activity starts.
                        if (activatedUser == null) {
                            CursorUtil.showToast(fragment, "Cannot start escalation with this user")
                        } else {
                            val intent = Intent(
                                fragment.requireContext(),
                                EscalateMessageActivity::class.java
                            )
                            // The Builder itself is placed in the extra rather than a built
                            // Escalation, so the Builder must be Parcelable or Serializable for
                            // this putExtra overload to accept it.
                            intent.putExtra(
                                "melvedor:intent-extra:escalation-builder",
                                Escalation.Builder()
                                    .origin(StartEscalationOrigin.Message)
                                    .activatedUserId(activatedUser.id)
                                    .chatId(fragment.chatId)
                                    .messageId(message.id)
                                    .message(message.text)
                            )
                            // Passing null means the activity starts with no extra launch options.
                            fragment.startActivity(intent, null)
                        }
                    }
                }
            }

            // Kind 1 (a cancelled channel receive releasing its element, library code under
            // obfuscated names) stands unchanged in MessageOptionsHandlerInternals.kt; nothing builds it.
        }
        // Always returns Unit; nothing the caller receives depends on the branch taken.
        return Unit
    }
}
