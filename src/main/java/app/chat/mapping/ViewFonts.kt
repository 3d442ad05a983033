package app.chat.mapping

import android.widget.TextView

/** Sets the view's font family by name, the same as the `font` binding adapter (ViewBindingAdapters.setFont). */
fun TextView.font(fontFamilyName: String) = ViewBindingAdapters.setFont(this, fontFamilyName)
