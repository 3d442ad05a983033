/*
 * Routes values from several flows into UI actions on a MessageFragment: refreshing the message
 * list, opening a template details screen, filling a horizontal media preview, showing or hiding
 * the user status banner, or smooth-scrolling the list to the top. The constructor's collectId
 * fixes which single action an instance performs, so each flow needs its own instance with the
 * matching id. Any id other than 0 to 3 falls to the scroll branch. Every value is cast to the
 * type its branch expects, so pairing a flow with the wrong id throws ClassCastException. Branches
 * that call requireContext throw IllegalStateException if the fragment is detached when a value
 * arrives.
 */
package app.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.chat.member.UserProfile
import app.chat.message.MessageTemplate as ChatMessage2
import logging.Logger
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.MessageId
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.templatemessage.ReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.flow.FlowCollector

// Collects several of the message screen's flows; collectId selects which one is handled.
class TemplateMessageCollector(private val owner: MessageFragment, private val collectId: Int) : FlowCollector<Any> {
    /**
     * Called for each emitted value; the branch is chosen by collectId, never by the runtime type
     * of value.
     */
    override suspend fun emit(value: Any) {
        when(collectId) {
            0 -> {
                // Refresh the list.
                Logger.info(this.owner.logger, "Refreshing message list...")
                // The emitted value is ignored; any emission simply triggers a refresh.
                this.owner.messageListAdapter.refresh()
            }
            1 -> {
                // Open template response UI.
                val pair = value as Pair<ChatMessage2, MessageTemplateResponseType>
                val message = pair.first
                val responseType = pair.second
                when(message.form.status) {
                    MessageTemplateStatus.READ -> {
                        message.form.also { form ->
                            ReadMessageTemplateDetailsActivity.startMe(
                                this.owner.requireContext(),
                                templateId = form.id,
                                chatId = ChatId(this.owner.getChatId()),
                                priority = message.priority)
                        }
                    }
                    // RESPONSE_NOT_REQUIRED and UNREAD share the unread screen, which also gets the
                    // message id and response type; the READ branch passes neither.
                    MessageTemplateStatus.RESPONSE_NOT_REQUIRED,
                    MessageTemplateStatus.UNREAD -> {
                        message.form.also { form ->
                            UnReadMessageTemplateDetailsActivity.startMe(
                                this.owner.requireContext(),
                                templateId = form.id,
                                chatId = ChatId(this.owner.getChatId()),
                                messageId = MessageId(message.id),
                                responseType = responseType,
                                priority = message.priority)
                        }
                    }
                    // An unknown status opens no screen and only logs a warning.
                    MessageTemplateStatus.UNKNOWN__ -> {
                        Logger.warn(this.owner.logger, "Unknown status")
                    }
                }
            }
            2 -> {
                // Update media preview.
                val mediaItemList = value as List<Nothing>
                // The first emission inflates the preview stub and gives its binding the view
                // lifecycle owner; later emissions reuse the existing binding.
                val mediaPreviewLayout = if (!this.owner.getBinding().mediaPreview.isInflated) {
                    this.owner.getBinding().mediaPreview.also {
                        it.viewStub?.inflate()
                        (it.binding as RecyclerBinding).run {
                            this.lifecycleOwner = this@TemplateMessageCollector.owner.viewLifecycleOwner
                        }
                    }.binding
                } else {
                    this.owner.getBinding().mediaPreview.binding
                }
                (mediaPreviewLayout as RecyclerBinding).run {
                    this.recyclerView.run {
                        // The layout manager and adapter are set only while the RecyclerView has
                        // no adapter, so setup happens once; every emission still submits the new
                        // list.
                        val adapter = this@TemplateMessageCollector.owner.lazyIdentity.value
                        if (this.adapter == null) {
                            layoutManager = LinearLayoutManager(this@TemplateMessageCollector.owner.requireContext(), RecyclerView.HORIZONTAL, false)
                            setHasFixedSize(false)
                            this.adapter = adapter
                        }
                        adapter.submitList(mediaItemList)
                    }
                }
            }
            3 -> {
                // Show or hide the user status banner.
                val profile = value as UserProfile
                when {
                    // For example, ACTIVE with a blank status message and a null altContact hides
                    // the banner, while ACTIVE with either one set binds it; NONE leaves the
                    // banner as it is, and every other status binds it.
                    profile.workStatus == WorkStatus.ACTIVE -> {
                        if (profile.statusMessage.isBlank() &&
                            profile.altContact == null) {
                            // The banner is hidden only if it has already been inflated.
                            if (this.owner.getBinding().busyBanner.isInflated) {
                                this.owner.getBusyUnavailableBanner().root.visibility = View.GONE
                            }
                        } else {
                            this.owner.bindUserStatus(profile)
                        }
                    }
                    profile.workStatus == WorkStatus.NONE -> {
                        // Do nothing.
                    }
                    else -> {
                        this.owner.bindUserStatus(profile)
                    }
                }
            }
            else -> {
                // Smooth scroll to position 0 when the emitted position is 0.
                val topPosition = value as Int
                // Any position other than 0 is ignored; each 0 starts a new TopSmoothScroller
                // aimed at position 0.
                if (topPosition == 0) {
                    this.owner.listLayoutManager.run {
                        startSmoothScroll(
                            TopSmoothScroller(this@TemplateMessageCollector.owner.requireContext())
                                .apply {
                                    targetPosition = 0
                                })
                    }
                }
            }
        }
    }
}
