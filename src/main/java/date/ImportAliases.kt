package date

// Names that files of the first commit import from date for classes that stand elsewhere.
typealias ExpiryDate = kotlinx.datetime.Instant
