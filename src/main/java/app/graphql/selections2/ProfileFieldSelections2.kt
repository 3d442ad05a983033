/*
 * Defines what is read for each kind of profile field. profileFieldUnion first reads __typename
 * and the shared ProfileField selections, then adds one fragment per concrete field type with that
 * type's own list. Each of the seven types therefore matches the shared fragment plus exactly one
 * type-specific fragment. The seven per-type lists must be declared above profileFieldUnion,
 * because object properties initialize in order.
 */
package app.graphql.selections2

import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProfileFieldSelections2 {

    /**
     * Each per-type list reads a non-null id, a nullable typed value and, except for dropdowns, a
     * nullable placeholder; here the value uses the phoneNumber scalar.
     */
    val profilePhoneFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = ScalarTypes.phoneNumber
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    val profileTextFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = ScalarTypes.string
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    /**
     * Dropdowns have no placeholder. options and selectedOptions are non-null lists of non-null
     * strings, so an empty list is valid but a null list or null entry is not.
     */
    val profileDropdownFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "options",
            type = ScalarTypes.string.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "selectedOptions",
            type = ScalarTypes.string.notNull().list().notNull()
        ).build()
    )

    /**
     * The email value is a plain nullable string, not a dedicated scalar.
     */
    val profileEmailFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = ScalarTypes.string
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    /**
     * The numeric value is selected with the string scalar type, not a number type.
     */
    val profileNumericFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = ScalarTypes.string
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    /**
     * The link value uses the url scalar, unlike email, which uses string.
     */
    val profileLinkFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = ScalarTypes.url
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    val profileDateFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = ScalarTypes.date
        ).build(),
        CompiledField.Builder(
            name = "placeholder",
            type = ScalarTypes.string
        ).build()
    )

    /**
     * Worked case: for __typename ProfileDateField, the ProfileField fragment adds
     * ProfileFieldSelections.fieldSelections and the ProfileDateField fragment adds id, date and
     * placeholder, while the other six type fragments do not apply. A __typename outside the seven
     * types gets only __typename.
     */
    val profileFieldUnion = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileField",
            possibleTypes = listOf(
                "ProfileDateField",
                "ProfileDropdownField",
                "ProfileEmailField",
                "ProfileLinkField",
                "ProfileNumericField",
                "ProfilePhoneField",
                "ProfileTextField"
            )
        ).selections(ProfileFieldSelections.fieldSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfilePhoneField",
            possibleTypes = listOf("ProfilePhoneField")
        ).selections(profilePhoneFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileTextField",
            possibleTypes = listOf("ProfileTextField")
        ).selections(profileTextFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileDropdownField",
            possibleTypes = listOf("ProfileDropdownField")
        ).selections(profileDropdownFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileEmailField",
            possibleTypes = listOf("ProfileEmailField")
        ).selections(profileEmailFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileNumericField",
            possibleTypes = listOf("ProfileNumericField")
        ).selections(profileNumericFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileLinkField",
            possibleTypes = listOf("ProfileLinkField")
        ).selections(profileLinkFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileDateField",
            possibleTypes = listOf("ProfileDateField")
        ).selections(profileDateFields).build()
    )
}
