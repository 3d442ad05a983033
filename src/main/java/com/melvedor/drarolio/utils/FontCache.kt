/*
 * Caches font-resource Typefaces per name in one process-wide instance, which getInstance builds
 * lazily from the application context.
 */
package com.melvedor.drarolio.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import util.AppContextHolder

/**
 * Typefaces of the app's font resources, each loaded once by name: "open_sans_bold" (or
 * "open_sans_bold.ttf") loads R.font.open_sans_bold.
 */
class FontCache(val context: Context) {
    private val typefaces = HashMap<String, Typeface>()

    fun getTypeface(name: String): Typeface = synchronized(typefaces) {
        typefaces.getOrPut(name) {
            // Only the text before the first dot names the resource, so "open_sans_bold.ttf" loads
            // the same font but is cached under its own key.
            val id = context.resources.getIdentifier(name.substringBefore('.'), "font", context.packageName)
            ResourcesCompat.getFont(context, id)!!
        }
    }

    companion object {
        @Volatile
        private var instance: FontCache? = null

        @JvmStatic
        fun getInstance(): FontCache =
            instance ?: synchronized(this) {
                // Rechecked under the lock so two threads that both saw null build just one cache.
                instance ?: FontCache(AppContextHolder.context.applicationContext).also { instance = it }
            }
    }
}
