package misc

import android.app.Activity
import android.view.View

/** The content view of this activity's window, or null before any content is set. */
fun Activity.findRootView(): View? = findViewById(android.R.id.content)
