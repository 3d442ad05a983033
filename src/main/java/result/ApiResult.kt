package result

/**
 * Result of a chat API call: [app.model.SuccessResult] with the data or [app.model.ErrorResult]
 * with the cause.
 */
typealias ApiResult<T> = app.model.Outcome<T>
