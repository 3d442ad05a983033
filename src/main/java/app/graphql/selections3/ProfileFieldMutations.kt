/*
 * Builds the selection tree of a mutation that deletes a profile field. The path goes from
 * selfMutation to profileField, chosen by the fieldUniqueId variable, and then to deleteField. The
 * result union of deleteField is read through a ProfileField fragment. Each list is declared
 * before the list that nests it.
 */
package app.graphql.selections3

import app.graphql.ProfileFieldMutationResultType
import app.graphql.ProfileFieldMutationType
import app.graphql.ScalarTypes.fieldId
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.Selection
import x1.TypeWrappers.notNull
import x1.Variable

object ProfileFieldMutations {
    val fieldIdSelections = listOf(FieldNode(name = "fieldId", type = notNull(fieldId)))

    /**
     * The ProfileField fragment matches only the seven concrete field types in possibleTypes and
     * reads each one's fieldId. Any other result type returns only __typename.
     */
    val profileFieldUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            InlineFragment(
                typeCondition = "ProfileField",
                possibleTypes =
                    listOf(
                        "ProfileDateField",
                        "ProfileDropdownField",
                        "ProfileEmailField",
                        "ProfileLinkField",
                        "ProfileNumericField",
                        "ProfilePhoneField",
                        "ProfileTextField",
                    ),
                selectionSet = fieldIdSelections,
            ),
        )

    val deleteFieldSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "deleteField",
                type = notNull(ProfileFieldMutationResultType.type),
                selectionSet = profileFieldUnionSelections
            ),
        )

    /**
     * The argument is named id but bound to the variable fieldUniqueId. profileField is not
     * wrapped in notNull, so it may come back null.
     */
    val profileFieldSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "profileField",
                type = ProfileFieldMutationType.type,
                arguments = listOf(Argument("id", Variable("fieldUniqueId"))),
                selectionSet = deleteFieldSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = notNull(SelfMutationType.type),
                selectionSet = profileFieldSelections
            ),
        )
}
