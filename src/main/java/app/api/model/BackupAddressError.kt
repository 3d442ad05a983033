package app.api.model

/**
 * Why a backup notification address could not be used: the address problems the notification
 * settings screen names, or a network or unknown failure. Each kind has its own message there.
 */
sealed interface BackupAddressError {
    data object Empty : BackupAddressError
    data object AlreadyAdded : BackupAddressError
    data object InvalidPublicKeyFormat : BackupAddressError
    data object InvalidPublicKeyLength : BackupAddressError
    data object AddressNotAuthorized : BackupAddressError
    data object AddressNotFound : BackupAddressError
    data object AddressUnavailable : BackupAddressError
    data object NotVerified : BackupAddressError
}
