package F

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat's font lookup, under the short name its callers import: the font resource [id] as a Typeface. */
object m_2 {

    @JvmStatic
    fun a(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
