package app.api.graphql

import app.graphql.types.ScalarTypes as ApiTypes
import app.graphql.types.OrganizationType as OrganizationTypes
import apitypes.SsoProfileTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.melvedor.drarolio.api.v2.public_.type.SSOVendor
import common.SelectionHelpers
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets for looking up a user's SSO profile.
 */
object SsoProfileSelections {

    /**
     * The organization's identity only: its __typename and id.
     */
    @JvmField
    val identifierSelections = listOf(
        CompiledField.Builder("__typename", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("id", ApiTypes.idType.notNull())
            .build()
    )

    /**
     * auth0Id and ssoVendor are not wrapped in notNull, so either may come back null. The domain
     * and the organization are always present.
     */
    @JvmField
    val ssoUserSelections = listOf(
        CompiledField.Builder("__typename", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("id", ApiTypes.idType.notNull())
            .build(),
        CompiledField.Builder("auth0Id", ApiTypes.stringType)
            .build(),
        CompiledField.Builder("domain", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("ssoVendor", SSOVendor.type)
            .build(),
        CompiledField.Builder("organization", OrganizationTypes.type.notNull())
            .selections(identifierSelections)
            .build()
    )

    /**
     * The field's argument is named email but is bound to the variable identifier, so callers must
     * supply "identifier". The result type is not notNull, so the profile itself may be null.
     */
    @JvmField
    val ssoProfileQuery = listOf(
        CompiledField.Builder("ssoProfileForUser", SsoProfileTypes.type)
            .arguments(SelectionHelpers.singleArgumentList(
                "email",
                CompiledVariable("identifier"),
                ssoUserSelections,
                "selections"
            ))
            .selections(ssoUserSelections)
            .build()
    )
}
