package onboarding

/** The about-yourself field whose input failed validation. */
enum class AboutYourselfFieldError {
    FIRST_NAME,
    LAST_NAME,
    JOB_TITLE,
}
