package app.announcements.model

import app.featureflags.HandleBarParams

/**
 * One language's banner text, with its placeholders already rendered from [parameters].
 */
data class AnnouncementBannerMessage(
    val language: String,
    val title: CharSequence,
    val body: CharSequence,
    val parameters: List<HandleBarParams>,
)
