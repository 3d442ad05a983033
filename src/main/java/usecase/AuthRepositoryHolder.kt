package usecase

/** The email verification screen's name for [IsAddressAvailable]. */
typealias AuthRepositoryHolder = IsAddressAvailable
