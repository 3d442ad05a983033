/*
 * Declares Retrofit calls on public paths: a GraphQL POST with query and variables as URL
 * parameters, and two form-encoded token requests whose fields come from caller-supplied maps.
 */
package app.network

import com.melvedor.drarolio.auth.data.AccessTokenDTO
import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import api.envelope.serializers.ResponseEnvelope
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface GraphQlPublicApi {

    /**
     * Unlike the private call, variables is non-null here, so callers must always pass a string.
     */
    @POST("graphql/public")
    suspend fun postPublicQuery(
        @Query("query") query: String,
        @Query("variables") variables: String
    ): Response<DrarolioGraphQLResponse>

    @FormUrlEncoded
    @POST("oauth/token")
    @ResponseEnvelope("response")
    suspend fun fetchAccessToken(
        @FieldMap params: Map<String, String>
    ): Response<AccessTokenDTO>

    @FormUrlEncoded
    @POST("authenticate/auth0/adfs/token")
    @ResponseEnvelope("response")
    suspend fun fetchAdfsToken(
        @FieldMap params: Map<String, String>
    ): Response<AccessTokenDTO>
}
