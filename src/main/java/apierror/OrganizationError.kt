package apierror

/**
 * Why creating or setting up an organization failed; the values are also join failures.
 */
interface OrganizationError {

    data object AlreadyExists : OrganizationError, JoinOrganizationError

    /** The organization set-up was retried more often than the server allows. */
    data object RetryLimitExceeded : OrganizationError, JoinOrganizationError
}
