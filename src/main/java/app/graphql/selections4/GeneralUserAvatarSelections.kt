/*
 * Builds two selection lists for a user avatar: urlSelections holds __typename and url, and
 * avatarSelections places it under profilePic. The m_2 entry in avatarSelections reuses
 * UserSelections.selections for FullUser, PublicUser and ChatMember.
 */
package app.graphql.selections4

import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2

object GeneralUserAvatarSelections {

    val urlSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("url", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Reads urlSelections, so that val must stay declared above this one, because Kotlin
     * initializes object properties top to bottom.
     */
    val avatarSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2(
            "GeneralUser", listOf(
                "FullUser",
                "PublicUser",
                "ChatMember"
            ), emptyList(), UserSelections.selections
        ),
        l_2("profilePic", ImageType2.type, null, emptyList(), emptyList(), urlSelections)
    )
}
