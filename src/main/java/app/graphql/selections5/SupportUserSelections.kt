/*
 * Describes the supportUser query: one root entry whose sub-selection applies the
 * GeneralUserSelections fields to FullUser, PublicUser and ChatMember results.
 */
package app.graphql.selections5

import app.graphql.selections4.GeneralUserSelections
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2

object SupportUserSelections {
    /*
    supportUser {
      ...GeneralUser
      __typename
    }
    */
    val userSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), GeneralUserSelections.generalUserSelections),
    )

    /**
     * supportUser takes no arguments, so this tree binds no variables.
     */
    val supportUserSelections = listOf(
        l_2("supportUser", o_2.b(PublicUserType.type), null, emptyList(), emptyList(), userSelections)
    )
}
