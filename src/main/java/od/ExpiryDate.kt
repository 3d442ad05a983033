package od

typealias ExpiryDate = kotlinx.datetime.Instant
