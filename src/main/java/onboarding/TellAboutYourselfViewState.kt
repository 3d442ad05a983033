package onboarding

import events.ViewEvent

/**
 * Screen state: optional form-error and next events, plus next-button enablement.
 */
data class TellAboutYourselfViewState(
    val showFormError: ViewEvent?,
    val next: ViewEvent?,
    val enableNextButton: Boolean,
)
