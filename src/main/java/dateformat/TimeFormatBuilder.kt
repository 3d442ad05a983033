package dateformat

import app.login.auth.AuthBridgeCollector

/** Builder of a [TimeFormat]. */
class TimeFormatBuilder(collector: AuthBridgeCollector) : FormatBuilder(collector)
