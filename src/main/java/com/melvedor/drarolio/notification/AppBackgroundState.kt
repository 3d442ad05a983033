package com.melvedor.drarolio.notification

import com.melvedor.drarolio.MelveDor

/**
 * The app's background flag under its other name: [MelveDor.debugEnabled] starts true and the
 * process lifecycle handler sets it false when the app is foregrounded and true when backgrounded.
 */
val MelveDor.Companion.isInBackground: Boolean
    get() = debugEnabled
