package app.util

import android.app.Activity
import android.view.View
import misc.findRootView

/** The content view of an activity (android.R.id.content), or null before it has one. */
object ActivityViews {

    @JvmStatic
    fun rootView(activity: Activity): View? = activity.findRootView()

    @JvmStatic
    fun findRootView(activity: Activity): View? = activity.findRootView()
}
