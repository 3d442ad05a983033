/*
 * Escalation wrapper holding __typename and the activatePersonalEscalation result, printed under
 * the Escalation label.
 */
package app.graphql3

data class Escalation3(
    val __typename: String,
    val activatePersonalEscalation: ActivatePersonalEscalation
) {
    override fun toString(): String =
        "Escalation(__typename=$__typename, activatePersonalEscalation=$activatePersonalEscalation)"
}
