package com.melvedor.drarolio.utils

import android.content.Context
import android.graphics.Typeface
import util.AppContextHolder

/**
 * Typefaces of the assets "fonts/" folder, each loaded once. A name without an extension is
 * read as a .ttf file, so "open_sans_bold" loads "fonts/open_sans_bold.ttf".
 */
class FontCache(val context: Context) {
    private val typefaces = HashMap<String, Typeface>()

    fun getTypeface(name: String): Typeface = synchronized(typefaces) {
        typefaces.getOrPut(name) {
            val fileName = if (name.contains('.')) name else "$name.ttf"
            Typeface.createFromAsset(context.assets, "fonts/$fileName")
        }
    }

    companion object {
        @Volatile
        private var instance: FontCache? = null

        @JvmStatic
        fun getInstance(): FontCache =
            instance ?: synchronized(this) {
                instance ?: FontCache(AppContextHolder.context.applicationContext).also { instance = it }
            }
    }
}
