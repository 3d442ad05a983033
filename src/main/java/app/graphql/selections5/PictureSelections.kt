/*
 * Selection tree for a mutation that sets a chat's picture from a file and reads back the chat's
 * id and image URL. chatPictureMutation is the root: chat by $chatId on the mutation type, then
 * setPicture with $fileId, then the returned chat's id and image, then the url. The vals are
 * declared innermost first, so every reference is already initialised when the object is built.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes

/**
 * Holds the four lists as shared read-only vals.
 */
object PictureSelections {
    /**
     * Image selections: __typename and a non-null url.
     */
    val imageUrlFields: List<Selection> =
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
     * Selections on the chat that setPicture returns: id as a non-null ID, and image with no
     * nonNull wrapper, selected through imageUrlFields.
     */
    val imageFields: List<Selection> =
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
                name = "image",
                alias = null,
                type = ImageType2.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = imageUrlFields,
            ),
        )

    /**
     * setPicture takes fileId from $fileId and is declared to return a non-null ChatType2, so its
     * result is selected with the plain chat type rather than the mutation type.
     */
    val setPictureFields: List<Selection> =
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
                name = "setPicture",
                alias = null,
                type = TypeWrappers.nonNull(ChatType2.type),
                arguments = listOf(Argument(name = "fileId", value = Variable("fileId"))),
                directives = emptyList(),
                selections = imageFields,
            ),
        )

    /**
     * Root selection: the chat field is typed as ChatMutationType rather than ChatType2 and takes
     * chatId from $chatId. The tree references exactly two variables, chatId and fileId.
     */
    val chatPictureMutation: List<Selection> =
        listOf(
            FieldNode(
                name = "chat",
                alias = null,
                type = TypeWrappers.nonNull(ChatMutationType.type),
                arguments = listOf(Argument(name = "chatId", value = Variable("chatId"))),
                directives = emptyList(),
                selections = setPictureFields,
            ),
        )
}
