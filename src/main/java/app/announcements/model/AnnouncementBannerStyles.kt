package app.announcements.model

/** The colours of the announcement banner in one theme, as colour strings such as "#FFAA00". */
data class AnnouncementBannerStyles(
    val backgroundColor: String,
    val textColor: String,
)
