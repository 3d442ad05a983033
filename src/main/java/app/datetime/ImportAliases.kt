package app.datetime

// Names that files of the first commit import from app.datetime for classes that stand elsewhere.
typealias Date2 = kotlinx.datetime.LocalDate
