/*
 * Adds a message string to the memberless PublicUserSelections marker; NoAttachment implements it.
 */
package app.api.model

interface HasMessage : PublicUserSelections {
    val message: String
}
