/*
 * Builds two nested selection sets for user-like objects. The image set wraps the shared image
 * fields in an Image fragment. The general user set applies the shared base fields through a
 * GeneralUser fragment, then adds an avatar field that uses the image set. Each level starts with
 * __typename so its fragment can be matched against possibleTypes.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.ImageType2
import app.graphql.ScalarTypes.stringType

object GeneralUserSelections {

    // IMAGE
    val imageSelections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(
            CompiledFragment.Builder(
                typeCondition = "Image",
                possibleTypes = listOf("Image")
            ).selections(ImageFields.selections).build()
        )
    }

    // GENERAL USER
    val generalUserSelections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // A response whose __typename is not one of these five types skips the base fields.
        add(
            CompiledFragment.Builder(
                typeCondition = "GeneralUser",
                possibleTypes = listOf(
                    "ChatMember",
                    "FullOrganizationMember",
                    "OrganizationMember",
                    "PublicUser",
                    "SelfUser"
                )
            ).selections(GeneralUserBaseSelections.selections).build()
        )
        // imageSelections is declared first because object properties are initialised in
        // declaration order.
        add(
            CompiledField.Builder(
                name = "avatar",
                type = ImageType2.type
            ).selections(imageSelections).build()
        )
    }
}
