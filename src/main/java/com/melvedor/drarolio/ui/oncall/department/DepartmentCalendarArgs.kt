package com.melvedor.drarolio.ui.oncall.department

import android.app.Activity
import com.melvedor.drarolio.common.types.DepartmentId

// The intent extras the department calendar reads: DepartmentIntentInitializer (the on-call
// screen's department tap) writes them under these keys.

/** The department whose calendar shows, as a [DepartmentId]. */
internal const val VARG_ROLE_ID = "melvedor:intent-key:department-id"

/** The department's organisation time zone id. */
internal const val VARG_ORG_TIME_ZONE = "melvedor:intent-key:department-timezone"

/** The name the time-zone banner shows. */
internal const val VARG_ORG_TIME_ZONE_NAME = "melvedor:intent-key:department-name"

/** The extra [key] of [activity]'s intent as a [T]; a missing extra fails the cast unless [T] is nullable. */
@Suppress("DEPRECATION")
internal inline fun <reified T> resolveIntentArg(activity: Activity, key: String): T =
    activity.intent.extras?.get(key) as T

/** Loads the schedule of department [departmentId] on [date]. */
internal fun DepartmentCalendarVM.fetchScheduleFor(departmentId: DepartmentId, date: java.time.LocalDate) =
    fetchScheduleFor(departmentId.rawValue, date)
