package variant

/** What the join-organization screen takes: an access code or a work email. */
enum class InputMode {
    ACCESS_CODE,
    EMAIL,
}
