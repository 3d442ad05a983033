/*
 * Describes the fields read for one profile field definition: identifiers, label data, visibility,
 * four required boolean flags and a nested validation rules object. regexSelections is declared
 * first because fieldSelections reads it and object properties are initialised in order.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.graphql.ProfileFieldValidationType.profileFieldValidation
import app.graphql.ScalarTypes.booleanType
import app.graphql.ScalarTypes.fieldId
import app.graphql.ScalarTypes.stringType

object ProfileFieldSelections {

    /**
     * Selections under validationRules. regex is nullable, so a rule object may come back with
     * only __typename.
     */
    val regexSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = stringType.notNull()).build(),
        CompiledField.Builder("regex", stringType).build()
    )

    /**
     * labelOptions is [String!]! because it applies notNull to the element, then list, then
     * notNull again. Neither the list nor any entry may be null, though the list may be empty.
     */
    val fieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = stringType.notNull()).build(),
        CompiledField.Builder(name = "fieldId", type = fieldId.notNull()).build(),
        CompiledField.Builder("label", stringType).build(),
        CompiledField.Builder(
            "labelOptions",
            stringType
                .notNull()
                .list()
                .notNull()
        ).build(),
        CompiledField.Builder(
            "visibility",
            ProfileFieldVisibility.type.notNull()
        ).build(),
        CompiledField.Builder("isSynced", booleanType.notNull()).build(),
        CompiledField.Builder("isEditable", booleanType.notNull()).build(),
        CompiledField.Builder("isRemovable", booleanType.notNull()).build(),
        CompiledField.Builder("isRequired", booleanType.notNull()).build(),
        CompiledField.Builder(
            "validationRules",
            profileFieldValidation.notNull()
        ).selections(regexSelections).build()
    )
}
