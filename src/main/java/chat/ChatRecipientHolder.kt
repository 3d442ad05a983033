package chat

import analytics.AnalyticsScreen

/**
 * Starts a chat with the users of [invoke]'s ids on behalf of the home screen. [AnalyticsScreen]
 * names the screen the request came from, for the analytics of the started chat.
 */
fun interface ChatRecipientHolder {
    suspend operator fun invoke(userIds: List<String>, from: AnalyticsScreen)
}
