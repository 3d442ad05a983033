package usecase

/** The sign-up email screen's name for [IsAddressAvailable]. */
typealias AvailabilityChecker = IsAddressAvailable
