package errors

// Names that files of the first commit import from errors for classes that stand elsewhere.
/** The error a server answered with, carrying its [app.api.model.ServerError.code] (a failed chat start holds it). */
typealias ServerException = app.api.model.ServerError
