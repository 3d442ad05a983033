/*
 * Starts a fresh HomeActivity from the given one, with the transition animation turned off by
 * FLAG_ACTIVITY_NO_ANIMATION.
 */
package com.melvedor.drarolio.ui

import android.content.Intent

internal class HomeActivityRestartAction(private val activity: HomeActivity) {
    operator fun invoke() {
        activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
            removeFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        })
    }
}
