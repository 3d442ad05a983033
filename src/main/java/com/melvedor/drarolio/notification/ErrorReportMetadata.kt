package com.melvedor.drarolio.notification

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import logging.ErrorLogger

/** Metadata kept with the error reports of this process, such as the notification settings. */
internal object ErrorReportMetadata {
    val metadata = ConcurrentHashMap<String, Serializable>()
}

/** The report metadata an error logger's reports carry. */
internal val ErrorLogger.eventLogger: Provider<ErrorReportMetadata>
    get() = Provider { ErrorReportMetadata }
