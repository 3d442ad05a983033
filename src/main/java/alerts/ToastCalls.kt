package alerts

import android.content.Context
import extensions.showToast as showShortToast

/** Shows the string resource [resId] in a short toast (extensions' Context.showToast, under the name alerts gives it). */
fun Context.showToast(resId: Int) = showShortToast(resId)
