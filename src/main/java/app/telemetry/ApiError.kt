/*
 * Reports an API failure: message and extra properties go to ReportBase, and the cause is kept
 * here.
 */
package app.telemetry

class ApiError(
    message: String,
    val cause: Throwable?,
    additionalProperties: Map<String, Any?>?
) : ReportBase(message, additionalProperties) {

    private val errorCode: String? = null
    private val errorDetail: String? = null
}
