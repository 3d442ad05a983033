package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

object GeneralUserAvatarSelections {

    val urlSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("url", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * "GeneralUser" covers FullUser, PublicUser and ChatMember and pulls in
     * UserSelections.selections. "profilePic" adds only the image URL.
     */
    val avatarSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf(
                "FullUser",
                "PublicUser",
                "ChatMember"
            )).condition(emptyList()).selections(UserSelections.FIELDS).build(),
        l_2.Builder("profilePic", ImageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(urlSelections).build()
    )
}
