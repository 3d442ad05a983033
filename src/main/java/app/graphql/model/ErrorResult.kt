package app.graphql.model

/**
 * GraphQL result type ErrorResult: an error with its message; ErrorMessageNotFoundMessagesDelivered
 * implements it.
 */
interface ErrorResult {
    val message: String
}
