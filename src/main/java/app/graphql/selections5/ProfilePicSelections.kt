package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes

/**
 * Mutation tree that sets the self user's profile picture and reads back its URL.
 */
object ProfilePicSelections {
    /**
     * Only the picture URL is read; it is non-null whenever a picture exists.
     */
    val picUrlFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "url",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Returned user: its id, typed as the ID scalar, and a nullable profilePic.
     */
    val picFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = ScalarTypes.idType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "profilePic",
                alias = null,
                type = ImageType2.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = picUrlFields,
            ),
        )

    /**
     * updateProfilePicture reads the "imageId" variable and returns a non-null FullUser.
     */
    val updatePicFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "updateProfilePicture",
                alias = null,
                type = app.graphql.types.FullUserType.type.notNull(),
                arguments = listOf(Argument(name = "imageId", value = Variable("imageId"))),
                directives = emptyList(),
                selections = picFields,
            ),
        )

    /**
     * The root type is SelfMutationType. "imageId" is the only variable this tree needs.
     */
    val selfPicQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "self",
                alias = null,
                type = app.graphql.types.SelfMutationType.type.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = updatePicFields,
            ),
        )
}
