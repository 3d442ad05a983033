package app.api.errors

import app.api.model.RestApiError
import com.apollographql.apollo3.api.ApolloResponse
import app.api.errors.toApiError as responseApiError

/**
 * The response error mapping as an object's function, the form the organization and account
 * response collectors call it in.
 */
object ErrorMappers {

    /** The error a response with errors or without data stands for (see ApolloResponse.toApiError). */
    fun toApiError(response: ApolloResponse<*>): RestApiError = response.responseApiError()
}
