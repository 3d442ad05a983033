package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes

/**
 * Mutation tree that sets a chat's picture from an uploaded file and reads back the chat.
 */
object PictureSelections {
    /**
     * Only the image URL is read; it is non-null whenever an image is present.
     */
    val imageUrlFields: List<Selection> =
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
     * Chat returned by setPicture: its id, typed as the ID scalar, and its nullable image, so a
     * chat without a picture gives a null image.
     */
    val imageFields: List<Selection> =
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
                name = "image",
                alias = null,
                type = ImageType2.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = imageUrlFields,
            ),
        )

    /**
     * setPicture reads the "fileId" variable and returns a non-null chat.
     */
    val setPictureFields: List<Selection> =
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
                name = "setPicture",
                alias = null,
                type = ChatType2.type.notNull(),
                arguments = listOf(Argument(name = "fileId", value = Variable("fileId"))),
                directives = emptyList(),
                selections = imageFields,
            ),
        )

    /**
     * Root field of type ChatMutationType, so this tree belongs in a mutation. It needs the
     * "chatId" and "fileId" variables.
     */
    val chatPictureMutation: List<Selection> =
        listOf(
            FieldNode(
                name = "chat",
                alias = null,
                type = ChatMutationType.type.notNull(),
                arguments = listOf(Argument(name = "chatId", value = Variable("chatId"))),
                directives = emptyList(),
                selections = setPictureFields,
            ),
        )
}
