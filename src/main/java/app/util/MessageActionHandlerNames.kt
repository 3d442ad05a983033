package app.util

import android.content.Context
import androidx.databinding.ViewStubProxy
import app.api.errors.DateFormatter
import app.databinding.ChatMessageBinding
import app.res.ResourceLookup
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import escalation.ActiveEscalation

/*
 * Names the conversation screen's actions (MessageActionHandler) call their helpers, bindings and
 * view model by.
 */

/** The id of the user picked as the alternate contact. */
internal fun DateFormatter.fromUserId(id: String): UserId = UserId(id)

/** Loads the font resource [id] ([ResourceLookup.get]). */
internal fun ResourceLookup.load(context: Context, id: Int) = get(context, id)

/** Whether the first-STAT-message warning was shown already (the stored first STAT message flag). */
internal val MessageFragmentVM.statWarningShown: Boolean get() = statTooltipShown

/** Whether the first-urgent-message warning was shown already (the stored first urgent message flag). */
internal val MessageFragmentVM.urgentWarningShown: Boolean get() = urgentTooltipShown

/** The stub of the active escalation banner (the one whose binding takes the chat's escalation). */
internal val ChatMessageBinding.thirdInnerBinding: ViewStubProxy get() = thirdStub

/** The stub of the locked conversation banner. */
internal val ChatMessageBinding.secondInnerBinding: ViewStubProxy get() = secondStub

/** The chat's escalation, which the fragment's layout shows (its selectedItem variable). */
internal fun ChatMessageBinding.setEscalation(escalation: ActiveEscalation?) = setSelectedItem(escalation)

/** The message list reloads when the app comes back only after the screen has been resumed once. */
internal val MessageFragment.shouldRefreshMessages: Boolean get() = hasResumed

/** Opens [url] in the browser ([CommonUtils.openUrl]). */
internal fun CommonUtils.openLink(context: Context, url: String) = openUrl(context, url)

/** The app's feature flags, as the screen's view model holds them (the same flags the screen is given). */
internal val MessageFragment.featureFlags: app.featureflags.FeatureFlags get() = viewModel.featureFlagService

/** The conversation's id, from the screen's arguments. */
internal fun MessageFragment.getChatId(): String = chatId

/** The screen's view binding (fragment_message). */
internal fun MessageFragment.getBinding(): ChatMessageBinding = binding

/** The stub of the attachment preview below the message list. */
internal val ChatMessageBinding.mediaPreview: ViewStubProxy get() = firstStub

/** The stub of the busy/unavailable banner above the message list. */
internal val ChatMessageBinding.busyBanner: ViewStubProxy get() = fifthStub

/** The inflated busy/unavailable banner. */
internal fun MessageFragment.getBusyUnavailableBanner() = getUnavailableBanner()
