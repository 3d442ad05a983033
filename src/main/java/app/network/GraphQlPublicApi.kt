package app.network

import com.melvedor.drarolio.auth.data.AccessTokenDTO
import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import api.envelope.serializers.ResponseEnvelope
import retrofit2.Response
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface GraphQlPublicApi {

    /**
     * Same query and variables shape as the private endpoint, on the public path.
     */
    @o_2("graphql/public")
    suspend fun postPublicQuery(
        @t_2("query") query: String,
        @t_2("variables") variables: String
    ): Response<DrarolioGraphQLResponse>

    /**
     * Marked with a "response" envelope, unlike the GraphQL calls.
     */
    @e_2
    @o_2("oauth/token")
    @ResponseEnvelope("response")
    suspend fun fetchAccessToken(
        @d_2 params: Map<String, String>
    ): Response<AccessTokenDTO>

    /**
     * Takes the same params map and returns the same token type as fetchAccessToken.
     */
    @e_2
    @o_2("authenticate/auth0/adfs/token")
    @ResponseEnvelope("response")
    suspend fun fetchAdfsToken(
        @d_2 params: Map<String, String>
    ): Response<AccessTokenDTO>
}
