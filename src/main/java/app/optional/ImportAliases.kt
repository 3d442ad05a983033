package app.optional

// Names that files of the first commit import from app.optional for classes that stand elsewhere.
typealias JobTitleAbsent = com.apollographql.apollo3.api.Optional.Absent
