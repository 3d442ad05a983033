package app.hilt.fragment2

import app.analytics.events.AnalyticsEventLogger
import app.graphql3.ChatSummary
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

// The names the shared UI callbacks read their targets by.

/** The summarised chat's id. */
internal val ChatSummary.chatId: String get() = chatFieldsWithoutMessages.id

/** The summarised chat's type. */
internal val ChatSummary.chatType: ChatType get() = chatFieldsWithoutMessages.type

/** The chat screen view model's analytics logger. */
internal val MessageFragmentVM.analytics: AnalyticsEventLogger get() = analyticsService

/** A challenge id from its raw value, boxed as Java callers get it (the class keeps its constructor to itself). */
internal fun ChallengeId(rawValue: String): ChallengeId = ChallengeId.box_impl(rawValue) as ChallengeId
