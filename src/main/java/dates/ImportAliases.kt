package dates

// Names that files of the first commit import from dates for classes that stand elsewhere.
typealias ExpiryDate = kotlinx.datetime.Instant
