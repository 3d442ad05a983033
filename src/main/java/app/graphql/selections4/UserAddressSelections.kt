/*
 * Describes a user together with its addresses for a GraphQL query. It reads a GeneralUser
 * fragment over GeneralUserSelections, an optional workStatusProxy user over this file's own user
 * list, and an addresses list read through an Address fragment over AddressFields.selections.
 */
package app.graphql.selections4

import app.api.errors.DateFormatter
import app.graphql.types.AddressType2
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import graphql.FieldNode
import graphql.InlineFragment
import graphql.Selection
import graphql.TypeWrappers
import graphql.VariableRef
import util.collections.ListUtils
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserAddressSelections {

    /**
     * The proxy user is read with UserSelections.userFields, a different source from the
     * GeneralUserSelections list used for the main user.
     */
    val generalUserSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "GeneralUser",
            ListUtils.listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            UserSelections.userFields
        )
    )

    /**
     * Address entries get their fields only through the Address fragment. The addresses field that
     * uses this list requires the list to be present and its entries to be non-null.
     */
    val addressSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Address",
            DateFormatter.singletonList("Address"),
            emptyList(),
            AddressFields.selections
        )
    )

    /**
     * workStatusProxy and addresses sit outside the fragment, so they are requested even when the
     * returned type name is not FullUser, PublicUser or ChatMember.
     */
    val userAddressSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "GeneralUser",
            ListUtils.listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            GeneralUserSelections.generalUserSelections
        ),
        FieldNode("workStatusProxy", PublicUserType.type, null, emptyList(), emptyList(), generalUserSelections),
        // The addresses field is conditioned on the withAddresses variable
        FieldNode(
            "addresses",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(AddressType2.type))),
            null,
            DateFormatter.singletonList(VariableRef("withAddresses")),
            emptyList(),
            addressSelections
        )
    )
}
