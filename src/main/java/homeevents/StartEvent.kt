package homeevents

/**
 * A one-shot event the home view model queues for its screen on start: a chat to open from the
 * launching intent, the prompt to let the app bypass Do Not Disturb, or the secure notification
 * dialog.
 */
sealed class StartEvent {
    object OpenChat : StartEvent()

    object PromptEnableBypassDnd : StartEvent()

    object ShowSecureNotificationDialog : StartEvent()
}
