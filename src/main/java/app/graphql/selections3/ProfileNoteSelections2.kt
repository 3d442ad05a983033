/*
 * Builds the selection tree that reads every profile note of the self user. The path is:
 * selfQuery, then the user's __typename, id and notes list, then each note's __typename plus
 * accessMemberFields when it is a ProfileNote. Lists are declared leaf first, because object
 * initializers run in declaration order.
 */
package app.graphql.selections3

import app.graphql.ProfileNote
import app.graphql.ScalarTypes
import app.graphql.SelfUser
import app.graphql.selections2.OrganizationUserResultSelections
import x1.l_2
import x1.m_2
import x1.o_2

object ProfileNoteSelections2 {
    /**
     * Selects __typename for each notes element and applies accessMemberFields only when that
     * element is a ProfileNote.
     */
    val noteSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "ProfileNote",
                        listOf("ProfileNote"),
                        listOf(),
                        OrganizationUserResultSelections.accessMemberFields,
                    ),
                )

    /**
     * Self user fields: __typename, id and notes. The notes field takes no arguments, so it is not
     * filtered by id.
     */
    val selfSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "notes",
                        o_2.b(o_2.a(ProfileNote.type)),
                        null, 
                        listOf(),
                        listOf(),
                        noteSelections,
                    ),
                )

    /**
     * Root of the operation: the single selfQuery field opening selfSelections.
     */
    val selfQuery = listOf(
                    l_2(
                        "selfQuery",
                        o_2.b(SelfUser.type),
                        null, 
                        listOf(),
                        listOf(),
                        selfSelections,
                    ),
                )

}
