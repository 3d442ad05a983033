package app.announcements.model

/**
 * The announcement banner as the UI shows it: the colours for the light and the dark theme and
 * the rendered message of each language.
 */
data class AnnouncementBannerConfig(
    val stylesLight: AnnouncementBannerStyles,
    val stylesDark: AnnouncementBannerStyles,
    val messages: List<AnnouncementBannerMessage>,
)
