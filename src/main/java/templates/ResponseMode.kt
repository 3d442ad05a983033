package templates

/**
 * How a received template message asks to be answered on the unread details screen: with the
 * response form (DETAIL), yes/no (AFFIRMATION), an acknowledgement, or not at all.
 */
enum class ResponseMode {
    DETAIL,
    AFFIRMATION,
    ACKNOWLEDGE,
    NONE,
}
