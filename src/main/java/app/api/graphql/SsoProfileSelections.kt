/*
 * Declares the selection trees for a query that looks up an SSO profile by email. The
 * ssoProfileForUser field takes a single email argument, bound to the variable named identifier.
 * It selects the SSO user fields, whose nested organization is cut down to __typename and id. Leaf
 * lists come first so that later lists can refer to them.
 */
package app.api.graphql

import app.graphql.types.ScalarTypes
import app.graphql.types.OrganizationType
import apitypes.SsoProfileTypes
import com.melvedor.drarolio.api.v2.public_.type.SSOVendor
import common.SelectionHelpers
import schema.FieldNode
import schema.TypeWrappers
import schema.Variable
import com.apollographql.apollo3.api.notNull

object SsoProfileSelections {

    /**
     * Selects only __typename and a non-null id; in this file it serves as the whole selection of
     * the nested organization.
     */
    @JvmField
    val identifierSelections = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.notNull(
                type = ScalarTypes.idType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * auth0Id and ssoVendor have no notNull wrapper, so they may come back null. id, domain and
     * organization are required. organization reuses identifierSelections, so only its type name
     * and id are fetched.
     */
    @JvmField
    val ssoUserSelections = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.notNull(
                type = ScalarTypes.idType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "auth0Id",
            type = ScalarTypes.stringType,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "domain",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "ssoVendor",
            type = SSOVendor.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "organization",
            type = TypeWrappers.notNull(
                type = OrganizationType.type
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = identifierSelections
        )
    )

    /**
     * The argument is named "email", but its value is the variable "identifier", so callers must
     * bind the address under identifier. The field type is not wrapped in notNull, so
     * ssoProfileForUser itself may be null.
     */
    @JvmField
    val ssoProfileQuery = listOf(
        FieldNode(
            name = "ssoProfileForUser",
            type = SsoProfileTypes.type,
            alias = null,
            directives = emptyList(),
            arguments = SelectionHelpers.singleArgumentList(
                "email",
                Variable("identifier"),
                ssoUserSelections,
                "selections"
            ),
            selections = ssoUserSelections
        )
    )
}
