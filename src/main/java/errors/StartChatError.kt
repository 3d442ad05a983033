package errors

/** Why a chat could not be started: a chat error (a refused role, a network or an unknown error). */
typealias StartChatError = apierror.ChatError
