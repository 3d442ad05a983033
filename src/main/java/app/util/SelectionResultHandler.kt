/*
 * Handles fragment results delivered as a request key and a bundle. Mode 0 reads a chosen message
 * priority and stores it in the view model. Every other mode reads a chosen attachment option and
 * starts the matching flow. For templates, one-to-one and group chats first check the recipient's
 * work status and may show an escalation dialog. Admin group chats open the template list activity
 * directly. The camera, document and gallery options each start one of the fragment's launchers.
 */
package app.util

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * The request key is never read, so the bundle keys must match the mode given here.
 */
class SelectionResultHandler(
    private val fragment: MessageFragment,
    private val mode: Int,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                // The cast throws if the entry is missing or holds another type.
                val priority = bundle.getSerializable("melvedor:bundle-key:selected-priority") as MessagePriority
                fragment.viewModel.update(sp = priority)
            }

            else -> {
                val option =
                    bundle.getSerializable("melvedor:bundle-key:selected-attachment-option") as AttachmentOption
                when (option) {
                    AttachmentOption.MESSAGE_TEMPLATE -> {
                        // Chat types other than the three listed only log a warning, and nothing
                        // opens.
                        when (fragment.chatType) {
                            ChatType.USER_TO_USER,
                            ChatType.GROUP,
                                -> {
                                // With no priority chosen yet, the check below treats it as
                                // DEFAULT.
                                val priority: MessagePriority =
                                    fragment.viewModel.selectedPriority.value ?: MessagePriority.DEFAULT
                                val user: UserProfile? =
                                    fragment.activityViewModel.recipient.value
                                // With no recipient loaded, nothing opens and only a warning is
                                // logged.
                                if (user == null) {
                                    fragment.logger.warn("Recipient is null")
                                } else {
                                    when (user.workStatus) {
                                        WorkStatus.OUT_OF_OFFICE -> {
                                            // Example: an out-of-office recipient with a DEFAULT
                                            // priority gets the escalation dialog. Its first
                                            // callback runs MessageActionHandler in mode 0 with
                                            // the dialog's value. Its second runs the same
                                            // MessageFragmentArgs call that is used when no dialog
                                            // is needed.
                                            if (priority == MessagePriority.DEFAULT) {
                                                fragment.showEscalationDialog(
                                                    user,
                                                    { MessageActionHandler(fragment, 0).invoke(it) },
                                                    { MessageFragmentArgs(fragment, 0).invoke() },
                                                    ChoiceOptions.UNSAVEDTEXT
                                                )
                                            } else {
                                                // A non-default priority skips the dialog for an
                                                // out-of-office recipient.
                                                MessageFragmentArgs(fragment, 0).invoke()
                                            }
                                        }

                                        WorkStatus.UNAVAILABLE -> {
                                            // An unavailable recipient always gets the alternative
                                            // dialog, whatever the priority. Its first callback
                                            // uses MessageActionHandler in mode 1 instead of mode
                                            // 0.
                                            fragment.showAltEscalationDialog(
                                                user,
                                                { MessageActionHandler(fragment, 1).invoke(it) },
                                                { MessageFragmentArgs(fragment, 0).invoke() },
                                                ChoiceOptions.UNSAVEDTEXT
                                            )
                                        }

                                        else -> {
                                            // Any other work status opens the template flow with
                                            // no dialog.
                                            MessageFragmentArgs(fragment, 0).invoke()
                                        }
                                    }
                                }
                            }

                            ChatType.GROUP_ADMIN -> {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MessageTemplateListActivity::class.java
                                )
                                // The chat id is wrapped in ChatId, and the chat type travels as a
                                // second extra.
                                intent.putExtra("melvedor:intent-key:chat-id", ChatId(fragment.chatId))
                                intent.putExtra("melvedor:intent-key:chat-type", fragment.chatType)
                                fragment.startActivity(intent)
                            }

                            else -> fragment.logger.warn("Unknown chat type: ${fragment.chatType}")
                        }
                    }

                    AttachmentOption.CAMERA -> {
                        fragment.launchCameraWithPermission()
                    }

                    AttachmentOption.DOCUMENT -> {
                        // The document option passes a single wildcard MIME type, so any file type
                        // can be picked.
                        fragment.pickMediaLauncher.launch(arrayOf("*/*"))
                    }

                    AttachmentOption.GALLERY -> {
                        // The gallery option limits the picker to images and videos.
                        fragment.filePickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                        )
                    }
                }
            }
        }
    }
}
