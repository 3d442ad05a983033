/*
 * Describes the selections for a profile section and its contents. profileSectionDetails repeats
 * the scalar fields of profileSectionFields and adds two lists: sections, read with
 * profileSectionFields, and fields, read with profileFieldsUnion. As a result, child sections are
 * fetched only one level deep, without their own sections or fields. Both nested lists must be
 * declared above profileSectionDetails, because object properties initialize in order.
 */
package app.graphql.selections2

import app.graphql.ProfileFieldType
import app.graphql.ProfileSectionType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProfileSectionSelections {
    /**
     * The scalars of one section: sectionId uses its own sectionId scalar, labelOptions is a
     * non-null list of non-null strings, and maxFields is a non-null int.
     */
    val profileSectionFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sectionId",
            type = ScalarTypes.sectionId.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = ScalarTypes.string
        ).build(),
        CompiledField.Builder(
            name = "labelOptions",
            type = ScalarTypes.string.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "maxFields",
            type = ScalarTypes.intType.notNull()
        ).build()
    )

    /**
     * Wraps ProfileFieldSelections2.profileFieldUnion in another ProfileField fragment over the
     * same seven types. __typename is therefore selected at both levels, and any type outside the
     * seven reads only __typename.
     */
    val profileFieldsUnion =
        listOf(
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
            ).selections(ProfileFieldSelections2.profileFieldUnion).build()
        )

    /**
     * sections and fields are both non-null lists of non-null items, so an empty list is valid but
     * a null list or null entry is not.
     */
    val profileSectionDetails = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sectionId",
            type = ScalarTypes.sectionId.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = ScalarTypes.string
        ).build(),
        CompiledField.Builder(
            name = "labelOptions",
            type = ScalarTypes.string.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "maxFields",
            type = ScalarTypes.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sections",
            type = ProfileSectionType.profileSection.notNull().list().notNull()
        ).selections(profileSectionFields).build(),
        CompiledField.Builder(
            name = "fields",
            type = ProfileFieldType.type.notNull().list().notNull()
        ).selections(profileFieldsUnion).build()
    )
}
