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
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("url", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * Returned user: its id, typed as the ID scalar, and a nullable profilePic.
     */
    val picFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("profilePic", ImageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(picUrlFields).build(),
        )

    /**
     * updateProfilePicture reads the "imageId" variable and returns a non-null FullUser.
     */
    val updatePicFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("updateProfilePicture", app.graphql.types.FullUserType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "imageId", value = Variable("imageId")))).selections(picFields).build(),
        )

    /**
     * The root type is SelfMutationType. "imageId" is the only variable this tree needs.
     */
    val selfPicQuery: List<Selection> =
        listOf(
            FieldNode.Builder("self", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(updatePicFields).build(),
        )
}
