/*
 * Lets code in errors name apierror.ChatError; DirectChatRequired implements it through this.
 */
package errors

typealias ChatError = apierror.ChatError
