package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ProfileFieldMutationResultType
import app.graphql.ProfileFieldMutationType
import app.graphql.ScalarTypes.fieldId
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection tree for selfMutation.profileField(id).deleteField. Vals refer only to earlier ones,
 * so declaration order matters.
 */
object ProfileFieldMutations {
    val fieldIdSelections = listOf(FieldNode.Builder("fieldId", fieldId.notNull()).build())

    /**
     * Matches the seven concrete profile field types listed in possibleTypes and reads only their
     * non-null fieldId.
     */
    val profileFieldUnionSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            InlineFragment.Builder("ProfileField", listOf(
                        "ProfileDateField",
                        "ProfileDropdownField",
                        "ProfileEmailField",
                        "ProfileLinkField",
                        "ProfileNumericField",
                        "ProfilePhoneField",
                        "ProfileTextField",
                    )).selections(fieldIdSelections).build(),
        )

    /**
     * deleteField takes no arguments. It acts on the field picked by the enclosing profileField's
     * id.
     */
    val deleteFieldSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("deleteField", ProfileFieldMutationResultType.type.notNull()).selections(profileFieldUnionSelections).build(),
        )

    /**
     * id comes from the variable fieldUniqueId. profileField is nullable, while the fields around
     * it are not.
     */
    val profileFieldSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("profileField", ProfileFieldMutationType.type).arguments(listOf(Argument("id", Variable("fieldUniqueId")))).selections(deleteFieldSelections).build(),
        )

    val selfMutationSelections =
        listOf(
            FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).selections(profileFieldSelections).build(),
        )
}
