/*
 * Selection tree for updating the profile picture under the self field from an image id, then
 * reading back the user's id and picture URL. selfPicQuery is the root: self on SelfMutationType,
 * then updateProfilePicture with $imageId, then id and profilePic, then url. Each val references
 * only vals declared above it, as object initialisation order requires.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes

/**
 * Holds the four lists as shared read-only vals.
 */
object ProfilePicSelections {
    /**
     * Picture selections: __typename and a non-null url. They have the same shape as
     * PictureSelections.imageUrlFields but are a separate list.
     */
    val picUrlFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "url",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Selections on the returned user: id as a non-null ID, and profilePic with no nonNull
     * wrapper, selected through picUrlFields.
     */
    val picFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.idType),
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
     * updateProfilePicture takes imageId from $imageId and is declared to return a non-null
     * FullUserType. The type is named by its full package path instead of being imported.
     */
    val updatePicFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "updateProfilePicture",
                alias = null,
                type = TypeWrappers.nonNull(app.graphql.types.FullUserType.type),
                arguments = listOf(Argument(name = "imageId", value = Variable("imageId"))),
                directives = emptyList(),
                selections = picFields,
            ),
        )

    /**
     * Root selection: self is typed as SelfMutationType, the same type that
     * ProfileUpdateSelections.selfQuery uses. imageId is the only variable the tree references.
     */
    val selfPicQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "self",
                alias = null,
                type = TypeWrappers.nonNull(app.graphql.types.SelfMutationType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = updatePicFields,
            ),
        )
}
