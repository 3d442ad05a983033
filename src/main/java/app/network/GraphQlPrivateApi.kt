/*
 * Declares a suspending Retrofit POST to graphql/private that sends the query and optional
 * variables as URL query parameters.
 */
package app.network

import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface GraphQlPrivateApi {

    @POST("graphql/private")
    suspend fun postPrivateQuery(
        @Query("query") query: String,
        @Query("variables") variables: String?
    ): Response<DrarolioGraphQLResponse>
}
