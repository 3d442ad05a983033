package app.login.auth

import app.util.FocusAndParseHelpers
import datetime.DateTime
import datetime.Moment
import datetime.Zone
import java.time.LocalDateTime

/** The wall-clock date and time of [moment] in [zone]. */
fun FocusAndParseHelpers.Companion.toDateTime(moment: Moment, zone: Zone): DateTime =
    DateTime(LocalDateTime.ofInstant(moment.instant, zone.zoneId))
