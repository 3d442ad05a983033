package util

import android.app.Activity
import android.view.View
import misc.findRootView as contentRootView

/** The activity's content view (android.R.id.content), as the phone input screen imports it. */
fun Activity.findRootView(): View? = contentRootView()
