/*
 * Dispatches many message-screen actions through one callable; the index given at construction
 * picks the work, and each case reads the argument as the type it expects. Indexes 0 to 3 switch
 * to an alternate contact, and 4 toggles the empty hint from paging state. Index 5 and 7 open
 * child pickers, 6 launches the camera, 8 decides how a send goes ahead, and 9 scrolls. Index 10
 * fills the escalation and locked banners, 11 opens a media file, 12 refreshes the list, and any
 * other index opens a link. Cases 8 and 10 build more instances with indexes 2, 3 and 13 as
 * callbacks.
 */
package app.util

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.errors.DateFormatter
import app.api.errors.SpannableUtils
import app.chat.member.UserProfile
import app.databinding.ViewActiveEscalationBannerBinding
import app.databinding.ViewConversationLockedBinding
import app.hilt.fragment2.UiCallback
import app.support3.formatDateTime
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelector
import com.melvedor.drarolio.ui.home.chat.message.MarkWarningShownAction
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.home.chat.message.SendMessageAction
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import com.melvedor.drarolio.users.models.User
import escalation.ActiveEscalation
import app.util.ClickUtils
import util.CursorUtil
import app.res.ResourceLookup
import app.databinding.hintVisible

/**
 * The handler holds only the fragment and the index. Every case reads live state from the
 * fragment, so one instance can be invoked repeatedly and sees current values.
 */
class MessageActionHandler(private val fragment: MessageFragment, private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every case returns Unit. An argument of the wrong type for an index fails at its cast.
        when (index) {
            0 -> {
                // Cases 0 to 3 behave the same way: the profile's id goes through
                // DateFormatter.fromUserId, and the result is handed to the activity view model.
                fragment.activityViewModel.switchToAlternateContact(DateFormatter.fromUserId((p1 as UserProfile).id))
                return Unit
            }

            1 -> {
                fragment.activityViewModel.switchToAlternateContact(DateFormatter.fromUserId((p1 as UserProfile).id))
                return Unit
            }

            2 -> {
                fragment.activityViewModel.switchToAlternateContact(DateFormatter.fromUserId((p1 as UserProfile).id))
                return Unit
            }

            3 -> {
                fragment.activityViewModel.switchToAlternateContact(DateFormatter.fromUserId((p1 as UserProfile).id))
                return Unit
            }

            4 -> {
                // A null mediator gives a null loadState, which fails the type check and hides the hint.
                // The hint shows only for LoadState.NotLoading while the adapter has zero items.
                val loadState = (p1 as androidx.paging.CombinedLoadStates).mediator?.refresh
                fragment.binding.hintVisible = loadState is androidx.paging.LoadState.NotLoading && fragment.messageListAdapter.itemCount == 0
                return Unit
            }

            5 -> {
                // A missing priority value falls back to DEFAULT, and that value goes into the
                // selector's arguments under the current-priority key.
                val priority: MessagePriority = fragment.viewModel.priority.value ?: MessagePriority.DEFAULT
                val fm: FragmentManager = fragment.childFragmentManager
                val priorityFragment = PrioritySelectorFragment()
                val args = Bundle()
                args.putSerializable("melvedor:bundle-key:current-priority", priority)
                priorityFragment.arguments = args
                FocusAndParseHelpers.replaceFragment(fm, priorityFragment, false, 14)
                return Unit
            }

            6 -> {
                fragment.launchCameraWithPermission()
                return Unit
            }

            7 -> {
                // With the media-upload flag on, the gallery and document raw values go in the
                // list. Otherwise the list is empty but is still stored, so the arguments always
                // hold the key.
                val optionsToDisable = if (fragment.featureFlags.isEnabled("and-disable-media-uploads")) {
                    listOf(AttachmentOption.GALLERY.rawValue, AttachmentOption.DOCUMENT.rawValue)
                } else emptyList()
                var fm: FragmentManager = fragment.childFragmentManager
                var attachmentDialog = AttachmentOptionsSelector()
                val args = Bundle()
                args.putIntegerArrayList("melvedor:bundle-key:option-to-disable", ArrayList(optionsToDisable))
                attachmentDialog.arguments = args
                FocusAndParseHelpers.replaceFragment(fm, attachmentDialog, false, 14)
                return Unit
            }

            8 -> {
                // Every path below reuses this one send action, either running it at once or
                // handing it to a dialog.
                var action = SendMessageAction(fragment)
                var priority: MessagePriority = fragment.viewModel.priority.value ?: MessagePriority.DEFAULT
                var contact: UserProfile? = fragment.activityViewModel.recipient.value
                // The checks run in order and the first match wins: an unshown STAT warning, then
                // an unshown URGENT warning, then the recipient's work status. With no recipient
                // the message sends at once. For example, take URGENT priority with its warning
                // already shown and a recipient of work-status ordinal 1. That send skips both
                // warnings and, since the priority is not DEFAULT, sends directly.
                when {
                    priority == MessagePriority.STAT && !fragment.viewModel.statWarningShown -> {
                        // The send action is not run here. The dialog's callback hands it to
                        // MarkWarningShownAction with index 0.
                        fragment.showInfoDialog(
                            2132017594,
                            2132017595,
                            2132017337,
                            { MarkWarningShownAction(fragment, action, 0).invoke() }
                        )
                    }

                    // This branch is reached only when the STAT check did not match. It hands the
                    // send action on with index 1.
                    priority == MessagePriority.URGENT && !fragment.viewModel.urgentWarningShown -> {
                        fragment.showInfoDialog(
                            2132017596,
                            2132017597,
                            2132017338,
                            { MarkWarningShownAction(fragment, action, 1).invoke() }
                        )
                    }

                    contact != null -> {
                        // Work-status ordinal 1 asks for confirmation only at DEFAULT priority,
                        // and that dialog's alternate-contact choice comes back through index 2.
                        // Ordinal 2 shows the alternate dialog at any priority, answered through
                        // index 3.
                        when (contact.workStatus.ordinal) {
                            1 -> {
                                when (priority) {
                                    MessagePriority.DEFAULT -> {
                                        fragment.showEscalationDialog(
                                            contact,
                                            { MessageActionHandler(fragment, 2).invoke(it) },
                                            action,
                                            ChoiceOptions.UNSAVEDTEXT
                                        )
                                    }

                                    else -> {
                                        action()
                                    }
                                }
                            }

                            2 -> {
                                fragment.showAltEscalationDialog(
                                    contact,
                                    { MessageActionHandler(fragment, 3).invoke(it) },
                                    action,
                                    ChoiceOptions.UNSAVEDTEXT
                                )
                            }

                            else -> {
                                action()
                            }
                        }
                    }

                    else -> {
                        action()
                    }
                }
                return Unit
            }

            9 -> {
                val layoutManager: LinearLayoutManager = fragment.listLayoutManager
                val lastVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Position 0 is treated as the bottom, as the log lines say. If the first visible
                // position is below 50, the list animates there; for example, 30 scrolls smoothly.
                // At 50 or more, for example 120, the list jumps straight to position 0.
                if (lastVisiblePosition < 50) {
                    fragment.logger.log("Smooth scrolling to bottom of screen.")
                    fragment.binding.recyclerView.smoothScrollToPosition(0)
                } else {
                    fragment.logger.log("Scrolling to bottom of screen.")
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
                return Unit
            }

            10 -> {
                // A null chat only gets logged. For a non-null chat, each banner is updated on its
                // own condition, independently of the other.
                var it: Chat? = p1 as Chat?
                fragment.logger.log("Opened Chat: " + it)
                if (it != null) {
                    var escalation: ActiveEscalation? = it.escalation
                    if (escalation != null) {
                        // The current user is shown by a fixed label, anyone else by full name.
                        fun getEndedByName(endedBy: User?): String {
                            return if (fragment.viewModel.currentUserId.value == endedBy?.id) {
                                fragment.getString(2132018448)
                            } else {
                                endedBy?.fullName ?: ""
                            }
                        }

                        // Both ended texts are built the same way, from the ender's name and the
                        // formatted end time. They differ only in the string resource used.
                        fun getAlternateContactEndedText(): String {
                            var endedAt = escalation.endedAt
                            var endedBy: User? = escalation.endedBy
                            return fragment.getString(2132017954, getEndedByName(endedBy), endedAt.formatDateTime())
                        }

                        fun getStandardEscalationEndedText(): String {
                            var endedAt = escalation.endedAt
                            var endedBy: User? = escalation.endedBy
                            return fragment.getString(2132017952, getEndedByName(endedBy), endedAt.formatDateTime())
                        }

                        var binding: ViewActiveEscalationBannerBinding
                        // The lifecycle owner is set only on the path that inflates viewStub. The other
                        // path reuses binding as it is.
                        if (!fragment.binding.thirdInnerBinding.isInflated) {
                            var stubProxy = fragment.binding.thirdInnerBinding
                            stubProxy.viewStub?.inflate()
                            binding = stubProxy.binding as ViewActiveEscalationBannerBinding
                            binding.setLifecycleOwner(fragment.viewLifecycleOwner)
                        } else {
                            binding = fragment.binding.thirdInnerBinding.binding as ViewActiveEscalationBannerBinding
                        }
                        // The escalation is set on the outer binding as well as being used for the
                        // banner's label and click handler.
                        fragment.binding.setEscalation(escalation)
                        // Branches follow the ordinal of the escalation state.
                        var label: String = when (escalation.state.ordinal) {
                            0 -> escalation.message ?: ""
                            1 -> getStandardEscalationEndedText()
                            3 -> getAlternateContactEndedText()
                            2, 4 -> ""
                            else -> throw NoWhenBranchMatchedException()
                        }
                        binding.setLabel(label)
                        var layout: View = binding.root
                        // Tapping the banner runs UiCallback with index 22 and this escalation.
                        ClickUtils.setOnClick(layout, UiCallback(22, fragment, escalation))
                        // Pending bindings are executed now, so the label and escalation appear
                        // without waiting for the next frame.
                        binding.executePendingBindings()
                    }
                    if (it.status == ChatStatus.LOCKED) {
                        var binding: ViewConversationLockedBinding
                        // This is the same inflate-or-reuse step as for the escalation banner,
                        // here for the locked banner. The lifecycle owner again is set only on
                        // inflation.
                        if (!fragment.binding.secondInnerBinding.isInflated) {
                            var stubProxy = fragment.binding.secondInnerBinding
                            stubProxy.viewStub?.inflate()
                            binding = stubProxy.binding as ViewConversationLockedBinding
                            binding.setLifecycleOwner(fragment.viewLifecycleOwner)
                        } else {
                            binding = fragment.binding.secondInnerBinding.binding as ViewConversationLockedBinding
                        }
                        var contactSupport: String = fragment.getString(2132018112)
                        var typeface = ResourceLookup.load(fragment.requireContext(), 2131296261)
                        // The support phrase is inserted into the locked text. Then the bold
                        // substring is styled with the loaded typeface, and the support phrase is
                        // made clickable. A tap on it runs a new instance with index 13, which
                        // falls to the default case and opens a link.
                        var lockedText: String = fragment.getString(2132018229, contactSupport)
                        var boldText: String = fragment.getString(2132018228)
                        var titleSpannable = SpannableUtils.makeClickable(
                            SpannableUtils.styleSubstring(lockedText, boldText, typeface),
                            contactSupport,
                            true,
                            0,
                            MessageActionHandler(fragment, 13),
                        )
                        binding.mTitleView.setText(titleSpannable)
                        // LinkMovementMethod is needed so that taps on the clickable span reach
                        // its handler.
                        binding.mTitleView.setMovementMethod(LinkMovementMethod.getInstance())
                        binding.executePendingBindings()
                    }
                }
                return Unit
            }

            11 -> {
                val media: Media = p1 as Media
                try {
                    // Only file-scheme URIs are wrapped through the FileProvider authority. Any
                    // other scheme, such as content, shows the same toast as a failed open.
                    if ("file" == media.uri.scheme) {
                        val uri: Uri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.melvedor.drarolio.provider",
                            media.uri.toFile()
                        )
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, media.mimeType)
                        // The read grant lets the receiving app open the provider URI.
                        intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // When no activity handles the MIME type, the toast is shown instead of
                        // starting an activity.
                        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                            fragment.startActivity(intent)
                        } else {
                            CursorUtil.showToast(
                                fragment,
                                "Unable to open file"
                            )
                        }
                    } else {
                        CursorUtil.showToast(
                            fragment,
                            "Unable to open file"
                        )
                    }
                } catch (exc: Throwable) {
                    // Any throwable is logged and ends in the same toast, for example FileProvider
                    // rejecting a file outside its configured paths.
                    fragment.logger.logError(exc)
                    CursorUtil.showToast(
                        fragment,
                        "Unable to open file"
                    )
                }
                return Unit
            }

            12 -> {
                // The list refreshes only while the fragment's shouldRefreshMessages is true;
                // otherwise this case does nothing.
                if (fragment.shouldRefreshMessages) {
                    fragment.logger.log("Refreshing message list...")
                    fragment.messageListAdapter.refresh()
                }
                return Unit
            }

            else -> {
                // Every unmatched index lands here, including the 13 used by the locked banner's
                // support link.
                CommonUtils.openLink(
                    fragment.requireContext(),
                    fragment.getString(2132018722)
                )
                return Unit
            }
        }
    }
}
