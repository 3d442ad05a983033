/*
 * Supplies the Open Sans Bold font as a no-argument function, looking it up in the app's font
 * resources on every call.
 */
package com.melvedor.drarolio.ui.contacts.viewtypes

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.melvedor.drarolio.R

internal class DefaultContactListViewTypeFactoryOpenSansBold2(activity: Activity) : () -> Typeface? {
    private val context: Context = activity

    override fun invoke(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.open_sans_bold)
    }
}
