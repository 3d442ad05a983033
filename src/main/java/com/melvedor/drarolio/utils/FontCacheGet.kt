/*
 * Loads a Typeface from the assets fonts folder by file name, using the FontCache's context.
 */
package com.melvedor.drarolio.utils

import android.graphics.Typeface

private class FontCacheGet(
    private val cache: FontCache
) : (String) -> Typeface {

    override fun invoke(fileName: String): Typeface =
        Typeface.createFromAsset(cache.context.assets, "fonts/$fileName")
}
