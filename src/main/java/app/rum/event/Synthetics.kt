/*
 * Pairs a required test id and result id with an optional injected flag.
 */
package app.rum.event

data class Synthetics(
    val testId: String,
    val resultId: String,
    val injected: Boolean?
)
