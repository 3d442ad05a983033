/*
 * Downloads the in-app organization configuration list with the data source's OkHttp client and
 * emits exactly one Either per invocation. A successful response with a body is decoded as JSON
 * into a list of OrganizationSettingsDTO and emitted as EitherRight; any other response is closed
 * and emitted as EitherLeft holding a ServerError.
 */
package com.melvedor.drarolio.organizations.data

import app.network.config.NetworkHosts
import app.api.model.ApiError
import app.api.model.ServerError
import com.melvedor.drarolio.utils.network.awaitWithDefaults
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import util.listSerializerFor

/**
 * Class to handle the remote fetch operation as a [Flow].
 */
internal class FetchOrganizationsSettingsFlow(
    private val source: OrganizationRemoteDataSource
) : suspend (FlowCollector<Either<ApiError, List<OrganizationSettingsDTO>>>) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Either<ApiError, List<OrganizationSettingsDTO>>>
    ) {
        // Make request.
        val request = Request.Builder()
            .url(NetworkHosts.url("https://org-configs.example/public-uploads-prod/organization_configs/in_app_configs.json").toHttpUrl())
            .build()

        val response = awaitWithDefaults(source.defaultOkHttpClient.newCall(request))

        // Process response errors.
        val body = response.body
        // A 2xx status alone is not enough: a missing body also takes the error branch.
        if (response.isSuccessful && body != null) {
            // Process response data.
            body.charStream().use { charStream ->
                val reader = charStream.buffered()
                val listSerializerFor = listSerializerFor(OrganizationSettingsDTO.serializer())
                val organizations = source.json.decodeFromReader(reader, listSerializerFor)
                flowCollector.emit(EitherRight(organizations))
            }
        } else {
            // The body is never read on this path, so closing here releases the connection.
            response.close()
            // For example, a 404 response yields ServerError("404").
            flowCollector.emit(EitherLeft(ServerError(response.code.toString())))
        }
    }
}
