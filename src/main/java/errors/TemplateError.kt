package errors

/**
 * Why a message template step failed, as the template view model reports it to the screen.
 */
sealed interface TemplateError {
    /** The location a field asked for could not be read: the permission was denied. */
    data object Denied : TemplateError

    /** The user dismissed the step; the screen closes as after a yes reply. */
    data object Dismissed : TemplateError
}

/** The form could not be loaded or a field value could not be stored. */
data class FormFieldValueError(val cause: Throwable) : TemplateError

/** The form could not be sent. */
data class PublishError(val cause: Throwable) : TemplateError
