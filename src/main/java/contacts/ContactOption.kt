package contacts

/**
 * One way offered to reach an on-call role: a chat with one of its members or a page to its pager.
 */
sealed interface ContactOption
