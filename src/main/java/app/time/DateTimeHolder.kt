/*
 * Holds the given formatter and loads a font through ResourcesCompat on the first read of
 * contextValue, then reuses it.
 */
package app.time

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import java.time.format.DateTimeFormatter

class DateTimeHolder(context: Activity, val formatter: DateTimeFormatter) : app.address.AddressPageVisitor {
    val contextValue by lazy { ResourcesCompat.getFont(context, 2131296261) }
}
