/*
 * Holds a type name plus the user name-parts fragment; toString prints it under the label EndedBy,
 * not under the class name.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class EndedByUser2(
    val __typename: String,
    val namePartsUserFields: NamePartsUserFields
) {

    override fun toString(): String =
        "EndedBy(__typename=$__typename, namePartsUserFields=$namePartsUserFields)"
}
