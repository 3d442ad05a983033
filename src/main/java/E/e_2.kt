package E

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * ContextCompat under its obfuscated name: a colour or drawable resource read through the
 * context's theme.
 */
object e_2 {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
