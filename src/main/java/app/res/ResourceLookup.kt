package app.res

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (ResourcesCompat.getFont); an unknown id throws Resources.NotFoundException. */
object ResourceLookup {
    @JvmStatic
    fun get(context: Context, @FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
