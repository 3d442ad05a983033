/*
 * UserNotFound implements apierror.UserError through this, and toUserError returns it.
 */
package errors

typealias UserError = apierror.UserError
