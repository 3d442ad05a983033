package app.network.config

import android.content.Context
import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The graph's HTTP logging interceptor (ProviderSwitch index 69): each line goes to [logger] with
 * TaggedLogger's "[NetworkConfig->HttpLoggingInterceptor]" prefix, at NetworkConfig.logLevel.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NetworkConfig(context: Context, logger: Logger): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor(TaggedLogger(logger, 0)::log)
    interceptor.level = NetworkConfig.logLevel
    return interceptor
}
