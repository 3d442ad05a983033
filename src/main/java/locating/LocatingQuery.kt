package locating

/** The paging query of the schedule: the date and time to start from, and the paging config. */
typealias LocatingQuery = app.data.query.DateTimePagingParams
