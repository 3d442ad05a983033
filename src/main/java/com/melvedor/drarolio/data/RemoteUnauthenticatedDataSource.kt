/*
 * Runs GraphQL mutations that need no signed-in user: requesting, verifying and completing a
 * password reset. Each method serializes its arguments into a JSON variables string and passes it
 * with the query to executeGraphQL. That method posts through the public GraphQL service, retries,
 * and converts failures into a Failure holding a DrarolioAPIException. On success the caller gets
 * the Boolean found under passwordReset and the step's own field name.
 */
package com.melvedor.drarolio.data

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import com.melvedor.drarolio.api.DrarolioAPIError
import com.melvedor.drarolio.api.utils.DrarolioAPIException
import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import com.melvedor.drarolio.utils.extensions.toJsonString
import dagger.hilt.android.EntryPointAccessors
import di.UnauthenticatedApi
import errors.parseApiError
import app.support3.GsonProvider
import network.ApiResponse
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class RemoteUnauthenticatedDataSource(context: Context) {

    /**
     * Built from the unauthenticated entry point, so these requests use the public GraphQL
     * service.
     */
    private val api = EntryPointAccessors.fromApplication(context, UnauthenticatedApi::class.java)

    /**
     * Unlike the authenticated variant, variables is required, since every caller here sends
     * arguments.
     */
    private suspend fun executeGraphQL(query: String, variables: String, retries: Int = 1): ApiResult<DrarolioGraphQLResponse> {

        // Repeats the request until it succeeds or the attempts run out; only the last attempt counts
        var attempts = retries + 1
        var lastResponse: ApiResponse<DrarolioGraphQLResponse>? = null
        while (attempts-- > 0) {
            // With retries = 1 this runs at most twice. Cancellation is rethrown so a cancelled
            // coroutine stops instead of retrying, while any other exception leaves lastResponse
            // null for that attempt.
            lastResponse = runCatching {
                api.publicGraphQLService().postPublicQuery(query, variables)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()

            if (lastResponse?.status?.isSuccessful == true) break
        }

        return when (val response = lastResponse) {
            // Reached when the final attempt threw, whatever earlier attempts returned.
            null -> Failure(DrarolioAPIException(DrarolioAPIError.CONNECTION_ERROR))
            else -> {
                if (response.status.isSuccessful) Success(response.body!!)
                else {
                    val errorMessage = response.errorBody?.string().orEmpty()
                    api.logger().logError(errorMessage)
                    // Unparseable error text yields null rather than an exception, and
                    // parseApiError accepts that null.
                    val exceptionBody = runCatching<JsonObject?> {
                        GsonProvider.gson.fromJson(errorMessage, object : TypeToken<JsonObject?>() {}.type)
                    }.getOrNull()

                    val error = exceptionBody.parseApiError()
                    Failure(DrarolioAPIException(error, response.status.code))
                }
            }
        }
    }

    /**
     * Returns the Boolean at passwordReset.verify for this username and token pair.
     */
    suspend fun verifyResetPasswordToken(username: String, token: String): ApiResult<Boolean> {
        return executeGraphQL(
            query = "mutation passwordResetVerify(\$username: String!, \$token: String!) { passwordReset(username: \$username) { verify(token: \$token) } }",
            variables = mapOf("username" to username, "token" to token).toJsonString()
        ).map {
            it.getSuccessResponse<Boolean>("passwordReset", "verify")
        }
    }

    suspend fun resetPassword(username: String, token: String, password: String): ApiResult<Boolean> {
        return executeGraphQL(
            query = "mutation passwordReset(\$username: String!, \$token: String!, \$password: String!) { passwordReset(username: \$username) { reset(token: \$token, password: \$password) } }",
            variables = mapOf("username" to username, "token" to token, "password" to password).toJsonString()
        ).map {
            it.getSuccessResponse<Boolean>("passwordReset", "reset")
        }
    }

    /**
     * Only the username is sent; the Boolean comes from passwordReset.request.
     */
    suspend fun requestPasswordReset(username: String): ApiResult<Boolean> {
        return executeGraphQL(
            query = "mutation passwordResetRequest(\$username: String!) { passwordReset(username: \$username) { request } }",
            variables = mapOf("username" to username).toJsonString()
        ).map {
            it.getSuccessResponse<Boolean>("passwordReset", "request")
        }
    }

}
