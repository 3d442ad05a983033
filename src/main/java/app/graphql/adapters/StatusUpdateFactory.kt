package app.graphql.adapters

import app.graphql.fragment.NamePartsWithStatusesFields
import app.graphql3.StatusUpdate
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField

/**
 * Builds a StatusUpdate (a Java class) from named Kotlin arguments, as StatusResetFieldsDataAdapter
 * reads them: the GraphQL __typename, the status fields that reset and the user's status fragment.
 */
internal fun StatusUpdate(
    __typename: String,
    statusResetFields: List<UserStatusField>,
    namePartsWithStatusesFields: NamePartsWithStatusesFields,
): StatusUpdate = StatusUpdate(__typename, ArrayList(statusResetFields), namePartsWithStatusesFields)

/** The GraphQL __typename of a status update, held in its __typename field. */
internal val StatusUpdate.typename: String
    get() = __typename
