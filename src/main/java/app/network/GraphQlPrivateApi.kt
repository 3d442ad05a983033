package app.network

import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import retrofit2.Response
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface GraphQlPrivateApi {

    /**
     * Variables are passed as a single String, not as a map.
     */
    @o_2("graphql/private")
    suspend fun postPrivateQuery(
        @t_2("query") query: String,
        @t_2("variables") variables: String?
    ): Response<DrarolioGraphQLResponse>
}
