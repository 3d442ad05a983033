package apierror

/**
 * Why reordering addresses failed; no server code has a case of its own.
 */
interface SetAddressOrderError
