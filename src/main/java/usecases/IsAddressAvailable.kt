package usecases

/** The address availability check is [usecase.IsAddressAvailable]. */
typealias IsAddressAvailable = usecase.IsAddressAvailable
