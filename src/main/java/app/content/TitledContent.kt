package app.content

/** What a notification shows: its title, its text and the line under them. */
data class TitledContent(val title: String, val content: String, val subtitle: String)
