package navigation

/** Where the escalate-message screen sends the message: the department's ladder or the person. */
enum class EscalationTarget {
    DEPARTMENTAL,
    PERSONAL,
}
