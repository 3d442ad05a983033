package apierror

/**
 * Why a chat call failed; the chat-specific cases are the RoleError values.
 */
interface ChatError
