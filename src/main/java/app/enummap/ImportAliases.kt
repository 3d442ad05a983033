package app.enummap

// Names that files of the first commit import from app.enummap for classes that stand elsewhere.
typealias ExpiryDate = kotlinx.datetime.Instant
