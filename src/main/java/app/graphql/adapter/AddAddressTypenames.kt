package app.graphql.adapter

import app.graphql.model.AddressAdd
import app.graphql.model.ChallengeNotCompletedError
import app.graphql.model.ErrorInvalidAddressLabelAddAddress
import app.graphql.model.ErrorOrganizationalUnitNotFound3
import app.graphql.model.OtherAddAddress
import app.graphql.model.OtherOrganizationalUnitRef
import com.melvedor.drarolio.api.v2.auth.type.AccessType

/*
 * The names AddAddressResultAdapter and DirectorySyncStatusAdapter write these models' fields under:
 * `typename` for the models that keep it as `__typename`, and an added address's `access` (its grantAccess).
 */

internal val ChallengeNotCompletedError.typename: String get() = `__typename`

internal val ErrorInvalidAddressLabelAddAddress.typename: String get() = `__typename`

internal val OtherAddAddress.typename: String get() = `__typename`

internal val AddressAdd.access: AccessType get() = grantAccess

internal val ErrorOrganizationalUnitNotFound3.typename: String get() = `__typename`

internal val OtherOrganizationalUnitRef.typename: String get() = `__typename`
