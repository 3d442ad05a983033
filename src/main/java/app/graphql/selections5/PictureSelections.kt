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
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("url", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * Chat returned by setPicture: its id, typed as the ID scalar, and its nullable image, so a
     * chat without a picture gives a null image.
     */
    val imageFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("image", ImageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(imageUrlFields).build(),
        )

    /**
     * setPicture reads the "fileId" variable and returns a non-null chat.
     */
    val setPictureFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("setPicture", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "fileId", value = Variable("fileId")))).selections(imageFields).build(),
        )

    /**
     * Root field of type ChatMutationType, so this tree belongs in a mutation. It needs the
     * "chatId" and "fileId" variables.
     */
    val chatPictureMutation: List<Selection> =
        listOf(
            FieldNode.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "chatId", value = Variable("chatId")))).selections(setPictureFields).build(),
        )
}
