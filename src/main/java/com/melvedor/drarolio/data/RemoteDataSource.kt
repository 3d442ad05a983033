/*
 * Sends GraphQL mutations through the authenticated API and turns each reply into an ApiResult.
 * Each public method builds a query string, and optionally a JSON variables string from a map,
 * then passes both to executeGraphQL. That method posts the request, retries it, and turns
 * transport or HTTP failures into a Failure holding a DrarolioAPIException. The callers then
 * reshape a success: acceptEula reads the nested user.acceptEula value, while the paging and SMS
 * calls keep only Unit.
 */
package com.melvedor.drarolio.data

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.melvedor.drarolio.api.DrarolioAPIError
import com.melvedor.drarolio.api.utils.DrarolioAPIException
import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import com.melvedor.drarolio.utils.extensions.toJsonString
import dagger.hilt.android.EntryPointAccessors
import di.AuthenticatedApi
import errors.parseApiError
import app.support3.GsonProvider
import koin.KoinComponent
import network.ApiResponse
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import kotlin.coroutines.cancellation.CancellationException

class RemoteDataSource(context: Context): KoinComponent {

    /**
     * Resolved once per instance from the application-level entry point, so every call here shares
     * the same GraphQL service and logger.
     */
    private val api = EntryPointAccessors.fromApplication(context, AuthenticatedApi::class.java)

    suspend fun acceptEula(): ApiResult<Boolean> = executeGraphQL(
        query = "mutation acceptEula { user { acceptEula } }"
    ).map { response ->
        response.getSuccessResponse<Boolean>("user", "acceptEula")
    }

    private suspend fun executeGraphQL(
        query: String,
        variables: String? = null,
        retries: Int = 1
    ): ApiResult<DrarolioGraphQLResponse> {

        // Repeats the request until it succeeds or the attempts run out; only the last attempt counts
        var attempts = retries + 1
        var lastResponse: ApiResponse<DrarolioGraphQLResponse>? = null
        // attempts-- is tested before it drops, so with retries = 1 the checks see 2, then 1, then
        // 0, giving at most two posts; a successful status breaks out early.
        while (attempts-- > 0) {
            // Exceptions other than cancellation are swallowed here and count as a failed attempt.
            lastResponse = runCatching {
                api.privateGraphQLService().postPrivateQuery(query, variables)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()

            if (lastResponse?.status?.isSuccessful == true) break
        }

        return when (val response = lastResponse) {
            // Null means the final attempt threw, even if an earlier attempt got an HTTP error
            // reply, so this is reported as a connection error with no status code.
            null -> Failure(DrarolioAPIException(DrarolioAPIError.CONNECTION_ERROR))
            else -> {
                if (response.status.isSuccessful) Success(response.body!!)
                else {
                    // A missing error body becomes an empty string, so it can still be logged and
                    // handed to the parser.
                    val errorMessage = response.errorBody?.string().orEmpty()
                    api.logger().logError(errorMessage)
                    // Error text that is not a JSON object makes the parse throw; runCatching
                    // turns that into null, which parseApiError takes as a nullable receiver.
                    val exceptionBody = runCatching<JsonObject?> {
                        GsonProvider.gson.fromJson(
                            errorMessage,
                            object : TypeToken<JsonObject?>() {}.type
                        )
                    }.getOrNull()
                    val error = exceptionBody.parseApiError()
                    // The HTTP status code is kept alongside the parsed error.
                    Failure(DrarolioAPIException(error, response.status.code))
                }
            }
        }
    }

    /**
     * The empty map discards the mutation's result, so a success carries only Unit; the same holds
     * for pageUser and smsUser.
     */
    suspend fun pageRole(roleId: Int, callback: String): ApiResult<Unit> {
        return executeGraphQL(
            query = "mutation PageRole(\$roleId: Int!, \$callback: String!) { locating { page(roleId: \$roleId, callback: \$callback) } }",
            variables = mapOf("roleId" to roleId, "callback" to callback).toJsonString()
        ).map {  }
    }

    suspend fun pageUser(userId: String, message: String): ApiResult<Unit> {
        return executeGraphQL(
            query = "mutation pageUser(\$userId: ID!, \$callback: String) { self { page(userId: \$userId, callback: \$callback) } }",
            variables = mapOf("userId" to userId, "callback" to message).toJsonString()
        ).map {  }
    }

    suspend fun smsUser(userId: String, address: String, message: String): ApiResult<Unit> {
        return executeGraphQL(
            query = "mutation smsUser(\$userId: ID!, \$address: String!, \$message: String!) { self { sms(userId: \$userId, address: \$address, message: \$message) } }",
            variables = mapOf("userId" to userId, "address" to address, "message" to message).toJsonString()
        ).map {  }
    }
}
