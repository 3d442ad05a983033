/*
 * Wraps a message sender's NamePartsUserFields fragment with its typename, printed as Sender.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class Sender3(val typename: String, val namePartsUserFields: NamePartsUserFields) {
    override fun toString(): String =
        "Sender(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
}
