package mappers

import apierror.JoinOrganizationError
import app.api.errors.toWelnoRoError
import app.api.model.ApiError
import errors.asRestApiError

/** The join error a failed join call stands for, read from its server code as the REST mapper does. */
fun ApiError.toJoinOrganizationError(): JoinOrganizationError = asRestApiError().toWelnoRoError()
