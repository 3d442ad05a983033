package apierror

/**
 * Why saving a message template failed.
 */
interface MessageTemplateError {

    /** No more templates may be added. */
    data object MaxLimitExceeded : MessageTemplateError
}
