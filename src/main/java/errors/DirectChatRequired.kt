package errors

/**
 * Starting the chat was refused because the users must be reached in a direct chat instead.
 */
data object DirectChatRequired : apierror.ChatError
