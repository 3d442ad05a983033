package model

/** An unclassified API failure is [app.api.model.UnknownError2]. */
typealias UnknownError = app.api.model.UnknownError2
