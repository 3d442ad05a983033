package app.http

/**
 * One HTTP header name and value, compared by both fields.
 */
data class HttpHeader(
    val name: String,
    val value: String
)
