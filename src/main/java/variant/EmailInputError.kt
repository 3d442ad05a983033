package variant

/** Why the email entered on the join-organization screen was rejected. */
enum class EmailInputError {
    INVALID_EMAIL,
}
