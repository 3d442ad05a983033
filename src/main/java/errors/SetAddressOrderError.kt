/*
 * The AddressOrder data classes and GenericError implement apierror.SetAddressOrderError through
 * this.
 */
package errors

typealias SetAddressOrderError = apierror.SetAddressOrderError
