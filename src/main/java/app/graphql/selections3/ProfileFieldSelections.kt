/*
 * Builds, as fixed lists of selection nodes, the query tree for the mutation that updates one
 * profile field: selfMutation, then profileField(id: $fieldUniqueId), then update(fieldData:
 * $fieldData), which selects fieldId for any of the listed profile field types. Each list is made
 * from the lists declared above it. Kotlin initializes an object's properties in source order, so
 * a list must stay below every list it uses. If it were moved above one of them, that reference
 * would still be null when the list is built.
 */
package app.graphql.selections3

import app.graphql.runtime.FieldNode
import app.graphql.runtime.InlineFragment
import app.graphql.runtime.Selection
import app.graphql.runtime.TypeWrappers
import app.graphql.runtime.Variable
import app.graphql.ProfileFieldMutationType
import app.graphql.types.ProfileFieldUpdateResultType
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.util.HashCombiner

/**
 * Selection sets of the mutation that updates a profile field of the current user.
 */
internal object ProfileFieldSelections {
  /**
   * Innermost level: only the non-null fieldId of the updated field.
   */
  @JvmField
  val fieldIdSelections: List<Selection> = listOf(
    FieldNode("fieldId", TypeWrappers.nonNull(ScalarTypes.fieldIdType), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Selects __typename so the response tells which concrete type came back. The ProfileField
   * inline fragment applies to any of the seven listed field types and reads fieldId for each of
   * them.
   */
  @JvmField
  val profileFieldFragmentSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    InlineFragment(
      "ProfileField",
      listOf(
        "ProfileDateField",
        "ProfileDropdownField",
        "ProfileEmailField",
        "ProfileLinkField",
        "ProfileNumericField",
        "ProfilePhoneField",
        "ProfileTextField"
      ),
      emptyList(),
      fieldIdSelections,
    ),
  )

  /**
   * The update field takes the fieldData argument, bound to the $fieldData variable, and returns a
   * non-null result typed by ProfileFieldUpdateResultType.
   */
  @JvmField
  val updateSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    FieldNode(
      "update",
      TypeWrappers.nonNull(ProfileFieldUpdateResultType.type),
      null,
      emptyList(),
      HashCombiner.argumentsOf("fieldData", Variable("fieldData"), profileFieldFragmentSelections, "selections"),
      profileFieldFragmentSelections,
    ),
  )

  /**
   * Unlike the other fields here, profileField is declared without the nonNull wrapper. Its id
   * argument comes from the $fieldUniqueId variable.
   */
  @JvmField
  val profileFieldSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    FieldNode(
      "profileField",
      ProfileFieldMutationType.type,
      null,
      emptyList(),
      HashCombiner.argumentsOf("id", Variable("fieldUniqueId"), updateSelections, "selections"),
      updateSelections,
    ),
  )

  /**
   * Top of the tree: the non-null selfMutation field, which takes no arguments.
   */
  @JvmField
  val selfMutationSelections: List<Selection> = listOf(
    FieldNode(
      "selfMutation",
      TypeWrappers.nonNull(SelfMutationType.type),
      null,
      emptyList(),
      emptyList(),
      profileFieldSelections,
    ),
  )
}
