/*
 * Lets code in package errors name apierror.JoinOrganizationError without an import.
 */
package errors

typealias JoinOrganizationError = apierror.JoinOrganizationError
