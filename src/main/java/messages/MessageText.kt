package messages

import android.content.res.Resources
import androidx.annotation.StringRes

/** The text of a message given as a string resource id (the sign-in view model's message events). */
fun @receiver:StringRes Int.gen(resources: Resources): String = resources.getString(this)
