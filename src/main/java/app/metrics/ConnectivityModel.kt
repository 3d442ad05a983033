package app.metrics

/** Datadog's network information of the device (connectivity, carrier, up/down bandwidth, signal strength). */
typealias ConnectivityModel = com.datadog.android.api.context.NetworkInfo
