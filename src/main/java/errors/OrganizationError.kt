/*
 * Lets code in package errors name apierror.OrganizationError without an import.
 */
package errors

typealias OrganizationError = apierror.OrganizationError
