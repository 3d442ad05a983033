package app.api.errors

import apierror.OrganizationError
import apierror.UserInvitationError
import app.api.model.ApiError
import errors.asRestApiError

/*
 * The organization mappers for any ApiError, GraphQL failures included: a failure is first read as
 * the REST error it stands for (its server code, or unknown), then mapped as REST errors are.
 */

fun ApiError.toOrganizationError(): OrganizationError =
    (((this as? ApiError.Graphql.GraphqlUnknown)?.parentException as? ApiError) ?: this).asRestApiError().toOrganizationError()

fun ApiError.toUserInvitationError(): UserInvitationError = asRestApiError().toUserInvitationError()
