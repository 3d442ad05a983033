package apierror

/**
 * Why a profile update failed.
 */
interface ProfileError {

    data object InvalidInput : ProfileError
}
