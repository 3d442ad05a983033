/*
 * Typed result of an admin promoteMember selection, printed under the Admin label.
 */
package app.graphql3

data class AdminPromotion(val __typename: String, val promoteMember: PromoteMemberPayload) {
    override fun toString(): String = "Admin(__typename=$__typename, promoteMember=$promoteMember)"
}
